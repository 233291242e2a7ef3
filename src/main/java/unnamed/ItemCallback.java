package unnamed;

import android.view.View;

// The row view of a choice item, redrawn once a value is picked.
public class ItemCallback {
    public final View view;
    /**
     * The choice item whose value the redrawn row shows.
     */
    public final IdListAdapter item;

    public ItemCallback(View view, IdListAdapter item) {
        this.view = view;
        this.item = item;
    }
}

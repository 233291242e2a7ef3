package unnamed;

import android.view.View;

// A pooled entry ordered by SwitchComparator kind 0.
public class RecyclerEntry {
    /**
     * Plain public fields with no constructor; each starts at its default value.
     */
    public View view;
    public boolean hidden;
    public int priority;
    public int index;
}

/*
 * Records the last long-pressed position (-1 until one) and returns true, so the long press counts
 * as handled.
 */
package unnamed;

import android.view.View;

public class ItemListFragment {
    public int longPressedPosition = -1;

    public static boolean handleItemLongClick(ItemListFragment fragment, View view, int position) {
        fragment.longPressedPosition = position;
        return true;
    }
}

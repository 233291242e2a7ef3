/*
 * Records the last clicked position; -1 until a click, and x and y are ignored.
 */
package unnamed;

import android.view.View;

public class ItemClickHost {
    public int clickedPosition = -1;

    public static void handleItemClick(ItemClickHost host, View view, int position, float x, float y) {
        host.clickedPosition = position;
    }
}

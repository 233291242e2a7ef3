/*
 * Supplies the double-tap defaults as static methods that take the listener first. hasDoubleTap
 * always answers false and onDoubleTap does nothing, whatever the arguments.
 */
package unnamed;

import android.view.View;

import org.telegram.ui.Components.RecyclerListView;

// The double-tap defaults of RecyclerListView.OnItemClickListenerExtended: no double tap.
public class ClickHelper {
    public static boolean hasDoubleTap(RecyclerListView.OnItemClickListenerExtended listener, View view, int position) {
        return false;
    }

    public static void onDoubleTap(RecyclerListView.OnItemClickListenerExtended listener, View view, int position, float x, float y) {
    }
}

/*
 * Creates a bare LinearLayout with the given orientation and no layout params; the caller adds it
 * to a parent.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class LayoutFactory {
    public static LinearLayout create(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }
}

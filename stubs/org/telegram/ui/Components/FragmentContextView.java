// Stand-in for the host app's player/call strip: keeps the colour it was handed.
package org.telegram.ui.Components;

public class FragmentContextView {
    public Object[] handed;

    public interface LayoutUpdateListener {
        void updateLayout(boolean show, boolean animated);
    }

    public static void handleColorChanged(FragmentContextView target, int color) {
        target.handed = new Object[]{color};
    }
}

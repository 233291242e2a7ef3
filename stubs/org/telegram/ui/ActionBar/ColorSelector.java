// Stand-in for the host app's colour selector; only its listener type is used.
package org.telegram.ui.ActionBar;

public class ColorSelector {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}

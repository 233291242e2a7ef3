// Stand-in for the host app's colour picker: keeps the colour it was handed.
package org.telegram.ui.Components;

public class ColorPicker {
    public Object[] handed;

    public static void handleColorChanged(ColorPicker target, int color) {
        target.handed = new Object[]{color};
    }
}

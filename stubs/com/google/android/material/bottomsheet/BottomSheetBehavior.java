// Stand-in for material's obfuscated BottomSheetBehavior: the inset fields and K(boolean) that MultiStateHolder uses.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int i; // top inset
    public int h; // bottom inset
    public int g; // bottom gesture inset
    public boolean e_2, f_2, g_3; // pad bottom / left / right by the system window insets
    public Object[] handed;

    // Geometry update after an inset change; keeps what it was handed.
    public void K(boolean animate) {
        handed = new Object[]{animate};
    }
}

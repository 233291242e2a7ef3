// Stand-in for a host panel layout: keeps what its layout update was handed.
package org.telegram.ui.Components;

public class PanelLayout {
    public Object[] handed;

    public static void updateLayout(PanelLayout target, boolean show, boolean animated) {
        target.handed = new Object[]{show, animated};
    }
}

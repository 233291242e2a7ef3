// Stand-in for the host app's action-bar button that opens a popup menu.
package org.telegram.ui.ActionBar;

import android.widget.PopupWindow;

public class PopupMenuButton {
    public PopupWindow popupWindow;

    public interface ActionListener {
    }
}

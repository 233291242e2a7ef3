// Stand-in for the host app's popup window; only its key listener type is used.
package org.telegram.ui.ActionBar;

import android.view.KeyEvent;

public class ActionBarPopupWindow {
    public interface OnKeyEventListener {
        void onKeyEvent(KeyEvent keyEvent);
    }
}

package unnamed;

import android.view.KeyEvent;
import android.widget.PopupWindow;

public class PopupMenuHost {
    public PopupWindow popupWindow;

    // The first press of the back key closes the popup if it shows.
    public static void handleKeyEvent(PopupMenuHost host, KeyEvent event) {
        // Repeats from a held key are ignored; a null or hidden popup leaves nothing to dismiss.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && host.popupWindow != null && host.popupWindow.isShowing()) {
            host.popupWindow.dismiss();
        }
    }
}

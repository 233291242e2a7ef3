package unnamed;

import android.view.KeyEvent;
import android.widget.PopupWindow;

public class PopupMenuView {
    public PopupWindow popupWindow;

    // The first press of the back key closes the popup if it shows.
    public static void handleKeyEvent(PopupMenuView view, KeyEvent event) {
        // Only the initial press counts, not key repeats; a null or hidden popup is left alone.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && view.popupWindow != null && view.popupWindow.isShowing()) {
            view.popupWindow.dismiss();
        }
    }
}

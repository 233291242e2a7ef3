/*
 * Used as a dialog's show listener, so focus and the keyboard request come only once the dialog
 * window is up.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// Once the dialog shows, focuses its input (caret at the end) and raises the keyboard.
public class KeyboardShowListener implements DialogInterface.OnShowListener {
    public final EditText input;
    public final int kind;

    public KeyboardShowListener(EditText input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        input.requestFocus();
        // The caret goes after the last character, for example at 3 for "abc".
        input.setSelection(input.length());
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service the field stays focused but no keyboard is raised.
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

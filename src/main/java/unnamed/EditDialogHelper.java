package unnamed;

import android.content.DialogInterface;

import org.telegram.ui.Components.EditTextBoldCursor;

public class EditDialogHelper {
    public String text;

    // Keeps the typed text, then hands the button click on.
    public static void onEditDialogClick(EditDialogHelper helper, EditTextBoldCursor editText, AlertDialogBuilder.DialogCallback callback, DialogInterface dialog, int which) {
        // Read before the callback runs, so a callback reading helper.text already sees the new
        // text.
        helper.text = editText.getText().toString();
        callback.onClick(dialog, which);
    }
}

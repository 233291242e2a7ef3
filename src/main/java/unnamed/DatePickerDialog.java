package unnamed;

import android.app.Dialog;
import android.content.Context;

// A date picker for its owner.
public class DatePickerDialog extends Dialog {
    public DatePickerDialog(Context context) {
        super(context);
    }

    // The pick becomes the owner's date and the dialog closes; 0 (no date) is taken only where clearing is allowed.
    public static void onDateSelected(DatePickerDialog dialog, DatePickerOwner owner, boolean canClear, int date) {
        // A rejected 0 leaves the dialog open and the owner's date as it was.
        if (date == 0 && !canClear) {
            return;
        }
        owner.date = date;
        dialog.dismiss();
    }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;

// A date picker that allows no date before minDate.
public class DatePickerDialog extends Dialog {
    public int minDate;

    public DatePickerDialog(Context context) {
        super(context);
    }

    // 0 clears the owner's date where allowed; any other pick is raised to minDate. The dialog then closes.
    public static void onDateSelected(DatePickerDialog dialog, DatePickerOwner owner, boolean canClear, int date) {
        if (date == 0 && !canClear) {
            return;
        }
        owner.date = date == 0 ? 0 : Math.max(date, dialog.minDate);
        dialog.dismiss();
    }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;

// A calendar to pick a day for its host.
public class CalendarDialog extends Dialog {
    public CalendarDialog(Context context) {
        super(context);
    }

    // The pick becomes the host's date and the dialog closes; 0 (no day) is taken only where clearing is allowed.
    public static void onDateSelected(CalendarDialog dialog, CalendarHost host, boolean canClear, int date) {
        // A rejected 0 leaves the dialog open and the host's date as it was.
        if (date == 0 && !canClear) {
            return;
        }
        host.date = date;
        dialog.dismiss();
    }
}

package unnamed;

import android.content.DialogInterface;
import java.util.ArrayList;

public class NotificationHelper {
    // Confirmed: the listed exceptions are reset, then the callback runs.
    public static void onConfirmDialogClick(NotificationHelper helper, ArrayList<?> items, Runnable callback, DialogInterface dialog, int which) {
        items.clear();
        callback.run();
    }
}

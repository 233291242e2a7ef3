package unnamed;

import android.content.DialogInterface;

public class SettingsDialogHandler {
    // The chosen entry becomes the item's value; the callback is told.
    public static void onSettingsDialogClick(SettingsDialogHandler handler, SettingsItem item, SettingsCallback callback, DialogInterface dialog, int which) {
        // which is the chosen entry's index; the item holds it before the callback reads it.
        item.value = which;
        callback.onSettingChanged(item);
    }
}

package unnamed;

import android.view.View;

import java.lang.reflect.Field;

import org.telegram.messenger.FileLog;

// A switch of the message-menu dialog: flips and keeps the option of the cell's tag (0..12). Each
// option's AppSettings field has the name of its preference key.
public class SettingsSwitchClickListener implements View.OnClickListener {
    /**
     * Indexed by the cell's tag; order must match the tags the dialog assigns, and each name must
     * be a public static boolean of AppSettings.
     */
    static final String[] KEYS = {"showDeleteDownloadedFile", "showNoQuoteForward", "showAddToSavedMessages", "showRepeat",
            "showPrpr", "showViewHistory", "showTranslate", "showReportChat", "showEditAdminRights", "showChangePermissions",
            "showMessageDetails", "showMessageDate", "showCopyPhoto"};
    public final SettingsCheckCell cell;

    public SettingsSwitchClickListener(SettingsCheckCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer in 0..12; otherwise this throws outside the try.
        String key = KEYS[(Integer) cell.getTag()];
        try {
            Field field = AppSettings.class.getField(key);
            // null target because the field is static.
            boolean value = !field.getBoolean(null);
            field.setBoolean(null, value);
            // commit writes synchronously, before the switch shows the new value.
            AppSettings.preferences().edit().putBoolean(key, value).commit();
            cell.setChecked(value);
        } catch (Exception e) {
            FileLog.e(e);
        }
    }
}

/*
 * Told of a changed SettingsItem, after SettingsDialogHandler stores the chosen index.
 */
package unnamed;

public interface SettingsCallback {
    void onSettingChanged(SettingsItem item);
}

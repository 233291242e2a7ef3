/*
 * Holds one int setting value; SettingsDialogHandler writes the picked dialog index here.
 */
package unnamed;

public class SettingsItem {
    public int value;
}

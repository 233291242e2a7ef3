package unnamed;

import android.content.Context;

// A row whose text part and trailing switch are tapped apart (the switch is the last 76dp).
public class SettingsSwitchCell extends SettingsCheckCell {
    public int iconType;

    public SettingsSwitchCell(Context context) {
        super(context);
    }

    /**
     * Overload without multiline, so the detail line stays single-line.
     */
    public void setTextAndValueAndCheck(String text, String value, boolean checked, boolean divider) {
        setTextAndValueAndCheck(text, value, checked, false, divider);
    }

    public void setChecked(boolean checked, int iconType) {
        // iconType is stored before the switch changes.
        this.iconType = iconType;
        setChecked(checked);
    }
}

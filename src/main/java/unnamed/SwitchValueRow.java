package unnamed;

import android.content.Context;

// The custom file row of the experiment screen once a file is set.
public class SwitchValueRow extends SettingsSwitchCell {
    /**
     * Adds nothing to SettingsSwitchCell; only the type differs.
     */
    public SwitchValueRow(Context context) {
        super(context);
    }
}

package unnamed;

import android.content.Context;

// The switch rows of the experiment screen.
public class SwitchRow extends SettingsCheckCell {
    /**
     * Adds nothing to SettingsCheckCell; only the type differs.
     */
    public SwitchRow(Context context) {
        super(context);
    }
}

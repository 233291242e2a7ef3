package unnamed;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

// The list selector popup of the general screen: the picked entry's screen is opened from it.
public class FragmentOpener {
    public final CharSequence[] entries;
    public final ProxySettingsFragment parent;

    public FragmentOpener(ProxySettingsFragment parent) {
        this.parent = parent;
        // Entry order must match run: index 0 opens connection settings, and any other index opens
        // the theme screen.
        entries = new CharSequence[]{LocaleController.getString("ConnectionSettings", R.string.ConnectionSettings),
                LocaleController.getString("ThemeTitle", R.string.ThemeTitle)};
    }

    public void run(int index) {
        parent.presentFragment(index == 0 ? new ConnectionSettingsFragment() : new ThemeFragment());
    }
}

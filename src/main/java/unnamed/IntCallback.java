package unnamed;

// The translation provider picked in the value selector popup of the general screen; `value` is the
// provider when the popup opened.
public class IntCallback {
    /**
     * The array index is the stored provider number: 0 Google, 1 DeepL, 2 Yandex.
     */
    public static final String[] ENTRIES = {"Google", "DeepL", "Yandex"};
    public final CharSequence[] entries = ENTRIES;
    public final ProxySettingsFragment parent;
    public final int value;

    public IntCallback(ProxySettingsFragment parent, int value) {
        this.parent = parent;
        this.value = value;
    }

    public void run(int index) {
        // Picking the provider already in use writes nothing and leaves the row as it is.
        if (index == value) {
            return;
        }
        AppSettings.valueSelectorOption = index;
        AppSettings.preferences().edit().putInt("valueSelectorOption", index).commit();
        parent.listAdapter.notifyItemChanged(parent.valueSelectorRow);
    }
}

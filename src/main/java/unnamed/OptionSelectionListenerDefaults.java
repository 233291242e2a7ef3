package unnamed;

// The default of OptionSelectionListener: the end of a touch does nothing.
public class OptionSelectionListenerDefaults {
    /**
     * Deliberately empty.
     */
    public static void onTouchEnd(OptionSelectionListener listener) {
    }
}

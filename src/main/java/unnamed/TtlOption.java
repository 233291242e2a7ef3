package unnamed;

// The number picker of the auto-delete timer.
public class TtlOption {
    public interface Formatter {
        /**
         * Gives the text shown for a picker value.
         */
        String format(int value);
    }
}

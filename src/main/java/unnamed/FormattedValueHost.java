/*
 * Formats an int with the host's printf-style pattern, "%d" unless changed.
 */
package unnamed;

import java.util.Locale;

public class FormattedValueHost {
    public String format = "%d";

    public static String formatValue(FormattedValueHost host, int value) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, host.format, value);
    }
}

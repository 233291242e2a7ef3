/*
 * Holds the last string handed to handleStringResult, replacing any earlier one.
 */
package unnamed;

public class StringResultHost {
    public String result;

    public static void handleStringResult(StringResultHost host, String value) {
        host.result = value;
    }
}

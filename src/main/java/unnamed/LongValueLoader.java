/*
 * Callback target that stores a loaded long into the given loader.
 */
package unnamed;

public class LongValueLoader {
    public long value;

    public static void onLongLoaded(LongValueLoader loader, long value) {
        loader.value = value;
    }
}

/*
 * Stores the value handed to onValueLoaded, replacing any earlier one.
 */
package unnamed;

public class IntValueLoader {
    public int value;

    public static void onValueLoaded(IntValueLoader loader, int value) {
        loader.value = value;
    }
}

/*
 * Keeps the last count passed to onCounterLoaded, which just overwrites the field.
 */
package unnamed;

public class CounterLoader {
    public int count;

    public static void onCounterLoaded(CounterLoader loader, int count) {
        loader.count = count;
    }
}

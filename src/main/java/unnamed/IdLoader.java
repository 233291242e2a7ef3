/*
 * Stores the id handed to onIdLoaded, replacing any earlier one.
 */
package unnamed;

public class IdLoader {
    public long id;

    public static void onIdLoaded(IdLoader loader, long id) {
        loader.id = id;
    }
}

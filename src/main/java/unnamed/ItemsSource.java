/*
 * Holds a list of items and returns, in a new list, those the selector accepts, in source order.
 * The items list itself is left unchanged, and no accepted item gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemsSource {
    public final ArrayList<Object> items = new ArrayList<>();

    // The items the selector takes, in source order.
    public List<Object> collect(ListSelectionCallback selector) {
        ArrayList<Object> selected = new ArrayList<>();
        for (Object item : items) {
            if (selector.select(item)) {
                selected.add(item);
            }
        }
        return selected;
    }
}

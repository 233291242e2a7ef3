package unnamed;

import java.util.ArrayList;

import org.telegram.messenger.LocaleController;

public class ChoiceListBuilder {
    // Adds a label to `items` and its stored value to `types`, at the same index.
    @SuppressWarnings("unchecked")
    public static <T> void addOption(String key, int resId, ArrayList<T> items, ArrayList<Integer> types, int value) {
        // The unchecked cast holds only when T is String or a supertype of it, so pass lists of
        // String.
        items.add((T) LocaleController.getString(key, resId));
        types.add(value);
    }
}

/*
 * Names a setting by its key and default. getter, setter and preference are one Pref, which reads
 * from AppSettings.preferences() and writes a Boolean or an Integer. For a choice, the stored
 * value is matched against each entry's first member, and that entry's second member is the title
 * shown.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.function.Supplier;


// A setting of the items page kept in the "oneconfig" preferences: a switch, or a choice among entries.
public class ItemOption {
    public final Pref getter;
    public final Pref setter;
    public final Pref preference;
    public final Supplier<List<ValuePair>> entries;

    public ItemOption(String key, Object defaultValue, List<ValuePair> entries) {
        // All three fields share one Pref, so a value written through setter is read back through
        // getter.
        getter = setter = preference = new Pref(key, defaultValue);
        // The supplier hands back the same list object on every call.
        this.entries = () -> entries;
    }

    public boolean isEnabled() {
        // True only when the stored value, or the default if none is stored, equals Boolean.TRUE;
        // a non-boolean value gives false.
        return Boolean.TRUE.equals(getter.get());
    }

    // The title of the entry holding the stored value, or null.
    public Object currentValue() {
        Object value = getter.get();
        for (ValuePair pair : entries.get()) {
            // Both values are boxed, so an Integer 1 does not equal a Long 1. For example, a
            // stored 2 with entries (1,"A") and (2,"B") gives "B".
            if (pair.first.equals(value)) {
                return pair.second;
            }
        }
        return null;
    }

    public String valueText() {
        Object title = currentValue();
        // A value that matches no entry shows as empty text.
        return title == null ? "" : title.toString();
    }

    public static class Pref {
        public final String key;
        public final Object defaultValue;

        public Pref(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Object get() {
            Object value = AppSettings.preferences().getAll().get(key);
            // A missing key gives the default, and a stored value comes back with the type it was
            // written as.
            return value == null ? defaultValue : value;
        }

        public void set(Object value) {
            SharedPreferences.Editor editor = AppSettings.preferences().edit();
            // Any value that is not a Boolean is cast to Integer, so another type throws
            // ClassCastException.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putInt(key, (Integer) value);
            }
            editor.commit();
        }

        /**
         * The int is boxed to Integer and stored through putInt.
         */
        public void update(int value) {
            set(value);
        }
    }
}

/*
 * Stores a picker change's new value; the picker and the old value are ignored.
 */
package unnamed;

public class ValuePickerHost {
    public int value;

    public static void handleValueChange(ValuePickerHost host, TtlOption picker, int oldValue, int newValue) {
        host.value = newValue;
    }
}

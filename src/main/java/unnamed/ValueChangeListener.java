/*
 * Callback given a TtlOption picker with its previous and new values.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChange(TtlOption picker, int oldValue, int newValue);
}

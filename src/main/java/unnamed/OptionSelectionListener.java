/*
 * Receives a chosen option index; onTouchEnd has a default.
 */
package unnamed;

public interface OptionSelectionListener {
    void onOptionSelected(int option);

    default void onTouchEnd() {
        OptionSelectionListenerDefaults.onTouchEnd(this);
    }
}

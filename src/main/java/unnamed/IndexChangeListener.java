/*
 * Callback handed the new index of a selection.
 */
package unnamed;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}

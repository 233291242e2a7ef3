/*
 * Reports progress of an animation between two offsets.
 */
package unnamed;

public interface OffsetsChangedListener {
    void onOffsetsChanged(int fromOffset, int toOffset, float progress);
}

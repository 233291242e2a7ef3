/*
 * Callback given the seek bar's progress while it is dragged.
 */
package unnamed;

public interface SeekBarDelegate {
    void onSeekBarDrag(float progress);
}

/*
 * Callback told which spoiler was tapped and where the tap landed.
 */
package unnamed;

public interface SpoilerClickListener {
    void onSpoilerClicked(SpoilerEffect spoiler, float x, float y);
}

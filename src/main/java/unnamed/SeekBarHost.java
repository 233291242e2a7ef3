/*
 * Records the latest dragged seek bar progress, replacing the previous value.
 */
package unnamed;

public class SeekBarHost {
    public float progress;

    public static void onSeekBarDrag(SeekBarHost host, float progress) {
        host.progress = progress;
    }
}

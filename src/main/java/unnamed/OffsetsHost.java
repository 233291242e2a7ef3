package unnamed;

/**
 * Holds the current animated offset.
 */
public class OffsetsHost {
    public float offset;

    // The offset while it animates from one value to the other.
    public static void handleOffsetsChanged(OffsetsHost host, int fromOffset, int toOffset, float progress) {
        host.offset = fromOffset + (toOffset - fromOffset) * progress;
    }
}

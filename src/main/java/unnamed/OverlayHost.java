package unnamed;

import android.view.View;

// Owner of an OverlayAwareView and the avatar overlay drawn above it.
public class OverlayHost {
    /**
     * The overlay view drawn above the owned view.
     */
    public View avatarOverlay;
}

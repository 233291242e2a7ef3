// Stand-in for the host's patched WebRTC GlGenericDrawer: only its TextureCallback interface.
package org.webrtc;

import android.graphics.Bitmap;

public class GlGenericDrawer {
    public interface TextureCallback {
        void run(Bitmap bitmap, int rotation);
    }
}

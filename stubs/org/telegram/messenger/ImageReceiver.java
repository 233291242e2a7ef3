// Stand-in for the host app's ImageReceiver: only the type and its delegate interface.
package org.telegram.messenger;

public class ImageReceiver {
    public interface ImageReceiverDelegate {
        void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache);
    }
}

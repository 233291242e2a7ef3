// Stand-in for the host app's MediaController: applyMessageUpdate keeps what it was handed.
package org.telegram.messenger;

public class MediaController {
    public Object[] handed;

    public static void applyMessageUpdate(MediaController controller, int fromIndex, int toIndex, long timestamp, MessageObject message, MessageObject nextMessage) {
        controller.handed = new Object[]{fromIndex, toIndex, timestamp, message, nextMessage};
    }
}

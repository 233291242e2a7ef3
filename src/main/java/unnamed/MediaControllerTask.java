/*
 * Captures a media controller, two indices, a timestamp and a pair of messages so that a later
 * run() can pass them to MediaController.applyMessageUpdate, for example once the task is posted
 * to a handler or executor.
 */
package unnamed;

import org.telegram.messenger.MediaController;
import org.telegram.messenger.MessageObject;

public final class MediaControllerTask implements Runnable {
    public final MediaController mediaController;
    public final int fromIndex;
    public final int toIndex;
    public final long timestamp;
    public final MessageObject message;
    public final MessageObject nextMessage;

    public MediaControllerTask(
            MediaController mediaController,
            int fromIndex,
            int toIndex,
            long timestamp,
            MessageObject message,
            MessageObject nextMessage
    ) {
        this.mediaController = mediaController;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.timestamp = timestamp;
        this.message = message;
        this.nextMessage = nextMessage;
    }

    @Override
    public final void run() {
        // The fields are final, so running the task again calls the update with identical
        // arguments.
        MediaController.applyMessageUpdate(mediaController, fromIndex, toIndex, timestamp, message, nextMessage);
    }
}

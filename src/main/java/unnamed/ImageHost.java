/*
 * Records whether the last image callback reported an image; the temp and medium flags are
 * ignored.
 */
package unnamed;

import org.telegram.messenger.ImageReceiver;

public class ImageHost {
    public boolean imageSet;

    public static void onImageSet(ImageHost host, ImageReceiver receiver, boolean set, boolean temp, boolean medium) {
        host.imageSet = set;
    }
}

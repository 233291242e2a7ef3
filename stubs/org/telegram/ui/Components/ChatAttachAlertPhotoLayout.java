// Stand-in for the host app's attach-sheet photo grid: keeps what its adapter's check click was handed.
package org.telegram.ui.Components;

import unnamed.PhotoAttachCell;

public class ChatAttachAlertPhotoLayout {
    public static class PhotoAdapter {
        public Object[] handed;

        public static void handleCheckClick(PhotoAdapter target, PhotoAttachCell cell) {
            target.handed = new Object[]{cell};
        }
    }
}

package unnamed;

import android.content.DialogInterface;

public class ChatPermissionHelper {
    // Keeps the chosen button in the holder and tells the callback whether the permission was granted.
    public static void onPermissionDialogClick(ChatPermissionHelper helper, int[] lastChoice, PermissionCallback callback, DialogInterface dialog, int which) {
        // A one-element holder, so the caller can read the last pressed button.
        lastChoice[0] = which;
        // Negative, neutral or any other button counts as not granted.
        callback.onPermissionResult(which == DialogInterface.BUTTON_POSITIVE);
    }
}

package unnamed;

import android.content.DialogInterface;

public class ProfileDialogHandler {
    // Confirmed: the action runs on the profile entry.
    public static void onProfileActionClick(ProfileDialogHandler handler, ProfileItem item, ProfileAction action, DialogInterface dialog, int which) {
        // The dialog and the pressed button are not read; every call runs the action.
        action.run(item);
    }
}

package unnamed;

import android.content.DialogInterface;

import org.telegram.messenger.UserConfig;

// The Deactivate button of the delete-account confirmation: logs the screen's account out. Only the
// positive button runs it.
public class DeleteAccountCallback implements DialogInterface.OnClickListener {
    public final GeneralMenuItems parent;
    /**
     * kind is stored but never read in this class.
     */
    public final int kind;

    public DeleteAccountCallback(GeneralMenuItems parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        // Clears the activation flag of the screen's account. Nothing here saves the config or
        // tells the server.
        UserConfig.getInstance(parent.currentAccount).clientActivated = false;
        dialog.dismiss();
    }
}

package unnamed;

import java.util.ArrayList;

import org.telegram.ui.DialogsActivity;

// Gets the chats picked in a DialogsActivity and the text to send with them.
public class DialogsPickerHost {
    public ArrayList dialogs;
    public CharSequence message;

    /**
     * Keeps only the picked chats and the text; the fragment and the flag are not used.
     */
    public static void handleDialogsSelected(DialogsPickerHost host, DialogsActivity fragment, ArrayList dialogs, CharSequence message, boolean param) {
        host.dialogs = dialogs;
        host.message = message;
    }
}

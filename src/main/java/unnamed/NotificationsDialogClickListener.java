/*
 * Click listener that holds the state of a custom notifications dialog and, on click, hands it
 * together with the clicked view to a static helper in NotificationsDialogHelper. The nine fields
 * are set once in the constructor and never reassigned, so every click passes the same dialog id,
 * type, flag, selection index, option, list reference and callbacks; only the view argument varies
 * between clicks.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.telegram.messenger.MessagesStorage;

public final class NotificationsDialogClickListener implements View.OnClickListener {
    public final long dialogId;
    public final int type;
    public final boolean enabled;
    public final MessagesStorage.IntCallback callback;
    public final int selectedIndex;
    public final DialogOptions option;
    public final ArrayList items;
    public final MessagesStorage.IntCallback saveCallback;
    public final AlertDialogBuilder.DialogCallback changeListener;

    public NotificationsDialogClickListener(
            long dialogId,
            int type,
            boolean enabled,
            MessagesStorage.IntCallback callback,
            int selectedIndex,
            DialogOptions option,
            ArrayList items,
            MessagesStorage.IntCallback saveCallback,
            AlertDialogBuilder.DialogCallback changeListener
    ) {
        this.dialogId = dialogId;
        this.type = type;
        this.enabled = enabled;
        this.callback = callback;
        this.selectedIndex = selectedIndex;
        this.option = option;
        this.items = items;
        this.saveCallback = saveCallback;
        this.changeListener = changeListener;
    }

    @Override
    public final void onClick(View view) {
        // Argument order must match the helper's signature: the captured values in field order,
        // then the clicked view last.
        org.telegram.ui.Components.NotificationsDialogHelper._lambda$showCustomNotificationsDialog$8(
                dialogId,
                type,
                enabled,
                callback,
                selectedIndex,
                option,
                items,
                saveCallback,
                changeListener,
                view
        );
    }
}

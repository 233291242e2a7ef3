// Stand-in for the host app's notifications dialog helper: keeps what its option-row lambda was handed.
package org.telegram.ui.Components;

import android.view.View;

import java.util.ArrayList;

import org.telegram.messenger.MessagesStorage;

import unnamed.AlertDialogBuilder;
import unnamed.DialogOptions;

public class NotificationsDialogHelper {
    public static Object[] handed;

    public static void _lambda$showCustomNotificationsDialog$8(long dialogId, int type, boolean enabled, MessagesStorage.IntCallback callback,
            int selectedIndex, DialogOptions option, ArrayList items, MessagesStorage.IntCallback saveCallback,
            AlertDialogBuilder.DialogCallback changeListener, View view) {
        handed = new Object[]{dialogId, type, enabled, callback, selectedIndex, option, items, saveCallback, changeListener, view};
    }
}

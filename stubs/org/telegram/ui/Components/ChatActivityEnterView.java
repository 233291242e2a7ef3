// Stand-in for the host app's message input bar: keeps what its dialog lambda was handed.
package org.telegram.ui.Components;

import android.content.DialogInterface;

import org.telegram.messenger.MessageObject;

import unnamed.ChatSendCallback;

public class ChatActivityEnterView {
    public Object[] handed;

    public static void P(ChatActivityEnterView target, MessageObject message, ChatSendCallback callback, DialogInterface dialog, int which) {
        target.handed = new Object[]{message, callback, dialog, which};
    }
}

// Stand-in for the host app's MessagesStorage: its callback interfaces; processUpdates keeps what it was handed.
package org.telegram.messenger;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MessagesStorage {
    public Object[] handed;

    public interface IntCallback {
        void run(int value);
    }

    public interface LongCallback {
        void run(long value);
    }

    public interface BooleanCallback {
        void run(boolean value);
    }

    public interface StringCallback {
        void run(String value);
    }

    public static void processUpdates(MessagesStorage storage, Object users, Object chats, ArrayList messages, ArrayList pendingMessages, ArrayList deletedIds, SparseArray dialogIdsByDate, ArrayList sentIds, HashMap messageMap, HashMap dialogMap, HashSet seenIds) {
        storage.handed = new Object[]{users, chats, messages, pendingMessages, deletedIds, dialogIdsByDate, sentIds, messageMap, dialogMap, seenIds};
    }
}

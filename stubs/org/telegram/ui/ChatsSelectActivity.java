// Stand-in for the host app's chats picker; only its delegate type is used.
package org.telegram.ui;

import java.util.ArrayList;

public class ChatsSelectActivity {
    public interface ChatsSelectDelegate {
        void didSelectDialogs(ArrayList list);
    }
}

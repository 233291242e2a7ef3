// Stand-in for the host app's chats widget setup: keeps the dialogs it was handed.
package org.telegram.ui;

import java.util.ArrayList;

public class ChatsWidgetConfigActivity {
    public Object[] handed;

    public static void onDialogsSelected(ChatsWidgetConfigActivity target, ArrayList dialogs) {
        target.handed = new Object[]{dialogs};
    }
}

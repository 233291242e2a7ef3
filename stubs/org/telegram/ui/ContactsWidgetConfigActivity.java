// Stand-in for the host app's contacts widget setup: keeps the dialogs it was handed.
package org.telegram.ui;

import java.util.ArrayList;

public class ContactsWidgetConfigActivity {
    public Object[] handed;

    public static void handleDialogsSelected(ContactsWidgetConfigActivity target, ArrayList dialogs) {
        target.handed = new Object[]{dialogs};
    }
}

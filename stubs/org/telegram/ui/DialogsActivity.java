// Stand-in for the host app's dialogs list; a type and its picker delegate.
package org.telegram.ui;

import java.util.ArrayList;

public class DialogsActivity {
    public interface DialogsSelectDelegate {
        void didSelectDialogs(DialogsActivity fragment, ArrayList list, CharSequence message, boolean param);
    }
}

// Stand-in for the host app's dialog picker; only its delegate type is used.
package org.telegram.ui;

import java.util.ArrayList;

public class DialogPicker {
    public interface Delegate {
        void didSelectDialogs(ArrayList dialogs);
    }
}

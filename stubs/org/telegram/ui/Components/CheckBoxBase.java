// Stand-in for the host app's check box; only its progress delegate type is used.
package org.telegram.ui.Components;

public class CheckBoxBase {
    public interface ProgressDelegate {
        void setProgress(float progress);
    }
}

// Stand-in for the host app's schedule date picker; only its delegate type is used.
package org.telegram.ui.Components;

public class ScheduleDatePicker {
    public interface Delegate {
        void didSelectDate(boolean notify, int scheduleDate);
    }
}

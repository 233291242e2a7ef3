// Stand-in for the host app's AlertsCreator: keeps what its schedule-picker lambda was handed.
package org.telegram.ui.Components;

import unnamed.SchedulePickerSheet;

public class AlertsCreator {
    public static Object[] handed;

    public interface ScheduleDatePickerDelegate {
        void didSelectDate(boolean notify, int scheduleDate);
    }

    public static void _lambda$createScheduleDatePickerDialog$43(ScheduleDatePickerDelegate delegate, SchedulePickerSheet.Controls controls, int index) {
        handed = new Object[]{delegate, controls, index};
    }
}

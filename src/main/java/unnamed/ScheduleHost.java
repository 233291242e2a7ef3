package unnamed;

// Schedules the pending message for the picked date, with or without notification.
public class ScheduleHost {
    public boolean notify;
    public int scheduleDate;

    public static void handleDateSelected(ScheduleHost host, boolean notify, int scheduleDate) {
        // Keeps only the last pick; both values are stored as given.
        host.notify = notify;
        host.scheduleDate = scheduleDate;
    }
}

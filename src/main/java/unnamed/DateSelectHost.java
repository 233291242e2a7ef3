/*
 * Keeps the notify flag and date from the most recent handleDateSelected call, overwriting both
 * each time.
 */
package unnamed;

public class DateSelectHost {
    public boolean notify;
    public int date;

    public static void handleDateSelected(DateSelectHost host, boolean notify, int date) {
        host.notify = notify;
        host.date = date;
    }
}

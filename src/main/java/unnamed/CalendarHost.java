package unnamed;

/**
 * Holds the day that CalendarDialog.onDateSelected writes.
 */
public class CalendarHost {
    // the picked day (unix time), 0 for none
    public int date;
}

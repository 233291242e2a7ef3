package unnamed;

/**
 * Holds the date that DatePickerDialog.onDateSelected writes.
 */
public class DatePickerOwner {
    // the picked date (unix time), 0 for none
    public int date;
}

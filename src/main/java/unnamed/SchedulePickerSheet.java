package unnamed;

// The schedule date picker sheet; its controls go to the host's index handler (ClickDispatcher kind 9).
public class SchedulePickerSheet {
    /**
     * Empty holder type; the sheet keeps no state of its own.
     */
    public static class Controls {
    }
}

package unnamed;

// The date's receiver handed to the host's date handlers (ClickDispatcher kinds 11 and 15).
public class DateHost {
}

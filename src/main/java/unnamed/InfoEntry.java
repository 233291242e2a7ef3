package unnamed;

// One title/value line of the info block of the main screen.
public class InfoEntry {
    /**
     * Both fields are fixed at construction, so an entry never changes.
     */
    public final String title;
    public final String value;

    public InfoEntry(String title, String value) {
        this.title = title;
        this.value = value;
    }
}

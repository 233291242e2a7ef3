package unnamed;

// The text that rules are matched against.
public class MatchSubject {
    /**
     * The text that every rule is matched against.
     */
    public String text;

    public MatchSubject(String text) {
        this.text = text;
    }
}

package unnamed;

// One marked range of a message's text: where it starts and ends, and what it is (a link, a mention...).
public class MessageRange {
    /**
     * Positions in the message text where the range begins and ends.
     */
    public int start;
    public int end;
    public String detail;

    public MessageRange(int start, int end, String detail) {
        this.start = start;
        this.end = end;
        this.detail = detail;
    }
}

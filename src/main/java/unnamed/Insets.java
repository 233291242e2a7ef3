package unnamed;

// Relative padding or insets: start/end follow the layout direction.
public class Insets {
    /**
     * start is the left side in left-to-right layouts and the right side in right-to-left ones.
     */
    public int start;
    public int top;
    public int end;
    public int bottom;

    public Insets(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

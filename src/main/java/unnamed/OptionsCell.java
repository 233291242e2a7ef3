package unnamed;

// A row with a checkable options button.
public class OptionsCell {
    /**
     * Whether the options button is checked.
     */
    public boolean checked;
}

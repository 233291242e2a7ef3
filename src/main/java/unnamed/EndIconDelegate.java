package unnamed;

// Behaviour of a TextInputLayout's end icon.
public abstract class EndIconDelegate {
    /**
     * The layout whose end icon this delegate serves, fixed at construction.
     */
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}

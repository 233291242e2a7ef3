package unnamed;

// A rule could not be evaluated.
public class MatchException extends Exception {
    /**
     * Wraps the failure that stopped the evaluation.
     */
    public MatchException(Throwable cause) {
        super(cause);
    }
}

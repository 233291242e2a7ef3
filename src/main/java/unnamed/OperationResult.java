package unnamed;

// The outcome of a purchase operation; code 0 means it succeeded.
public class OperationResult {
    /**
     * Any value but 0 means the operation failed.
     */
    public int code;

    public OperationResult(int code) {
        this.code = code;
    }
}

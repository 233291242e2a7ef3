package unnamed;

// Told when a request is done so what it held can be released.
public interface Releasable {
    /**
     * Receives the finished request itself, so the handler can tell which one ended.
     */
    void handleIntent(Request request);
}

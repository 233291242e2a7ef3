package unnamed;

// Closes a session in the given phase.
public interface Closeable {
    /**
     * Not java.io.Closeable: it takes a Phase and declares no exception.
     */
    void close(Phase phase);
}

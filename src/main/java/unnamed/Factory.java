package unnamed;

// Makes a new instance.
public interface Factory {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object newInstance();
}

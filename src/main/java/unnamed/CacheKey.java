package unnamed;

// The priority a sound id is cached under.
public class CacheKey {
    public final int priority;

    public CacheKey(int priority) {
        this.priority = priority;
    }

    /**
     * The priority is fixed at construction and never changes.
     */
    public int getPriority() {
        return priority;
    }
}

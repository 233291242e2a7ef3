package unnamed;

// Continuation of a finished request; returns what the next step gets.
public interface Supplier {
    Object removeEntry(Request request);
}

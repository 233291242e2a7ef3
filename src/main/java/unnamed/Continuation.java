package unnamed;

// Continuation of a finished request; returns what the next step gets.
public interface Continuation {
    Object removeEntry(Request request);
}

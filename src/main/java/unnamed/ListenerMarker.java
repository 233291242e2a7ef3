package unnamed;

// Marks a shared listener object; it declares nothing.
public interface ListenerMarker {
}

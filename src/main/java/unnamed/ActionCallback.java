package unnamed;

// The callback type of an action; it declares nothing.
public interface ActionCallback {
}

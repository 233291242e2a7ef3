package unnamed;

// An extra callback type; it declares nothing.
public interface ExtraCallback {
}

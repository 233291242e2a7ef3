/*
 * Declares only invalidate(), so any View subclass implementing it already has the method.
 */
package unnamed;

public interface InvalidateListener {
    void invalidate();
}

/*
 * Holds a window's four system inset sizes plus its gesture insets, which sit in a nested Impl
 * reached through impl. All fields are final, and the getters return the constructor values
 * unchanged. The constructor always creates the Impl, so impl is never null, though the gesture
 * insets it holds may be.
 */
package unnamed;

// System window insets of a window, with its gesture insets in impl.
public class WindowInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final Impl impl;

    public WindowInsets(int left, int top, int right, int bottom, Insets gestureInsets) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.impl = new Impl(gestureInsets);
    }

    public int getLeftInset() { return left; }
    public int getTopInset() { return top; }
    public int getRightInset() { return right; }
    public int getBottomInset() { return bottom; }

    public static class Impl {
        public final Insets gestureInsets;

        public Impl(Insets gestureInsets) {
            this.gestureInsets = gestureInsets;
        }

        public Insets getGestureInsets() {
            return gestureInsets;
        }
    }
}

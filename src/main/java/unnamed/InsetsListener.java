package unnamed;

import android.view.View;

// Told when window insets reach a view; returns the insets it leaves.
public interface InsetsListener {
    WindowInsets applyWindowInsets(View view, WindowInsets insets);
}

package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;

// Each frame of the no-status-bar animation sets the alpha of the dark status bar overlay.
public class StatusBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProxySettingsFragment parent;

    public StatusBarAnimationListener(ProxySettingsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The fragment may lose its activity mid-animation; such frames are skipped.
        Activity activity = parent.getParentActivity();
        if (activity != null) {
            // The animated value must be an Integer from 0 to 255, used as black's alpha; 128
            // gives a half-dark bar.
            activity.getWindow().setStatusBarColor(Color.argb((Integer) animation.getAnimatedValue(), 0, 0, 0));
        }
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {
	public final View view;

	public HideOnAnimationEndListener(final View view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		super.onAnimationEnd(animator);
		// The view stops taking layout space only after the animation has finished.
		this.view.setVisibility(View.GONE);
	}
}

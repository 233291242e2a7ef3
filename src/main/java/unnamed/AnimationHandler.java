package unnamed;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

// A contact view: one animator drives its progress, the other its alpha; its menu copies or dials the contact's text.
public class AnimationHandler {
    public final View view;
    public float progress;

    public AnimationHandler(View view) {
        this.view = view;
    }

    public static void onPrimaryAnimatorUpdate(AnimationHandler handler, ValueAnimator animator) {
        // The animator must produce Float values or the cast throws. The invalidate makes the next
        // draw use the new progress.
        handler.progress = (Float) animator.getAnimatedValue();
        handler.view.invalidate();
    }

    public static void onSecondaryAnimatorUpdate(AnimationHandler handler, ValueAnimator animator) {
        handler.view.setAlpha((Float) animator.getAnimatedValue());
    }

    // Item 0 copies the text, item 1 opens the dialer with it.
    public static void onContactDialogClick(AnimationHandler handler, ContactRecord contact, String text, DialogInterface dialog, int which) {
        // Any other item does nothing.
        if (which == 0) {
            AndroidUtilities.addToClipboard(text);
        } else if (which == 1) {
            // ACTION_DIAL only fills in the number; the user still places the call.
            handler.view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text)));
        }
    }
}

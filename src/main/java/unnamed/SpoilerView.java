package unnamed;

import android.content.Context;
import android.view.View;

// A view with hidden (spoiler) parts; a tap reveals the spoiler from the tapped point.
public class SpoilerView extends View implements SpoilerClickListener {
    public SpoilerView(Context context) {
        super(context);
    }

    @Override
    public void onSpoilerClicked(SpoilerEffect spoiler, float x, float y) {
        // The reveal is anchored at the tap point given.
        spoiler.revealed = true;
        spoiler.x = x;
        spoiler.y = y;
        // Without the redraw the reveal stays unseen until something else redraws the view.
        invalidate();
    }
}

/*
 * TextView whose post and postDelayed calls are redirected to the container view of the alert
 * reached through its section, so queued runnables go onto that container's queue; the alert field
 * itself is not used for posting.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import org.telegram.ui.Components.PollVotesAlert;

public class PollVotesTextView extends TextView {

    public final PollVotesSection section;
    public final PollVotesAlert alert;

    public PollVotesTextView(PollVotesSection section, Context context, PollVotesAlert alert) {
        super(context);
        this.section = section;
        this.alert = alert;
    }

    // posting is delegated to the sheet's container view
    @Override
    public boolean post(Runnable runnable) {
        return section.alert.containerView.post(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // The boolean result comes from the container view, not from this TextView.
        return section.alert.containerView.postDelayed(runnable, delayMillis);
    }
}

package unnamed;

import android.content.Context;
import android.widget.TextView;

import org.telegram.ui.Components.PollVotesAlert;

public class PollVotesTextView extends TextView {

    public final PollVotesSection section;
    public final PollVotesAlert v;

    public PollVotesTextView(PollVotesSection section, Context context, PollVotesAlert viewController) {
        super(context);
        this.section = section;
        this.v = viewController;
    }

    // posting is delegated to the sheet's container view
    @Override
    public boolean post(Runnable runnable) {
        return section.this$0.containerView.post(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return section.this$0.containerView.postDelayed(runnable, delayMillis);
    }
}

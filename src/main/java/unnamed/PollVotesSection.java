package unnamed;

import org.telegram.ui.Components.PollVotesAlert;

// A section of the poll-votes sheet; this$0 is the sheet it belongs to.
public class PollVotesSection {
    public final PollVotesAlert this$0;

    public PollVotesSection(PollVotesAlert alert) {
        this.this$0 = alert;
    }
}

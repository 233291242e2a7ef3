package unnamed;

import org.telegram.ui.Components.PollVotesAlert;

// A section of the poll-votes sheet; alert is the sheet it belongs to.
public class PollVotesSection {
    /**
     * Fixed at construction, so the section never moves to another sheet.
     */
    public final PollVotesAlert alert;

    public PollVotesSection(PollVotesAlert alert) {
        this.alert = alert;
    }
}

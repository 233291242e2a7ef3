// Stand-in for the host app's poll votes sheet: only its container view is used.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PollVotesAlert {
    public View containerView;

    public PollVotesAlert(Context context) {
        containerView = new FrameLayout(context);
    }
}

/*
 * A horizontal DividerRow at least 40dp tall holding one bold label of size 15 in a fixed ARGB
 * colour; setText replaces the label's text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

// The title of a section of rows.
public class SectionHeaderView extends DividerRow {
    public final TextView textView;

    public SectionHeaderView(Context context) {
        super(context, HORIZONTAL);
        // Keeps short headers from collapsing below 40dp.
        setMinimumHeight(AndroidUtilities.dp(40));
        textView = text(context, 15, 0xff2f6ea5);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}

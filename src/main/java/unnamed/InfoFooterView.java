/*
 * Shows one grey 14sp label that wraps over several lines, unlike the single-line default of
 * DividerRow.text.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

// A grey note under a section.
public class InfoFooterView extends DividerRow {
    public final TextView textView;

    public InfoFooterView(Context context) {
        super(context, VERTICAL);
        textView = text(context, 14, GRAY);
        textView.setSingleLine(false);
        addView(textView);
    }
}

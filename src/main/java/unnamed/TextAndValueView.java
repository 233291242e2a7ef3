/*
 * A vertical row with a larger title over a smaller gray detail line, both filled in one call by
 * setTextAndValue, which also sets the divider. setMultilineDetail lets the detail wrap instead of
 * staying on one line.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

// A title with a detail line under it.
public class TextAndValueView extends DividerRow {
    public final TextView textView;
    public final TextView valueTextView;

    public TextAndValueView(Context context) {
        super(context, VERTICAL);
        textView = text(context, 16, TEXT);
        valueTextView = text(context, 13, GRAY);
        addView(textView);
        addView(valueTextView);
    }

    public void setTextAndValue(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        setDivider(divider);
    }

    public void setMultilineDetail(boolean multiline) {
        valueTextView.setSingleLine(!multiline);
    }
}

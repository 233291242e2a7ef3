/*
 * A horizontal DividerRow with a weighted label taking the free width and a wrap-content gray
 * value after it.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

// A label with an optional value on the trailing side.
public class SettingsTextRow extends DividerRow {
    public final TextView textView;
    public final TextView valueTextView;

    public SettingsTextRow(Context context) {
        super(context, HORIZONTAL);
        textView = text(context, 16, TEXT);
        valueTextView = text(context, 16, GRAY);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Passes null as the value, so the value text is cleared on reused rows.
     */
    public void setText(String text, boolean divider) {
        setTextAndValue(text, null, divider);
    }

    /**
     * Sets label, value and divider together, so a rebound row keeps nothing from before.
     */
    public void setTextAndValue(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        setDivider(divider);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}

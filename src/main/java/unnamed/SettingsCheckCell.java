package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

// A row with a label, an optional detail line and a switch on the trailing side.
public class SettingsCheckCell extends DividerRow {
    public final TextView textView;
    public final TextView valueTextView;
    public final Switch checkBox;

    public SettingsCheckCell(Context context) {
        super(context, HORIZONTAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        textView = text(context, 16, TEXT);
        valueTextView = text(context, 13, GRAY);
        // Hidden until a value is set, so a plain row stays one line.
        valueTextView.setVisibility(GONE);
        texts.addView(textView);
        texts.addView(valueTextView);
        // Width 0 with weight 1: the texts take all the space left beside the switch.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        checkBox = new Switch(context);
        // the row takes the taps; the switch only shows the state
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        // A null value hides the detail line.
        setTextAndValueAndCheck(text, null, checked, false, divider);
    }

    public void setTextAndValueAndCheck(String text, String value, boolean checked, boolean multiline, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        // Only null hides the detail line; rebinding with a value shows it again.
        valueTextView.setVisibility(value == null ? GONE : VISIBLE);
        // Single line unless multiline is asked for.
        valueTextView.setSingleLine(!multiline);
        checkBox.setChecked(checked);
        setDivider(divider);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    // A disabled row is dimmed; the host animates through `animators`, this row changes at once.
    public void setEnabled(boolean enabled, ArrayList<Animator> animators) {
        // Disables the row and the switch together; alpha 0.5 dims label, detail and switch alike.
        setEnabled(enabled);
        checkBox.setEnabled(enabled);
        float alpha = enabled ? 1f : 0.5f;
        textView.setAlpha(alpha);
        valueTextView.setAlpha(alpha);
        checkBox.setAlpha(alpha);
    }
}

package unnamed;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

// A row holding one EditText and its end icon (dropdown arrow or password eye).
public class TextInputLayout extends LinearLayout {
    public final EditText editText;
    public final ImageView endIcon;

    public TextInputLayout(Context context, EditText editText) {
        super(context);
        this.editText = editText;
        endIcon = new ImageView(context);
        // Width 0 with weight 1 gives the text all space the icon leaves; a null editText leaves
        // only the icon.
        if (editText != null) addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Added last, so the icon sits at the end of the row.
        addView(endIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    // The end icon is checked (selected) while the text is shown in plain.
    public void refreshIconState() {
        // Null editText counts as hidden; any transformation other than a password one, including
        // none, counts as shown.
        endIcon.setSelected(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}

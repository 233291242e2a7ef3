/*
 * Masks the layout's edit text when there is one, refreshes the icon state and attaches a
 * ViewClickHandler to the end icon. isPasswordHidden is true only while an edit text exists and
 * still uses PasswordTransformationMethod.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

// Password end icon: a tap shows or masks the text; it starts masked.
public class PasswordToggleDelegate extends EndIconDelegate {

    public PasswordToggleDelegate(TextInputLayout layout) {
        super(layout);
        EditText editText = layout.getEditText();
        if (editText != null) editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        layout.refreshIconState();
        layout.endIcon.setOnClickListener(new ViewClickHandler(this));
    }

    public static boolean isPasswordHidden(PasswordToggleDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}

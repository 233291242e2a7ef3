/*
 * Forwards a view click to one of three target types, chosen by the kind set in the constructor.
 * Kind 0 takes the edit text from the target's text input layout and passes it to the dropdown
 * handler. Kind 1 toggles password masking while keeping the cursor. The default branch, used for
 * kind 2, passes the clicked view's MenuItem tag to the bar's menu listener.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public class ViewClickHandler implements View.OnClickListener {
	public final Object target;
	// selects which target type this click is forwarded to
	public final int kind;

    public ViewClickHandler(final DropdownIconDelegate dropdownIconDelegate) {
        this.kind = 0;
        this.target = dropdownIconDelegate;
    }

	public ViewClickHandler(final PasswordToggleDelegate passwordToggleDelegate) {
		this.kind = 1;
		this.target = passwordToggleDelegate;
	}

	public ViewClickHandler(final MenuButtonBar menuButtonBar) {
		this.kind = 2;
		this.target = menuButtonBar;
	}

    @Override
	public void onClick(final View view) {
		switch (this.kind) {
			default: {
				// Views without a MenuItem tag are ignored, and a null listener turns the click
				// into a no-op.
				if (view.getTag() instanceof MenuItem) {
					final MenuItem.OnMenuItemClickListener listener = ((MenuButtonBar) this.target).menuItemClickListener;
					if (listener != null) {
						listener.onMenuItemClick((MenuItem) view.getTag());
					}
				}
				return;
			}

			case 0: {
				// Kinds 0 and 1 cast the target to EndIconDelegate, so both delegate types must
				// extend it. A non-autocomplete edit text throws here, while a null one reaches
				// the handler as null.
				final AutoCompleteTextView editableText = (AutoCompleteTextView) ((EndIconDelegate) this.target).textInputLayout.getEditText();
				DropdownIconDelegate.handleDropdownClick((DropdownIconDelegate) this.target, editableText);
				return;
			}
			case 1: {
				final EditText editText = ((EndIconDelegate) this.target).textInputLayout.getEditText();
				if (editText != null) {
					// Changing the transformation method can move the cursor, so the end of the
					// selection is saved first and restored afterward; -1 means no selection and
					// is skipped.
					final int selectionEnd = editText.getSelectionEnd();
					// If the password is currently hidden, removing the transformation reveals it;
					// otherwise the masking method is applied. The icon state is then refreshed to
					// match.
					editText.setTransformationMethod((PasswordToggleDelegate.isPasswordHidden((PasswordToggleDelegate) this.target) ? null : PasswordTransformationMethod.getInstance()));
					if (selectionEnd >= 0) {
						editText.setSelection(selectionEnd);
					}
					((EndIconDelegate) this.target).textInputLayout.refreshIconState();
				}
				return;
			}
		}
	}
}

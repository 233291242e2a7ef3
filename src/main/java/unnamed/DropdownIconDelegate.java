/*
 * Sets the layout's end icon to a ViewClickHandler click listener holding this delegate;
 * handleDropdownClick toggles the suggestion popup.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

// Exposed-dropdown end icon: a tap opens or closes the text's suggestion list.
public class DropdownIconDelegate extends EndIconDelegate {

    public DropdownIconDelegate(TextInputLayout layout) {
        super(layout);
        layout.endIcon.setOnClickListener(new ViewClickHandler(this));
    }

    public static void handleDropdownClick(DropdownIconDelegate delegate, AutoCompleteTextView view) {
        // A missing text view makes the click do nothing.
        if (view == null) return;
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            // The field takes focus before the list opens.
            view.requestFocus();
            view.showDropDown();
        }
    }
}

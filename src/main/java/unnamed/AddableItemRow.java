/*
 * A horizontal DividerRow with a label and a fixed 40dp add button. The row does not handle the
 * button itself: whoever binds it passes the handler through setAddOnClickListener and sets
 * itemKey, which AddItemClickListener reads to know which item to add.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

// A suggested side-bar menu item with a button that adds it.
public class AddableItemRow extends DividerRow {
    public final TextView textView;
    public final ImageView addButton;
    public boolean hasItem;
    public String itemKey;

    public AddableItemRow(Context context) {
        super(context, HORIZONTAL);
        textView = text(context, 16, TEXT);
        // Width 0 with weight 1 makes the label take all the width the 40dp button leaves, so long
        // titles never push the button off the row.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addButton = new ImageView(context);
        addButton.setImageResource(android.R.drawable.ic_input_add);
        addView(addButton, new LayoutParams(AndroidUtilities.dp(40), AndroidUtilities.dp(40)));
    }

    public void setAddOnClickListener(View.OnClickListener listener) {
        addButton.setOnClickListener(listener);
    }
}

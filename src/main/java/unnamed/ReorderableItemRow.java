/*
 * Lays out a horizontal row of a weighted label and two 40dp image buttons, delete before the
 * reorder handle. The two setters attach the delete click and the handle's touch listener; itemKey
 * is the key ReorderTouchListener captures on touch down.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

// A side-bar menu item with its delete button (actionButton) and a handle to drag it.
public class ReorderableItemRow extends DividerRow {
    public final TextView textView;
    public final ImageView actionButton;
    public final ImageView reorderButton;
    public boolean hasItem;
    public String itemKey;

    public ReorderableItemRow(Context context) {
        super(context, HORIZONTAL);
        textView = text(context, 16, TEXT);
        // Width 0 with weight 1 lets the label take whatever width the buttons leave.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionButton = button(context, android.R.drawable.ic_menu_delete);
        reorderButton = button(context, android.R.drawable.ic_menu_sort_by_size);
    }

    /**
     * Appends the button at once, so call order in the constructor fixes on-screen order.
     */
    private ImageView button(Context context, int icon) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        addView(view, new LayoutParams(AndroidUtilities.dp(40), AndroidUtilities.dp(40)));
        return view;
    }

    public void setOnReorderButtonTouchListener(View.OnTouchListener listener) {
        reorderButton.setOnTouchListener(listener);
    }

    public void setOnDeleteClick(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }
}

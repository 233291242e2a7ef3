/*
 * Adds one TextView per MenuItem, each holding its item as a tag, and every button gets a
 * ViewClickHandler bound to this bar.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

// A row of buttons, one per menu item; a tap reaches menuItemClickListener.
public class MenuButtonBar extends LinearLayout {
    public MenuItem.OnMenuItemClickListener menuItemClickListener;

    public MenuButtonBar(Context context) {
        super(context);
    }

    public TextView addButton(MenuItem item) {
        TextView button = new TextView(getContext());
        button.setText(item.getTitle());
        // The tag keeps the MenuItem on its button view.
        button.setTag(item);
        button.setOnClickListener(new ViewClickHandler(this));
        addView(button);
        return button;
    }
}

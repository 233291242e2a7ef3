/*
 * Builds the theme screen as a gray frame holding one white header showing the ThemeTitle text.
 * MenuAdapterBase.page wraps it, and the result is both kept as fragmentView and returned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.Theme;

// The theme screen that position 0 of the general screen opens: a plain screen with its title.
public class ThemeFragment extends ParentFragment {
    @Override
    public View createView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(Theme.getColor("windowBackgroundGray"));
        SectionHeaderView title = new SectionHeaderView(context);
        title.setText(MenuAdapterBase.text("ThemeTitle", org.telegram.messenger.R.string.ThemeTitle));
        title.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        // Full width and content height, placed at the frame's default top-left gravity.
        layout.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return fragmentView = MenuAdapterBase.page(this, layout);
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.RecyclerListView;

// Base of the settings lists. Its Rows subclass is the plain list of a Screen: a toggle row is a
// SettingsCheckCell (view type 1), any other row a SettingsTextRow with its value (view type 0).
public abstract class MenuAdapterBase extends RecyclerListView.SelectionAdapter {

    // A screen's rows: bindRow fills the row's view (when not null) and tells whether it is a toggle.
    public interface Screen {
        /**
         * Must equal the number of positions bindRow accepts.
         */
        int getRowCount();

        /**
         * Called with a null view to learn the row's kind only. It must give the same answer for a
         * position with or without a view, or the view type and the bound cell would not match.
         */
        boolean bindRow(View view, int position);
    }

    public static class Rows extends MenuAdapterBase {
        public final Screen screen;

        public Rows(Screen screen) {
            this.screen = screen;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Every row can be tapped, headers included.
            return true;
        }

        @Override
        public int getItemCount() {
            return screen.getRowCount();
        }

        @Override
        public int getItemViewType(int position) {
            // check returns true and value returns false, so a toggle row gets type 1 and a value
            // row type 0.
            return screen.bindRow(null, position) ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == 1 ? new SettingsCheckCell(parent.getContext()) : new SettingsTextRow(parent.getContext());
            // Rows get the white background; the gray one from page shows between and below them.
            view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
            // Full width and wrap height, as the rows sit inside a ScrollView.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            screen.bindRow(holder.itemView, position);
        }
    }

    // A screen's view: its content in a ScrollView, as the list does not scroll by itself. A screen that opens
    // over another gets a MenuBar above it, whose back button closes the screen.
    public static View page(ParentFragment fragment, View content) {
        Context context = content.getContext();
        ScrollView scroll = new ScrollView(context);
        scroll.setBackgroundColor(Theme.getColor("windowBackgroundGray"));
        scroll.addView(content, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        // A fragment with no layout, not on the stack (-1) or at the bottom of it (0) gets no bar,
        // as there is nothing to go back to.
        if (fragment.parentLayout == null || fragment.parentLayout.fragmentsStack.indexOf(fragment) < 1) {
            return scroll;
        }
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new MenuBar(context, new FragmentItemClickListener(fragment)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1: the scroll area takes whatever height the bar leaves.
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    public static String text(String key, int resId) {
        return LocaleController.getString(key, resId);
    }

    /**
     * Always true, so a row built with check counts as a toggle.
     */
    public static boolean check(View view, String key, int resId, boolean checked) {
        if (view != null) {
            ((SettingsCheckCell) view).setTextAndCheck(text(key, resId), checked, true);
        }
        return true;
    }

    /**
     * Always false, so a row built with value counts as a value row.
     */
    public static boolean value(View view, String key, int resId, String value) {
        if (view != null) {
            ((SettingsTextRow) view).setTextAndValue(text(key, resId), value, true);
        }
        return false;
    }

    // The label of a choice: labels[index], or "" when out of range.
    public static String choice(int index, String... labels) {
        // A stored index out of range shows an empty label and does not throw.
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}

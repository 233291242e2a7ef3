/*
 * Builds a list page from a shared items list that the adapter reads on every call, so changing
 * the list and notifying the adapter changes the page. CheckItem entries become SettingsCheckCell
 * rows, and every other item becomes a TextAndValueView. createView wraps the list with
 * MenuAdapterBase.page, which adds a back bar only when the page sits above another screen in the
 * stack.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.RecyclerListView;

// The items page: one row per item (switch, action or choice); MultiCallbackAdapter kind 10 handles the taps.
public class ListPresenter extends DialogOptions {
    public ArrayList<ListItem> items;
    public RecyclerListView listView;

    /**
     * The list is kept by reference, so later additions or removals by the caller show up after
     * the adapter is notified.
     */
    public ListPresenter(ArrayList<ListItem> items) {
        this.items = items;
    }

    @Override
    public View createView(Context context) {
        listView = new RecyclerListView(context);
        listView.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        listView.setAdapter(new RecyclerListView.SelectionAdapter() {
            @Override
            public boolean isEnabled(RecyclerView.ViewHolder holder) {
                // Every row is enabled, including plain rows whose value is empty.
                return true;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Type 0 is CheckItem and type 1 is any other item; onCreateViewHolder relies on
                // the same numbering to pick the cell class.
                return items.get(position) instanceof CheckItem ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                Context c = parent.getContext();
                return new RecyclerListView.Holder(viewType == 0 ? new SettingsCheckCell(c) : new TextAndValueView(c));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ListItem item = items.get(position);
                // Every row but the last draws a divider: with 3 items, positions 0 and 1 get one
                // and position 2 does not.
                boolean divider = position + 1 < items.size();
                if (item instanceof CheckItem) {
                    ((SettingsCheckCell) holder.itemView).setTextAndCheck(item.title, ((CheckItem) item).option.isEnabled(), divider);
                } else if (item instanceof IdListAdapter) {
                    IdListAdapter choice = (IdListAdapter) item;
                    ((TextAndValueView) holder.itemView).setTextAndValue(choice.title, choice.option.valueText(), choice.label);
                } else {
                    ((TextAndValueView) holder.itemView).setTextAndValue(item.title, "", divider);
                }
            }
        });
        listView.setOnItemClickListener(new MultiCallbackAdapter(this));
        // Kept in fragmentView as well as returned, as the ParentFragment base does.
        fragmentView = MenuAdapterBase.page(this, listView);
        return fragmentView;
    }
}

/*
 * Lays out the side-bar menu editor's rows as index ranges over one list and builds that list.
 * updateRows numbers the hint, the menu header, one row per stored menu item and a shadow. A
 * suggested header, its rows and a second shadow follow only when suggestions exist; otherwise
 * those indices are -1. createView runs it without notifying, before the list and adapter exist.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.telegram.ui.Components.RecyclerListView;

// The side-bar menu editor (OneGramMenuAdapter menuType 0): the menu items, then the suggested ones.
public class SideBarMenuItems extends ParentFragment {
    public int hintRow, menuHeaderRow, menuStartRow, menuEndRow, firstShadowRow, suggestedHeaderRow,
            suggestedStartRow, suggestedEndRow, secondShadowRow;
    public int rowCount;
    public RecyclerListView listView;
    public OneGramMenuAdapter listAdapter;

    public void updateRows(boolean notify) {
        rowCount = 0;
        hintRow = rowCount++;
        menuHeaderRow = rowCount++;
        menuStartRow = rowCount;
        rowCount += MenuItemsStore.size();
        // menuEndRow is exclusive and equals firstShadowRow: 3 stored items give menu rows 2 to 4
        // and shadow 5.
        menuEndRow = rowCount;
        firstShadowRow = rowCount++;
        int suggested = MenuItemsStore.suggestedCount();
        if (suggested > 0) {
            suggestedHeaderRow = rowCount++;
            suggestedStartRow = rowCount;
            rowCount += suggested;
            suggestedEndRow = rowCount;
            secondShadowRow = rowCount++;
        } else {
            suggestedHeaderRow = suggestedStartRow = suggestedEndRow = secondShadowRow = -1;
        }
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        updateRows(false);
        listView = new RecyclerListView(context);
        listView.setAdapter(listAdapter = new OneGramMenuAdapter(this, context));
        return fragmentView = MenuAdapterBase.page(this, listView);
    }
}

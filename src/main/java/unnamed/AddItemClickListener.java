package unnamed;

import android.view.View;

// The add button of a suggested row: the item joins the end of the side-bar menu.
public class AddItemClickListener implements View.OnClickListener {
    public final OneGramMenuAdapter adapter;
    public final AddableItemRow cell;

    public AddItemClickListener(OneGramMenuAdapter adapter, AddableItemRow cell) {
        this.adapter = adapter;
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        // Rows are rebuilt and redrawn only when the store reports a change. The cast requires the
        // adapter's model to be SideBarMenuItems.
        if (MenuItemsStore.add(cell.itemKey)) {
            ((SideBarMenuItems) adapter.model).updateRows(true);
        }
    }
}

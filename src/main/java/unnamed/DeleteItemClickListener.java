package unnamed;

import android.view.View;

// The delete button of a side-bar menu row: the item leaves the menu and joins the suggested ones.
public class DeleteItemClickListener implements View.OnClickListener {
    public final OneGramMenuAdapter adapter;
    public final ReorderableItemRow cell;

    public DeleteItemClickListener(OneGramMenuAdapter adapter, ReorderableItemRow cell) {
        this.adapter = adapter;
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        // Rows are rebuilt only when the store reports a removal. The cast requires the model to
        // be SideBarMenuItems.
        if (MenuItemsStore.remove(cell.itemKey)) {
            ((SideBarMenuItems) adapter.model).updateRows(true);
        }
    }
}

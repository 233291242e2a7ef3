package unnamed;

import android.view.MotionEvent;
import android.view.View;

// The drag handle of a side-bar menu row: dragging it a row's height up or down moves the item one place.
public class ReorderTouchListener implements View.OnTouchListener {
    public final OneGramMenuAdapter adapter;
    public final ReorderableItemRow cell;
    String key;
    float lastY;

    public ReorderTouchListener(OneGramMenuAdapter adapter, ReorderableItemRow cell) {
        this.adapter = adapter;
        this.cell = cell;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // the row may show another item once the dragged one moved, so the key is kept
            key = cell.itemKey;
            lastY = event.getRawY();
            return true;
        }
        // Moves without a preceding down are ignored; an up is reported as handled.
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || key == null) {
            return event.getActionMasked() == MotionEvent.ACTION_UP;
        }
        float dy = event.getRawY() - lastY;
        // At least 1, so a row not yet laid out (height 0) cannot move on every tiny drag.
        int step = Math.max(cell.getHeight(), 1);
        int from = MenuItemsStore.menu().indexOf(key);
        // One place per event: lastY moves by one step, so a two-row drag finishes on the next
        // event.
        int to = from + (dy > 0 ? 1 : -1);
        if (Math.abs(dy) >= step && MenuItemsStore.move(from, to)) {
            lastY += dy > 0 ? step : -step;
            int start = ((SideBarMenuItems) adapter.model).menuStartRow;
            // from is read before the move; menuStartRow turns menu indices into adapter
            // positions.
            adapter.notifyItemChanged(start + from);
            adapter.notifyItemChanged(start + to);
        }
        return true;
    }
}

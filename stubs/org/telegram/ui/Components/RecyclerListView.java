// Stand-in for the host app's RecyclerListView: the plain list with row tap and long-press listeners.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {
    private OnItemClickListenerExtended onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private float touchX;
    private float touchY;

    public RecyclerListView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListenerExtended listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    protected void onHolderCreated(ViewHolder holder) {
        View view = holder.itemView;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            return false;
        });
        // This click listener replaces any the row view had. x and y come from the row's last
        // ACTION_DOWN and are reset to 0 after each click.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && isEnabled(holder)) {
                onItemClickListener.onItemClick(v, position, touchX, touchY);
            }
            touchX = touchY = 0;
        });
        view.setOnLongClickListener(v -> onItemLongClickListener != null && isEnabled(holder)
                && onItemLongClickListener.onItemClick(v, holder.getAdapterPosition()));
    }

    private boolean isEnabled(ViewHolder holder) {
        Adapter adapter = getAdapter();
        return !(adapter instanceof SelectionAdapter) || ((SelectionAdapter) adapter).isEnabled(holder);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public abstract boolean isEnabled(RecyclerView.ViewHolder holder);
    }

    public interface OnItemClickListenerExtended {
        /**
         * This list never reads hasDoubleTap, so onDoubleTap is never called, unlike the app's
         * list, which uses both for double taps.
         */
        default boolean hasDoubleTap(View view, int position) {
            return false;
        }

        default void onDoubleTap(View view, int position, float x, float y) {
        }

        void onItemClick(View view, int position, float x, float y);
    }

    // The long-press listener, although its method is named onItemClick.
    public interface OnItemLongClickListener {
        boolean onItemClick(View view, int position);
    }
}

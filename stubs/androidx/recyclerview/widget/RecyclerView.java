// Stand-in for androidx's RecyclerView: a plain vertical list that makes and binds one holder per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Every adapter position gets its own holder, created and bound at once, and holders are never
 * recycled, unlike RecyclerView, which binds only the rows its layout manager shows and reuses
 * holders that scroll off.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final TreeSet<Integer> pending = new TreeSet<>();
    private boolean pendingAll;
    private boolean posted;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.lists.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.lists.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    // Called for each new holder, so that a subclass can hook its row views.
    protected void onHolderCreated(ViewHolder holder) {
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            holders.add(null);
            bind(i);
        }
    }

    @SuppressWarnings("unchecked")
    void bind(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        int type = adapter.getItemViewType(position);
        ViewHolder holder = holders.get(position);
        if (holder == null || holder.itemViewType != type) {
            if (holder != null) {
                removeView(holder.itemView);
            }
            holder = adapter.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            holder.list = this;
            holders.set(position, holder);
            addView(holder.itemView, position);
            onHolderCreated(holder);
        }
        adapter.onBindViewHolder(holder, position);
    }

    // Like the real list, changes are applied on the next main-loop pass, after the caller has finished.
    void schedule(int start, int count) {
        if (pendingAll || start < 0) {
            pendingAll = true;
        } else {
            for (int i = start; i < start + count; i++) {
                pending.add(i);
            }
        }
        if (!posted) {
            posted = true;
            main.post(this::applyPending);
        }
    }

    private void applyPending() {
        posted = false;
        if (pendingAll || adapter == null || adapter.getItemCount() != holders.size()) {
            rebuild();
        } else {
            for (int position : pending) {
                bind(position);
            }
        }
        pendingAll = false;
        pending.clear();
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.b();
        }

        public final void notifyItemChanged(int position) {
            mObservable.d(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            // The payload is dropped here, so every change is a full two-argument bind, whereas
            // RecyclerView passes payloads to the three-argument onBindViewHolder.
            mObservable.d(position, 1, payload);
        }
    }

    // Tells the lists showing an adapter what changed: b() all, d() changed, e() inserted, f() removed rows.
    public static class AdapterDataObservable {
        final ArrayList<RecyclerView> lists = new ArrayList<>();

        public void b() {
            for (RecyclerView list : lists) {
                list.schedule(-1, 0);
            }
        }

        public void d(int start, int count, Object payload) {
            for (RecyclerView list : lists) {
                list.schedule(start, count);
            }
        }

        /**
         * Inserted and removed ranges rebuild every row here, while RecyclerView updates only the
         * affected range.
         */
        public void e(int start, int count) {
            b();
        }

        public void f(int start, int count) {
            b();
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int itemViewType;
        RecyclerView list;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getItemViewType() {
            return itemViewType;
        }

        public int getAdapterPosition() {
            return list == null ? -1 : list.holders.indexOf(this);
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}

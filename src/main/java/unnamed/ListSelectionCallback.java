package unnamed;

import java.util.ArrayList;


// Two roles under one name: the selector a source applies while collecting (source, filter), and the
// DeepL formality choice of the general settings screen (parent, the values of the choices).
public class ListSelectionCallback implements TypeSelectionListener {
    /**
     * Set by the first constructor only; select uses just filter.
     */
    public ItemsSource source;
    public ItemsFilter filter;
    /**
     * Set by the second constructor only; onTypeSelected needs parent and types.
     */
    public ProxySettingsFragment parent;
    public ArrayList<Integer> types;

    public ListSelectionCallback(ItemsSource source, ItemsFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    /**
     * types holds the stored value of each choice, in the order the choices are shown.
     */
    public ListSelectionCallback(ProxySettingsFragment parent, ArrayList<Integer> types) {
        this.parent = parent;
        this.types = types;
    }

    public boolean select(Object item) {
        return filter.accept(item);
    }

    @Override
    public void onTypeSelected(int index) {
        // The index is a position in types, so it must lie within types.size().
        AppSettings.deepLFormality = types.get(index);
        // commit writes at once, before the row is redrawn with the new value.
        AppSettings.preferences().edit()
                .putInt("deepLFormality", AppSettings.deepLFormality).commit();
        parent.listAdapter.notifyItemChanged(parent.deepLFormalityRow);
    }
}

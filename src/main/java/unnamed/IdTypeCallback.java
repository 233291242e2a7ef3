/*
 * Turns the picked index into an id type through types, stores it in AppSettings and in
 * preferences under "idType", then redraws the parent's id type row.
 */
package unnamed;

import java.util.ArrayList;

// The id type choice of the general screen (0 hidden, 1 API, 2 Bot API).
public class IdTypeCallback implements TypeSelectionListener {
    public final ProxySettingsFragment parent;
    public final ArrayList<Integer> types;

    public IdTypeCallback(ProxySettingsFragment parent, ArrayList<Integer> types) {
        this.parent = parent;
        this.types = types;
    }

    @Override
    public void onTypeSelected(int index) {
        // The index must lie within types, otherwise get throws.
        AppSettings.idType = types.get(index);
        // commit writes the preference synchronously before the row is redrawn.
        AppSettings.preferences().edit().putInt("idType", AppSettings.idType).commit();
        parent.listAdapter.notifyItemChanged(parent.idTypeRow);
    }
}

/*
 * One listener serves three screens. Each constructor keeps its own parent, and onTypeSelected
 * picks a branch by that parent's runtime type. Each branch stores the mapped value in AppSettings
 * and in preferences, then redraws the matching row.
 */
package unnamed;

import java.util.ArrayList;

// A choice of three screens, mapped through the values shown: the tab title type (chat screen), the
// name order (general screen) or the max recent stickers, whose values are decimal strings (experiment).
public class IndexSelectionCallback implements TypeSelectionListener {
    public final ParentFragment parent;
    /**
     * Holds Integers for the chat and general screens and decimal Strings for the experiment
     * screen, and each branch casts to match.
     */
    public final ArrayList<?> values;

    public IndexSelectionCallback(GeneralSettingsFragment parent, ArrayList<Integer> types) {
        this.parent = parent;
        values = types;
    }

    public IndexSelectionCallback(GeneralMenuItems parent, ArrayList<String> numbers) {
        this.parent = parent;
        values = numbers;
    }

    public IndexSelectionCallback(ProxySettingsFragment parent, ArrayList<Integer> types) {
        this.parent = parent;
        values = types;
    }

    @Override
    public void onTypeSelected(int index) {
        // The branch is chosen by the parent's type, so a list of the wrong element type fails its
        // cast here.
        if (parent instanceof GeneralSettingsFragment) {
            GeneralSettingsFragment f = (GeneralSettingsFragment) parent;
            AppSettings.tabTitleType = (Integer) values.get(index);
            AppSettings.preferences().edit().putInt("tabTitleType", AppSettings.tabTitleType).commit();
            f.listAdapter.notifyItemChanged(f.tabTitleTypeRow);
        } else if (parent instanceof GeneralMenuItems) {
            GeneralMenuItems f = (GeneralMenuItems) parent;
            // Turns the shown text into the number stored, for example "20" into 20; text that is
            // not a decimal number makes parseInt throw.
            AppSettings.maxRecentStickers = Integer.parseInt((String) values.get(index));
            AppSettings.preferences().edit().putInt("maxRecentStickers", AppSettings.maxRecentStickers).commit();
            f.listAdapter.notifyItemChanged(f.maxRecentStickersRow);
        } else {
            ProxySettingsFragment f = (ProxySettingsFragment) parent;
            AppSettings.nameOrder = (Integer) values.get(index);
            AppSettings.preferences().edit().putInt("nameOrder", AppSettings.nameOrder).commit();
            f.listAdapter.notifyItemChanged(f.nameOrderRow);
        }
    }
}

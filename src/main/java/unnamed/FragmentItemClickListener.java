/*
 * Ends the parent fragment when the menu bar reports a click on item -1; every other item id is
 * ignored.
 */
package unnamed;

public class FragmentItemClickListener extends MenuBar.ItemClickCallback {
    public final ParentFragment parentFragment;

    public FragmentItemClickListener(ParentFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void onItemClick(int id) {
        // -1 is the back button
        if (id == -1) {
            parentFragment.finishFragment();
        }
    }
}

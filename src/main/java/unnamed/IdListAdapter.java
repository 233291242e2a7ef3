package unnamed;

// A choice row: a tap opens a single-choice dialog of its option's entries; label draws the row's divider.
public class IdListAdapter extends ListItem {
    public ItemOption option;
    public boolean label;

    /**
     * The option supplies both the entries the dialog lists and the stored value.
     */
    public IdListAdapter(String title, ItemOption option, boolean label) {
        super(title);
        this.option = option;
        this.label = label;
    }
}

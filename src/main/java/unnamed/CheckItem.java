package unnamed;

// A switch row: a tap flips its boolean option.
public class CheckItem extends ListItem {
    public ItemOption option;

    /**
     * The title goes to ListItem; the option is kept without being read here.
     */
    public CheckItem(String title, ItemOption option) {
        super(title);
        this.option = option;
    }
}

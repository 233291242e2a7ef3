package unnamed;

// A row that runs its action when tapped (the buy-pro page).
public class ActionItem extends ListItem {
    /**
     * Run when the row is tapped; the item holds it without calling it.
     */
    public MultiCallbackAdapter action;

    public ActionItem(String title, MultiCallbackAdapter action) {
        super(title);
        this.action = action;
    }
}

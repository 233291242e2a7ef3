package unnamed;

// A row of the items page (ListPresenter).
public class ListItem {
    /**
     * The row's label; subclasses add what the row controls.
     */
    public String title;

    /**
     * Used as is for the row's text.
     */
    public ListItem(String title) {
        this.title = title;
    }
}

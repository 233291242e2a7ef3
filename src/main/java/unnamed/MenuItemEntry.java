package unnamed;

// One side-bar menu item: its key, its title and whether it is locked (cannot leave the menu).
public class MenuItemEntry {
    /**
     * The stored identifier; getItems matches saved keys against it.
     */
    public final String key;
    public final String title;
    /**
     * True only for "settings", as set in getItems.
     */
    public final boolean locked;

    public MenuItemEntry(String key, String title, boolean locked) {
        this.key = key;
        this.title = title;
        this.locked = locked;
    }
}

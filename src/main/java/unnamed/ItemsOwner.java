package unnamed;

// Owns the source its list items come from.
public class ItemsOwner {
    /**
     * Null until it is set, because the owner does not create one.
     */
    public ItemsSource source;
}

package unnamed;

// Tells which items of a source are selected.
public interface ItemsFilter {
    /**
     * Returning true keeps the item.
     */
    boolean accept(Object item);
}

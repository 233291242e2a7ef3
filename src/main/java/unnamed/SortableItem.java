package unnamed;

// An item with an ascending sort key (SwitchComparator kind 1).
public class SortableItem {
    /**
     * A smaller sortOrder comes earlier in the sorted list.
     */
    public int sortOrder;
}

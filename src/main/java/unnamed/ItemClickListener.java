package unnamed;

// Gives the items a list shows.
public interface ItemClickListener {
    Iterable<?> getItems();
}

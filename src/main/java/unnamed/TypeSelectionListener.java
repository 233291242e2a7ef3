package unnamed;

// Gets the index picked in a choice dialog.
public interface TypeSelectionListener {
    /**
     * index counts from 0 in the dialog's order.
     */
    void onTypeSelected(int index);
}

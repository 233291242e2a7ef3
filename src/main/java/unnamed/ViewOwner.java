package unnamed;

// Owner of ClickDispatcher kind 8, which has no handler of its own.
public class ViewOwner {
}

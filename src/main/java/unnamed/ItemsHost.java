package unnamed;

// The list owner handed to the host's item-click handler (ClickDispatcher kind 13).
public class ItemsHost {
}

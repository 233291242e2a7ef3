package unnamed;

// Told the outcome of the input bar's confirm dialog.
public interface ChatSendCallback {
}

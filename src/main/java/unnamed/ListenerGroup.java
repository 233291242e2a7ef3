package unnamed;

/**
 * Holds the Event type only.
 */
public class ListenerGroup {
    // One event to hand to a listener.
    public interface Event {
        /**
         * Called once for each listener the event goes to.
         */
        void dispatch(PlayerListener listener);
    }
}

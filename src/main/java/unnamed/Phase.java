package unnamed;

// Phase a session was closed in; NONE while it is not closed.
public enum Phase {
    /**
     * NONE marks a session not yet closed; the other values name the phase it closed in.
     */
    NONE, STARTING, RUNNING
}

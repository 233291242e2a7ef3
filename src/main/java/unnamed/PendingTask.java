package unnamed;

// One unit of deferred work queued on a ConsumableBudget.
public interface PendingTask {
    /**
     * Performs the deferred work; it takes no input and returns nothing.
     */
    void run();
}

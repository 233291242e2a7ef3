package unnamed;

// Base of work dispatchers such as ConsumableBudget; it adds nothing of its own.
public abstract class BaseDispatcher {
}

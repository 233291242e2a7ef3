package unnamed;

// A piece of asynchronous work handed to its completion listeners.
public class Request {
}

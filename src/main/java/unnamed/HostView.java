package unnamed;

// Target of MultiCallbackAdapter kind 19, which has no handler of its own.
public class HostView {
}

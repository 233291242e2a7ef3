package unnamed;

// Target of MultiCallbackAdapter kt 19, which has no handler of its own.
public class HostView {
}

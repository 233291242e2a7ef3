package unnamed;

// Target of MultiCallbackAdapter kt 20, which has no handler of its own.
public class HostFragment {
}

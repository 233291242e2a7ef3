package unnamed;

// Target of MultiCallbackAdapter kind 20, which has no handler of its own.
public class HostFragment {
}

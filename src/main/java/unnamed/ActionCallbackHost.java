package unnamed;

// Target of MultiCallbackAdapter2 kind 12, which has no handler of its own.
public class ActionCallbackHost {
}

package unnamed;

// Target of MultiCallbackAdapter2 kind 22, which has no handler of its own.
public class ExtraCallbackHost {
}

package unnamed;

// Where a buffer's bytes go.
public class Sink {
}

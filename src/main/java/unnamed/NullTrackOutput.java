package unnamed;

// Output that discards what it receives.
public class NullTrackOutput implements TrackOutputBase {
}

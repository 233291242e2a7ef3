package unnamed;

// Receives one media track's samples.
public interface TrackOutputBase {
}

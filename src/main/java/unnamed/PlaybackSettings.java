package unnamed;

// A player's playback parameters.
public class PlaybackSettings {
}

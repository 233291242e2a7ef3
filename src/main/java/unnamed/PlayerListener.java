package unnamed;

// A player's listener; keeps the playback parameters it was last told.
public class PlayerListener {
    public PlaybackSettings playbackSettings;

    /**
     * Only the latest settings are kept; each call overwrites the last, null included.
     */
    public void onPlaybackParametersChanged(PlaybackSettings settings) {
        playbackSettings = settings;
    }
}

// Stand-in for ExoPlayer's FlacStreamMetadata: the sample rate and time-to-sample conversion.
package com.google.android.exoplayer2.util;

public class FlacStreamMetadata {
    public final int sampleRate;

    public FlacStreamMetadata(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long getSampleNumber(long timeUs) {
        // Not clamped to the stream's sample range here, unlike ExoPlayer.
        return timeUs * sampleRate / 1_000_000L;
    }
}

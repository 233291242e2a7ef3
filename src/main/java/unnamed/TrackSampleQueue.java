package unnamed;

// Sample queue of one track; sequenceNumber tags the current chunk's samples.
public class TrackSampleQueue implements TrackOutputBase {
    public long sequenceNumber;
    public boolean sequenceNumberChanged;
}

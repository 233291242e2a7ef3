package unnamed;

// A timed metadata message: scheme, value, duration, id and payload.
public class Record {
    public String scheme;
    public String value;
    public long duration;
    public long id;
    public byte[] data;

    /**
     * All fields are stored as given; data is the caller's array, not a copy.
     */
    public Record(String scheme, String value, long duration, long id, byte[] data) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.data = data;
    }
}

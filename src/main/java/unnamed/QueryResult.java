package unnamed;

// The outcome of a purchases query; responseCode 0 means it succeeded.
public class QueryResult {
    public int responseCode;

    /**
     * The code is stored as given and stays writable afterwards.
     */
    public QueryResult(int responseCode) {
        this.responseCode = responseCode;
    }
}

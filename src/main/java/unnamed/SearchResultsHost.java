package unnamed;

public class SearchResultsHost {
    // the search whose results came last
    public int searchId;

    public static void handleDataSetChanged(SearchResultsHost host, int searchId) {
        // Only the id is kept; a later notice replaces it.
        host.searchId = searchId;
    }
}

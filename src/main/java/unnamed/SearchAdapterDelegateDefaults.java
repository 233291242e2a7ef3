/*
 * Static bodies behind SearchAdapterDelegate's default methods; each ignores the delegate and
 * search id it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// The defaults of SearchAdapterDelegate: no participant filters, results always apply unchanged.
public class SearchAdapterDelegateDefaults {
    public static androidx.collection.b getCallParticipants(SearchAdapterDelegate delegate) {
        return null;
    }

    public static androidx.collection.b getExcludeCallParticipants(SearchAdapterDelegate delegate) {
        return null;
    }

    public static boolean canApplySearchResults(SearchAdapterDelegate delegate, int searchId) {
        return true;
    }

    /**
     * Empty body: results and map are left as passed.
     */
    public static void applyResults(SearchAdapterDelegate delegate, ArrayList results, HashMap map) {
    }
}

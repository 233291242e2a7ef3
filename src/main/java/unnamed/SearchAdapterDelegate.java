/*
 * Each default method forwards to the same-named static helper in SearchAdapterDelegateDefaults
 * with this as the first argument, so changing a helper changes every implementer that does not
 * override it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// A search adapter's owner; only onDataSetChanged has no default.
public interface SearchAdapterDelegate {
    void onDataSetChanged(int searchId);

    default androidx.collection.b getCallParticipants() {
        return SearchAdapterDelegateDefaults.getCallParticipants(this);
    }

    default androidx.collection.b getExcludeCallParticipants() {
        return SearchAdapterDelegateDefaults.getExcludeCallParticipants(this);
    }

    default boolean canApplySearchResults(int searchId) {
        return SearchAdapterDelegateDefaults.canApplySearchResults(this, searchId);
    }

    default void applyResults(ArrayList results, HashMap map) {
        SearchAdapterDelegateDefaults.applyResults(this, results, map);
    }
}

/*
 * Stores the result count and sets visibility from it; GONE rather than INVISIBLE, so an empty
 * list takes no layout space.
 */
package unnamed;

import android.content.Context;
import android.view.View;

// Search results; hidden while there are none.
public class SearchResultsView extends View {
    public int count;

    public SearchResultsView(Context context) {
        super(context);
    }

    public static void onDataSetChanged(SearchResultsView view, int count) {
        view.count = count;
        view.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}

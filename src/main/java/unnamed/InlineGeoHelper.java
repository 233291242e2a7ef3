/*
 * Shows each entry of keywordResults as a plain TextView of its String.valueOf text. The Delegate
 * is kept for telling the host to show or hide the panel.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.telegram.messenger.UserConfig;
import org.telegram.ui.Components.RecyclerListView;

// The suggestions adapter of the input bar: lists the keyword results; its delegate shows or hides the panel.
public class InlineGeoHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Delegate {
        void needChangePanelVisibility(boolean show);
    }

    public Delegate delegate;
    /**
     * Holds the account that was selected when this adapter was created.
     */
    public int currentAccount = UserConfig.selectedAccount;
    public ArrayList<?> keywordResults, userResults, hashtagResults, commandResults, botResults, commandHelps, commandUsers, inlineResults;
    public boolean inlineGeoEnabled;

    public InlineGeoHelper(Delegate delegate) {
        this.delegate = delegate;
    }

    // The user let the inline bot see the location.
    public void onInlineGeoEnabled() {
        inlineGeoEnabled = true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while keywordResults
        // is null.
        return keywordResults == null ? 0 : keywordResults.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a bare TextView whatever the viewType.
        return new RecyclerListView.Holder(new TextView(parent.getContext()));
    }

    /**
     * A null entry is shown as the text "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(keywordResults.get(position)));
    }
}

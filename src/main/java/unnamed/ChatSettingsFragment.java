/*
 * A three-row screen: pro status, the list of purchases, and a tappable buy row. createView builds
 * the list, then asks BillingService for purchases and hands the response code, wrapped in a
 * QueryResult, and the purchases to a ClickDispatcher made for this fragment. onResultsLoaded
 * reads the results field, so that field must be set before it runs; it sets the premium flag and
 * the purchases text. onQueryFailed shows the failure code instead. Both refresh the whole list,
 * so the rows show the new state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import billing.BillingService;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.RecyclerListView;

// Purchases: asks the billing client for the purchases when it opens; premium follows a loaded "pro" purchase.
public class ChatSettingsFragment extends DialogOptions {
    /**
     * The product id whose presence in results switches premium on.
     */
    public static final String PRO_PRODUCT = "pro";

    public List<?> results;
    public String purchasesText = LocaleController.getString("PurchasesChecking", R.string.PurchasesChecking);
    /**
     * Row positions are fixed. onBindViewHolder treats any position other than proRow and
     * purchasesRow as the buy row.
     */
    public int proRow = 0;
    public int purchasesRow = 1;
    public int buyRow = 2;
    public int rowCount = 3;
    public RecyclerListView listView;
    public RecyclerListView.SelectionAdapter listAdapter;

    @Override
    public View createView(Context context) {
        listView = new RecyclerListView(context);
        listView.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        listView.setAdapter(listAdapter = new RecyclerListView.SelectionAdapter() {
            @Override
            public boolean isEnabled(RecyclerView.ViewHolder holder) {
                // Only the buy row reacts to taps; the status and purchases rows are display-only.
                return holder.getAdapterPosition() == buyRow;
            }

            @Override
            public int getItemCount() {
                return rowCount;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row is a TextAndValueView, so a single view type is enough.
                return new RecyclerListView.Holder(new TextAndValueView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextAndValueView row = (TextAndValueView) holder.itemView;
                if (position == proRow) {
                    row.setTextAndValue(LocaleController.getString("ProStatus", R.string.ProStatus), PremiumState.INSTANCE.isActive()
                            ? LocaleController.getString("ProActive", R.string.ProActive)
                            : LocaleController.getString("ProInactive", R.string.ProInactive), true);
                } else if (position == purchasesRow) {
                    row.setTextAndValue(LocaleController.getString("Purchases", R.string.Purchases), purchasesText, true);
                } else {
                    row.setTextAndValue(LocaleController.getString("BuyPro", R.string.BuyPro), "", false);
                }
            }
        });
        listView.setOnItemClickListener((view, position, x, y) -> {
            if (position == buyRow) {
                // Opens the buy-pro page through a MultiCallbackAdapter bound to this fragment.
                new MultiCallbackAdapter(this).openBuyProPage(this);
            }
        });
        fragmentView = MenuAdapterBase.page(this, listView);
        // The activity is captured now, so the billing callback uses the activity that existed
        // when the view was built.
        Activity activity = getParentActivity();
        BillingService.queryPurchases((code, purchases) ->
                new ClickDispatcher(this, activity).onResultsChanged(new QueryResult(code), purchases));
        return fragmentView;
    }

    public void onResultsLoaded(Activity activity) {
        // contains uses equals, so the list must hold the string "pro" itself for premium to turn
        // on. Example: results ["pro", "tip"] turns premium on and shows "pro, tip". An empty list
        // turns premium off and shows the "none" text.
        PremiumState.active = results.contains(PRO_PRODUCT);
        purchasesText = results.isEmpty() ? LocaleController.getString("PurchasesNone", R.string.PurchasesNone)
                : TextUtils.join(", ", results);
        listAdapter.notifyDataSetChanged();
    }

    public void onQueryFailed(Activity activity, QueryResult result) {
        // The failure text carries the response code. It stays in the purchases row and is also
        // shown as a toast.
        purchasesText = LocaleController.formatString("PurchasesQueryFailed", R.string.PurchasesQueryFailed, result.responseCode);
        Toast.makeText(activity, purchasesText, Toast.LENGTH_SHORT).show();
        listAdapter.notifyDataSetChanged();
    }
}

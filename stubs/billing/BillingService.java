// Stand-in for the store's billing client: a purchases query answers unpaid (code 0, no purchases) unless a test set another answer.
package billing;

import java.util.ArrayList;
import java.util.List;

public class BillingService {
    private static int responseCode;
    private static List<String> purchases = new ArrayList<>();

    public interface Listener {
        void onPurchasesQueried(int responseCode, List<String> purchases);
    }

    // For tests only: the answer later queries give (product ids owned, or an error code).
    public static void setAnswer(int code, List<String> owned) {
        responseCode = code;
        purchases = owned;
    }

    public static void queryPurchases(Listener listener) {
        listener.onPurchasesQueried(responseCode, responseCode == 0 ? new ArrayList<>(purchases) : null);
    }
}

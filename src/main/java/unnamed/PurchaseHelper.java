/*
 * Keeps a successful result's list in the static items field, shared by every instance, or shows a
 * short toast carrying the nonzero code.
 */
package unnamed;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

// Handles the outcome of a purchase: keeps the purchased items, or reports the failure.
public class PurchaseHelper {
    public static List<?> items = new ArrayList<>();

    public void processResult(List<?> purchases, OperationResult result) {
        // Code 0 with a null list does nothing, leaving the previous items in place.
        if (result.code == 0 && purchases != null) {
            items = purchases;
        } else if (result.code != 0) {
            Toast.makeText(ApplicationLoader.applicationContext,
                    LocaleController.formatString("PurchaseFailed", R.string.PurchaseFailed, result.code), Toast.LENGTH_SHORT).show();
        }
    }
}

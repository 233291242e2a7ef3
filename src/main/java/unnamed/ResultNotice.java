/*
 * Shows a short toast with the localized PurchaseDone text through the application context each
 * time it runs.
 */
package unnamed;

import android.widget.Toast;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

// Shows the fixed notice of a completed purchase.
public class ResultNotice implements Runnable {
    /**
     * A single shared instance is enough because run reads no state.
     */
    public static final ResultNotice INSTANCE = new ResultNotice();

    @Override
    public void run() {
        Toast.makeText(ApplicationLoader.applicationContext,
                LocaleController.getString("PurchaseDone", R.string.PurchaseDone), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Builds a bar in the action bar colour holding a single text back button. A tap on the button
 * reports id -1 to the callback given at construction. ItemClickCallback is a class with an empty
 * method, so a subclass overrides onItemClick only for the ids it handles.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.Theme;

// A title bar whose items report taps by id to its callback; -1 is the back button, its only item.
public class MenuBar extends FrameLayout {
    /**
     * onItemClick does nothing unless a subclass overrides it.
     */
    public static class ItemClickCallback {
        public void onItemClick(int id) {
        }
    }

    public final TextView backButton;

    public MenuBar(Context context, ItemClickCallback callback) {
        super(context);
        setBackgroundColor(Theme.getColor("actionBarDefault"));
        backButton = new TextView(context);
        backButton.setText(LocaleController.getString("Back", R.string.Back));
        backButton.setTextColor(0xffffffff);
        backButton.setTextSize(16);
        backButton.setGravity(Gravity.CENTER);
        // Padding is horizontal only; the 48dp height comes from the layout parameters passed to
        // addView.
        backButton.setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
        // placeholder art: darker than the bar at rest, darker still while pressed
        StateListDrawable states = new StateListDrawable();
        // The pressed state must be added first: StateListDrawable picks the first state that
        // matches, and WILD_CARD matches every state.
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xff2c4a66));
        states.addState(StateSet.WILD_CARD, new ColorDrawable(0xff41678a));
        backButton.setBackground(states);
        backButton.setOnClickListener(v -> callback.onItemClick(-1));
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, AndroidUtilities.dp(48)));
    }
}

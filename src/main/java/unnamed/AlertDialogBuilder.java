package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

// An alert dialog configured through its fields; they are put in place when it is first shown.
public class AlertDialogBuilder extends AlertDialog {
    // The listener type of a dialog's button: gets the dialog and the button.
    public interface DialogCallback extends DialogInterface.OnClickListener {
    }

    /**
     * These fields are read only in onCreate, so changes made after the first show have no effect.
     */
    public String title;
    public String message;
    public String positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public String negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View customView;
    /**
     * Height of the custom view inside its scroll container.
     */
    public int customViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    // progressStyle and resourcesProvider are the host's dialog options; this dialog has no use for them.
    public AlertDialogBuilder(Context context, int progressStyle, Object resourcesProvider) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (title != null) {
            setTitle(title);
        }
        if (message != null) {
            setMessage(message);
        }
        if (customView != null) {
            // Wrapping in a ScrollView lets a tall custom view scroll instead of being cut off.
            ScrollView scroll = new ScrollView(getContext());
            // customView must not have a parent yet, or addView throws.
            scroll.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, customViewHeight));
            setView(scroll);
        }
        // A button without a listener only closes the dialog.
        if (positiveButtonText != null) {
            setButton(BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
        }
        if (negativeButtonText != null) {
            setButton(BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
        }
        // The fields are set before super.onCreate, which builds the dialog's layout from them.
        super.onCreate(savedInstanceState);
    }
}

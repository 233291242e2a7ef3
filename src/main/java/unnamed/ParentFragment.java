/*
 * A screen base that reaches its activity and the screen stack only through parentLayout, which is
 * null until the stack sets it. The navigation, dialog and activity calls check for it first, and
 * when it is missing they do nothing or return null or false. Controllers are looked up by
 * currentAccount.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.ActionBarLayout;

/**
 * Base of every own screen. The screen stack (ActionBarLayout) shows the view that createView returns.
 */
public class ParentFragment {
    public ActionBarLayout parentLayout;
    public View fragmentView;
    public Dialog visibleDialog;
    /**
     * Taken from UserConfig.selectedAccount when the fragment is created; a later change of the
     * selected account does not change it.
     */
    public int currentAccount = UserConfig.selectedAccount;

    public boolean onFragmentCreate() {
        return true;
    }

    public View createView(Context context) {
        fragmentView = MenuAdapterBase.page(this, new FrameLayout(context));
        return fragmentView;
    }

    public Activity getParentActivity() {
        // Casts the stack's context, so that context must be an Activity.
        return parentLayout == null ? null : (Activity) parentLayout.getContext();
    }

    public boolean presentFragment(ParentFragment fragment) {
        return parentLayout != null && parentLayout.presentFragment(fragment);
    }

    public void finishFragment() {
        if (parentLayout != null) {
            parentLayout.removeFragment(this);
        }
    }

    public Dialog showDialog(Dialog dialog, boolean allowInTransition, DialogInterface.OnDismissListener onDismissListener) {
        // Without an activity the dialog is not shown and null is returned.
        if (dialog == null || getParentActivity() == null) {
            return null;
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        dialog.show();
        // Only the most recently shown dialog is kept.
        visibleDialog = dialog;
        return dialog;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        Activity activity = getParentActivity();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
    }

    public NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance(currentAccount);
    }

    public MessagesController getMessagesController() {
        return MessagesController.getInstance(currentAccount);
    }
}

// Stand-in for the host app's AlertsFactory: a single-choice android dialog.
package org.telegram.ui.Components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertsFactory {
    // a pick reaches the listener, then closes the dialog
    public static AlertDialog createSingleChoiceDialog(Activity activity, String[] names, String title, int selected, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, selected, (dialog, which) -> {
                    listener.onClick(dialog, which);
                    dialog.dismiss();
                })
                .create();
    }
}

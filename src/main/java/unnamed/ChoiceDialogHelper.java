package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class ChoiceDialogHelper {
    // A single-choice dialog with `selected` preselected; a pick reaches the callback and closes it.
    public static AlertDialog showChoiceDialog(ArrayList<String> items, String title, int selected, Context context, View view, TypeSelectionListener callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), selected, (dialog, which) -> {
                    callback.onTypeSelected(which);
                    // The dialog closes only after the callback has returned.
                    dialog.dismiss();
                })
                .show();
    }
}

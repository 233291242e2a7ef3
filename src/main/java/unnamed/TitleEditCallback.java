package unnamed;

import android.view.View;

import org.telegram.messenger.MessagesController;

// Keeps the custom title typed in the edit dialog and shows it on the row that was tapped.
public class TitleEditCallback {
    public final View view;

    public TitleEditCallback(View view) {
        this.view = view;
    }

    public void run(String title) {
        // Stored synchronously whatever view was tapped.
        MessagesController.getGlobalMainSettings().edit().putString("oneCustomTitle", title).commit();
        // Other views keep their text; only the stored title changes.
        if (view instanceof SettingsTextRow) {
            ((SettingsTextRow) view).valueTextView.setText(title);
        }
    }
}

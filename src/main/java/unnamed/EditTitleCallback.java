package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

// The OK button of the custom title dialog: hands the typed text on.
public class EditTitleCallback implements DialogInterface.OnClickListener {
    public final TitleEditCallback callback;
    public final EditText input;

    public EditTitleCallback(TitleEditCallback callback, EditText input) {
        this.callback = callback;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so it is whatever was typed last, and it may be empty.
        callback.run(input.getText().toString());
    }
}

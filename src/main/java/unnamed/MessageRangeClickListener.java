package unnamed;

import android.view.View;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

// A tap on a row of the ranges dialog copies that range's detail, closes the dialog and shows the copy bulletin.
public class MessageRangeClickListener implements View.OnClickListener {
    /**
     * The fragment is needed to place the bulletin.
     */
    public final MessageMenuFragment fragment;
    public final AlertDialogBuilder dialog;
    public final TextAndValueView row;

    public MessageRangeClickListener(MessageMenuFragment fragment, AlertDialogBuilder dialog, TextAndValueView row) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        // The value is copied before the dialog closes.
        AndroidUtilities.addToClipboard(row.valueTextView.getText());
        dialog.dismiss();
        BulletinFactory.of(fragment).createCopyBulletin(LocaleController.formatString("TextCopied", R.string.TextCopied)).show();
    }
}

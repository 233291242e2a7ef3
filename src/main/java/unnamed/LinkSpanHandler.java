package unnamed;

import android.content.DialogInterface;
import android.text.style.ClickableSpan;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

// The menu of a long-pressed link: button 0 opens it, button 1 copies its url.
public class LinkSpanHandler {
    // the text view holding the link
    public View view;

    public static void onLinkDialogClick(LinkSpanHandler handler, ClickableSpan span, String url, DialogInterface dialog, int which) {
        // Button indices follow the dialog's item order, and any other index does nothing.
        if (which == 0) {
            span.onClick(handler.view);
        } else if (which == 1) {
            // Copies the url as passed in, not the text the span shows.
            AndroidUtilities.addToClipboard(url);
        }
    }
}

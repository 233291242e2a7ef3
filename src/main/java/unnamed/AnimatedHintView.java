/*
 * Everything is built once in the constructor as a vertical stack centred horizontally. First
 * comes a 90dp square image decoded from the given raw resource, then a gray, multi-line, centred
 * text as wide as the row.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.telegram.messenger.AndroidUtilities;

// A hint: the image of a raw resource above a centred text.
public class AnimatedHintView extends DividerRow {
    public final ImageView imageView;
    public final TextView textView;

    public AnimatedHintView(Context context, int rawRes, String text) {
        super(context, VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        // try-with-resources closes the stream whatever happens, and a failed close is swallowed.
        // If decoding fails, decodeStream returns null and the image stays empty, but the 90dp
        // image view is still added, so the text keeps its place.
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException ignored) {
        }
        addView(imageView, new LayoutParams(AndroidUtilities.dp(90), AndroidUtilities.dp(90)));
        textView = text(context, 14, GRAY);
        textView.setSingleLine(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}

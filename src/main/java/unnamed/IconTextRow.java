package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

// A label with an icon before it.
public class IconTextRow extends DividerRow {
    public final ImageView imageView;
    public final TextView textView;
    /**
     * Holds the resource id last passed to setTextAndIcon.
     */
    public int iconRes;

    public IconTextRow(Context context) {
        super(context, HORIZONTAL);
        imageView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(AndroidUtilities.dp(24), AndroidUtilities.dp(24));
        iconParams.rightMargin = AndroidUtilities.dp(26);
        addView(imageView, iconParams);
        textView = text(context, 16, TEXT);
        // Zero width with weight 1 makes the label take all the width left after the icon.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTextAndIcon(String text, int resId, boolean divider) {
        textView.setText(text);
        iconRes = resId;
        imageView.setImageResource(resId);
        setDivider(divider);
    }
}

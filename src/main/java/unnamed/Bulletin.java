package unnamed;

import android.content.Context;
import android.widget.Toast;

// A short notice; show() puts its text on screen as a Toast.
public class Bulletin {
    public final Context context;
    /**
     * Kept but never shown; the Toast carries only the text.
     */
    public final int iconRes;
    public final CharSequence text;
    public Toast toast;

    public Bulletin(Context context, int iconRes, CharSequence text) {
        this.context = context;
        this.iconRes = iconRes;
        this.text = text;
    }

    public Bulletin show() {
        // Each call makes a new Toast and leaves the earlier one alone.
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
        return this;
    }
}

package unnamed;

import android.widget.LinearLayout;

import org.telegram.messenger.AndroidUtilities;

public class LayoutParamsFactory {
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; positive sizes are dp.
    public static LinearLayout.LayoutParams createLinear(int width, int height) {
        return new LinearLayout.LayoutParams(size(width), size(height));
    }

    private static int size(int value) {
        // Negative values pass through, so -1 stays MATCH_PARENT. A size of 48 becomes dp(48)
        // pixels.
        return value < 0 ? value : AndroidUtilities.dp(value);
    }
}

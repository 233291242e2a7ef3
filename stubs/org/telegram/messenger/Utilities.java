// Stand-in for the host app's Utilities: stackBlurBitmap keeps what it was handed.
package org.telegram.messenger;

import android.graphics.Bitmap;

public class Utilities {
    public static Object[] handed;

    public static void stackBlurBitmap(Bitmap bitmap, int radius) {
        handed = new Object[]{bitmap, radius};
    }
}

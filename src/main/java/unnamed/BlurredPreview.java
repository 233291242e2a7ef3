package unnamed;

import android.content.Context;
import android.widget.ImageView;

// Shows a blurred frame of a video.
public class BlurredPreview extends ImageView {
    /**
     * A plain ImageView; the bitmap arrives through BlurredBitmapSetter.
     */
    public BlurredPreview(Context context) {
        super(context);
    }
}

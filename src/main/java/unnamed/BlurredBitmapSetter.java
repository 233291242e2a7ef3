package unnamed;

import android.graphics.Bitmap;

// Puts a blurred bitmap on its preview (run on the UI thread).
public class BlurredBitmapSetter implements Runnable {
    public final BlurredPreview preview;
    public final Bitmap bitmap;

    public BlurredBitmapSetter(BlurredPreview preview, Bitmap bitmap) {
        this.preview = preview;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // This touches a view, so post it to the UI thread rather than running it on a worker.
        preview.setImageBitmap(bitmap);
    }
}

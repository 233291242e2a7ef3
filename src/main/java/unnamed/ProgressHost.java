/*
 * Keeps a progress fraction and invalidates the view on each update; integer progress/total pairs
 * are converted first.
 */
package unnamed;

import android.content.Context;
import android.view.View;

// A view that draws a progress (0..1).
public class ProgressHost extends View {
    public float progress;

    public ProgressHost(Context context) {
        super(context);
    }

    public static void onProgress(ProgressHost host, float progress) {
        host.progress = progress;
        host.invalidate();
    }

    public static void handleProgressChanged(ProgressHost host, int progress, int total) {
        // A total of zero or less gives 0 instead of dividing; 3 of 4 gives 0.75.
        onProgress(host, total > 0 ? (float) progress / total : 0);
    }
}

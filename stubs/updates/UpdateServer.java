// Stand-in for the app's update server: it holds the latest published release, none until a test publishes one.
package updates;

import android.os.Handler;
import android.os.Looper;

public class UpdateServer {
    public static class Release {
        public final long versionCode;
        public final String apkUrl;

        public Release(long versionCode, String apkUrl) {
            this.versionCode = versionCode;
            this.apkUrl = apkUrl;
        }
    }

    public interface Listener {
        void onChecked(Release newer);
    }

    private static Release latest;

    // For tests only: the release later checks see (null: none).
    public static void publish(Release release) {
        latest = release;
    }

    // Answers on the main thread, after this call returns: the latest release if newer than versionCode, else null.
    public static void checkForUpdate(long versionCode, Listener listener) {
        Release release = latest;
        new Handler(Looper.getMainLooper()).post(() -> listener.onChecked(release != null && release.versionCode > versionCode ? release : null));
    }
}

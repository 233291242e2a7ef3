// Stand-in for the host app's AndroidUtilities: dp, brightness, UI-thread posting, clipboard, storage roots.
package org.telegram.messenger;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

public class AndroidUtilities {
    private static Handler uiHandler;

    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        Context c = ApplicationLoader.applicationContext;
        float density = (c != null ? c.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        return (int) Math.ceil(density * value);
    }

    // 0..1, Rec. 709 luma of the colour's RGB.
    public static float computePerceivedBrightness(int color) {
        return (Color.red(color) * 0.2126f + Color.green(color) * 0.7152f + Color.blue(color) * 0.0722f) / 255f;
    }

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    public static synchronized void runOnUIThread(Runnable runnable, long delay) {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        if (delay == 0) {
            uiHandler.post(runnable);
        } else {
            uiHandler.postDelayed(runnable, delay);
        }
    }

    public static boolean addToClipboard(CharSequence str) {
        try {
            ClipboardManager cm = (ClipboardManager) ApplicationLoader.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("label", str));
            return true;
        } catch (Exception e) {
            FileLog.e(e);
            return false;
        }
    }

    // The volume roots above each of the app's external files dirs (".../Android/data/<pkg>/files").
    public static ArrayList<File> getRootDirs() {
        ArrayList<File> result = new ArrayList<>();
        File[] dirs = ApplicationLoader.applicationContext.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int idx = path.indexOf("/Android");
                File root = new File(idx > 0 ? path.substring(0, idx) : path);
                if (!result.contains(root)) {
                    result.add(root);
                }
            }
        }
        return result;
    }
}

// Stand-in for the host app's SharedConfig: noStatusBar and lastUpdateCheckTime kept in preferences.
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedConfig {
    public static boolean noStatusBar;
    public static long lastUpdateCheckTime;

    static {
        // Fields load once, at class load; with no application context yet they stay false and 0.
        SharedPreferences p = prefs();
        if (p != null) {
            noStatusBar = p.getBoolean("noStatusBar", false);
            lastUpdateCheckTime = p.getLong("lastUpdateCheckTime", 0);
        }
    }

    private static SharedPreferences prefs() {
        Context c = ApplicationLoader.applicationContext;
        return c == null ? null : c.getSharedPreferences("userconfig", Context.MODE_PRIVATE);
    }

    public static void saveConfig() {
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putBoolean("noStatusBar", noStatusBar).putLong("lastUpdateCheckTime", lastUpdateCheckTime).commit();
        }
    }

    public static void toggleNoStatusBar() {
        noStatusBar = !noStatusBar;
        saveConfig();
    }
}

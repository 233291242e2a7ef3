// Stand-in for the host app's LocaleController: strings from the app resources, RTL flag, date formatters.
package org.telegram.messenger;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LocaleController {
    public static boolean isRTL = readRtl();
    private static LocaleController instance;
    public SimpleDateFormat formatterDay, formatterDayMonth, formatterYear;

    public static synchronized LocaleController getInstance() {
        if (instance == null) {
            instance = new LocaleController();
        }
        return instance;
    }

    private LocaleController() {
        recreateFormatters();
    }

    private static boolean readRtl() {
        Context c = ApplicationLoader.applicationContext;
        return c != null && c.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // The time format follows the system 12/24-hour setting and the "formatTimeWithSeconds" option.
    public void recreateFormatters() {
        Context c = ApplicationLoader.applicationContext;
        isRTL = readRtl();
        Locale locale = c != null ? c.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        boolean is24 = c == null || DateFormat.is24HourFormat(c);
        boolean seconds = c != null && c.getSharedPreferences("oneconfig", Context.MODE_PRIVATE).getBoolean("formatTimeWithSeconds", false);
        String s = seconds ? ":ss" : "";
        formatterDay = new SimpleDateFormat(is24 ? "HH:mm" + s : "h:mm" + s + " a", locale);
        formatterDayMonth = new SimpleDateFormat("MMM d", locale);
        formatterYear = new SimpleDateFormat("dd.MM.yy", locale);
    }

    public static String getString(String key, int res) {
        Context c = ApplicationLoader.applicationContext;
        try {
            if (c != null && res != 0) {
                return c.getString(res);
            }
        } catch (Exception ignored) {
        }
        return key;
    }

    public static String formatString(String key, int res, Object... args) {
        String value = getString(key, res);
        try {
            return String.format(Locale.getDefault(), value, args);
        } catch (Exception e) {
            return "LOC_ERR: " + key;
        }
    }
}

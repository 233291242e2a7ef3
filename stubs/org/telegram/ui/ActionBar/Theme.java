// Stand-in for the host app's Theme: colours by key from one plain table, and SDK drawables.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import java.util.HashMap;

public class Theme {
    public static class c {
    }

    public static final HashMap<String, Integer> colors = new HashMap<>();

    static {
        String[] keys = {"windowBackgroundWhite", "windowBackgroundGray", "dialogBackground", "windowBackgroundWhiteBlackText",
                "dialogTextBlack", "windowBackgroundWhiteRedText", "dialogTextRed2", "windowBackgroundGrayShadow",
                "windowBackgroundWhiteGrayText", "windowBackgroundWhiteGrayText2", "windowBackgroundWhiteBlueHeader",
                "windowBackgroundWhiteValueText", "actionBarDefault"};
        int[] values = {0xffffffff, 0xfff0f0f0, 0xffffffff, 0xff000000,
                0xff000000, 0xffd32f2f, 0xffd32f2f, 0xff9e9e9e,
                0xff8a8a8a, 0xff8a8a8a, 0xff3a8ccf,
                0xff3a8ccf, 0xff527da3};
        for (int i = 0; i < keys.length; i++) {
            colors.put(keys[i], values[i]);
        }
    }

    // unknown keys read as black
    public static int getColor(String key) {
        Integer color = colors.get(key);
        return color == null ? 0xff000000 : color;
    }

    /**
     * Here isDefault is never filled and ignoreAnimation has no effect; the app's Theme sets
     * isDefault[0] for default colours.
     */
    public static int getColor(String key, boolean[] isDefault, boolean ignoreAnimation) {
        return getColor(key);
    }

    public static Drawable getSelectorDrawable(boolean whiteBackground) {
        Drawable mask = new ColorDrawable(0xffffffff);
        return new RippleDrawable(ColorStateList.valueOf(0x1f000000), whiteBackground ? new ColorDrawable(getColor("windowBackgroundWhite")) : null, mask);
    }

    public static Drawable createEditTextDrawable(Context context, boolean alert) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.editTextBackground});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return drawable != null ? drawable : context.getDrawable(android.R.drawable.edit_text);
    }

    /**
     * The key is ignored, so the drawable comes back untinted; the app's Theme tints it with that
     * key's colour.
     */
    public static Drawable getThemedDrawable(Context context, int resId, String key) {
        return context.getDrawable(resId);
    }
}

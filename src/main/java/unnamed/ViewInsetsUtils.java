package unnamed;

import android.view.View;

public class ViewInsetsUtils {
    // State an insets listener works on (SheetHolder).
    public interface InsetsHolder {
    }

    /**
     * Uses the resolved direction, so RTL inherited from a parent or the locale counts too.
     */
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

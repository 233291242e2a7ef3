package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// A bottom sheet's behavior and whether it takes the gesture insets.
public class SheetHolder implements ViewInsetsUtils.InsetsHolder {
    public final BottomSheetBehavior behavior;
    /**
     * Writable, unlike behavior, so it can change after construction.
     */
    public boolean handleGestureInsets;

    public SheetHolder(BottomSheetBehavior behavior, boolean handleGestureInsets) {
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }
}

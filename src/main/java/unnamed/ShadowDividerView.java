package unnamed;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

// The 12dp gap between two sections; the list sets its shadow background.
public class ShadowDividerView extends View {
    public ShadowDividerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 12dp whatever the parent offers; width takes the given size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), AndroidUtilities.dp(12));
    }
}

/*
 * Lays out a padded, vertically centred row at least 50dp tall. When needDivider is set, it paints
 * a one-pixel light grey line along its bottom edge. Subclasses add their own views and build
 * labels with the static text helper, using the TEXT and GRAY colours.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

// Base of the own settings rows: a padded row of views that may draw a divider along its bottom.
public class DividerRow extends LinearLayout {
    public static final int TEXT = 0xff222222;
    public static final int GRAY = 0xff808080;
    public boolean needDivider;
    private final Paint dividerPaint = new Paint();

    public DividerRow(Context context, int orientation) {
        super(context);
        setOrientation(orientation);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(AndroidUtilities.dp(50));
        setPadding(AndroidUtilities.dp(21), AndroidUtilities.dp(8), AndroidUtilities.dp(21), AndroidUtilities.dp(8));
        // LinearLayout skips onDraw unless this flag is cleared, so without this line the divider
        // would never appear.
        setWillNotDraw(false);
        dividerPaint.setColor(0xffdddddd);
    }

    /**
     * Labels start as single-line; callers that need wrapping turn that off afterwards.
     */
    public static TextView text(Context context, float sizeSp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setSingleLine(true);
        return view;
    }

    public void setDivider(boolean divider) {
        needDivider = divider;
        // Redraws at once, so a recycled row loses or gains its divider without waiting for the
        // next layout pass.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // Spans the bottom pixel row, from getHeight()-1 to getHeight(). It starts at the left
            // padding, so the line is inset 21dp on the left but reaches the right edge.
            canvas.drawRect(getPaddingLeft(), getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
    }
}

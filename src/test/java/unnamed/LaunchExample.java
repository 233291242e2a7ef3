/*
 * Boots LaunchActivity under Robolectric with native graphics and fixes its window at 720 by 1600.
 * It then prints each list row's texts from the view tree under actionBarLayout and renders the
 * whole decor view into a PNG. Measure and layout have to run before printRows and draw, because a
 * RecyclerView only attaches and positions its row views during layout. printRows descends through
 * containers until it reaches a RecyclerView, then passes each attached row to collectTexts, which
 * joins that row's non-empty TextView texts depth-first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.LaunchActivity;

/**
 * Starts the program as the host would: launches LaunchActivity, prints the rows of the screen it shows and writes
 * a picture of that screen to target/launch.png. Run with `mvn -q test -Dtest=LaunchExample`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so its window and
        // decor view exist by the next line.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs pin the size whatever the views ask for; the bitmap below uses the same
        // 720 by 1600, so the drawing fills it edge to edge.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1600);
        printRows(activity.actionBarLayout);
        Bitmap bitmap = Bitmap.createBitmap(720, 1600, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress fails; opening it throws if the
        // target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/launch.png");
    }

    /**
     * Descent stops at the first RecyclerView on each branch, so a list nested inside a row is
     * read only as that row's text. The printed index is the child's position among attached
     * views, not its adapter position.
     */
    private static void printRows(View view) {
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                collectTexts(list.getChildAt(i), row);
                System.out.println(i + ": " + row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printRows(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The separator goes in only when the row already holds text, so empty TextViews never leave a
     * leading or doubled bar. For example, a row with "Version", an empty view and "1.0" prints
     * "Version | 1.0".
     */
    private static void collectTexts(View view, StringBuilder row) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            row.append(row.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}

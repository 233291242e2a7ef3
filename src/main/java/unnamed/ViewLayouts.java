/*
 * Lays out a text view at the given left, top and right, with its bottom at the anchor's top plus
 * its measured height.
 */
package unnamed;

import android.widget.TextView;

public abstract class ViewLayouts {

  public static void layoutBelowView(
      TextView anchorView, int anchorTop, TextView viewBelow, int left, int top, int right) {
    viewBelow.layout(left, top, right, anchorView.getMeasuredHeight() + anchorTop);
  }
}

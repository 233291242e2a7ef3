/*
 * A view that also invalidates its host's avatar overlay whenever it is invalidated, whole or in
 * part, so both redraw together.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class OverlayAwareView extends ViewBase {

  public final OverlayHost host;

  public OverlayAwareView(OverlayHost host, Context context) {
    super(context);
    this.host = host;
  }

  @Override
  public void invalidate() {
    // The overlay is read from the host on each call and may be null.
    View overlay = host.avatarOverlay;
    if (overlay != null) {
      overlay.invalidate();
    }
    super.invalidate();
  }

  @Override
  public void invalidate(int l, int t, int r, int b) {
    View overlay = host.avatarOverlay;
    if (overlay != null) {
      overlay.invalidate();
    }
    super.invalidate(l, t, r, b);
  }
}

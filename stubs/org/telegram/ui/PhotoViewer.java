// Stand-in for the host app's photo viewer: keeps what its list click handler was handed.
package org.telegram.ui;

import android.view.View;

import org.telegram.ui.ActionBar.Theme;

public class PhotoViewer {
    public Object[] handed;

    public static boolean n(PhotoViewer target, Theme.c host, View view, int position) {
        target.handed = new Object[]{host, view, position};
        return true;
    }
}

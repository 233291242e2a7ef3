// Stand-in for the host app's theme list cell: keeps what its long-click handler was handed.
package org.telegram.ui.Cells;

import android.view.View;

public class ThemesHorizontalListCell {
    public Object[] handed;

    public static boolean onItemLongClick(ThemesHorizontalListCell target, View view, int position) {
        target.handed = new Object[]{view, position};
        return true;
    }
}

// Stand-in for a host list alert: keeps what its long-click handler was handed.
package org.telegram.ui.Components;

import android.view.View;

public class ItemListAlert {
    public Object[] handed;

    public static boolean handleItemLongClick(ItemListAlert target, View view, int position) {
        target.handed = new Object[]{view, position};
        return true;
    }
}

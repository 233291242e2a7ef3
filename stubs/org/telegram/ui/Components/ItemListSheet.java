// Stand-in for a host list sheet: keeps what its long-click handler was handed.
package org.telegram.ui.Components;

import android.view.View;

public class ItemListSheet {
    public Object[] handed;

    public static boolean handleItemLongClick(ItemListSheet target, View view, int position) {
        target.handed = new Object[]{view, position};
        return true;
    }
}

// Stand-in for an obfuscated host component: keeps what its item-click handler was handed.
package org.telegram.ui.Components;

import android.view.View;

import unnamed.ItemsHost;

public class t {
    public Object[] handed;

    public static boolean c(t target, ItemsHost host, View view, int position) {
        target.handed = new Object[]{host, view, position};
        return true;
    }
}

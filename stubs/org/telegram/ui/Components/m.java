// Stand-in for an obfuscated host component: keeps what its date callback was handed.
package org.telegram.ui.Components;

import unnamed.DateHost;

public class m {
    public Object[] handed;

    public static void x(m target, DateHost host, boolean canClear, int date) {
        target.handed = new Object[]{host, canClear, date};
    }
}

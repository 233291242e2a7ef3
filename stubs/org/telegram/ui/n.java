// Stand-in for an obfuscated host screen: keeps what its date callback was handed.
package org.telegram.ui;

import unnamed.DateHost;

public class n {
    public Object[] handed;

    public static void h(n target, DateHost host, boolean canClear, int date) {
        target.handed = new Object[]{host, canClear, date};
    }
}

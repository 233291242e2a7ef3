// Stand-in for an obfuscated host alerts class: keeps what its TTL-alert lambda was handed.
package org.telegram.ui.Components;

import android.content.DialogInterface;

import unnamed.TtlOption;
import unnamed.TtlSettingsHolder;

public class a {
    public static Object[] handed;

    public static void _lambda$createTTLAlert$89(TtlSettingsHolder holder, TtlOption option, int[] values, DialogInterface dialog, int which) {
        handed = new Object[]{holder, option, values, dialog, which};
    }
}

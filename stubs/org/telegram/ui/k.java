// Stand-in for an obfuscated host screen: keeps what its two dialog lambdas were handed.
package org.telegram.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import unnamed.UserRef;

public class k {
    public Object[] handed;

    public static void e(k target, UserRef user, String text, DialogInterface dialog, int which) {
        target.handed = new Object[]{user, text, dialog, which};
    }

    public static void c(k target, UserRef user, EditText editText, DialogInterface dialog, int which) {
        target.handed = new Object[]{user, editText, dialog, which};
    }
}

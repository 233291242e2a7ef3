// Stand-in for the host app's profile screen: a plain screen built from its arguments.
package org.telegram.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.ui.ActionBar.Theme;

import unnamed.ParentFragment;
import unnamed.UserRef;

public class ProfileActivity extends ParentFragment {
    public Bundle arguments;
    public Object[] handed;

    public ProfileActivity(Bundle args) {
        arguments = args;
    }

    /**
     * This gives an empty white frame and never reads arguments, where the app builds the profile
     * from them.
     */
    @Override
    public View createView(Context context) {
        fragmentView = new FrameLayout(context);
        fragmentView.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        return fragmentView;
    }

    public static void g(ProfileActivity target, ArrayList items, UserRef user, DialogInterface dialog, int which) {
        target.handed = new Object[]{items, user, dialog, which};
    }
}

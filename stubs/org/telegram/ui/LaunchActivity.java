// Stand-in for the host app's launcher activity: sets up the screen stack and presents the main settings screen.
package org.telegram.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.f;

import org.telegram.ui.ActionBar.ActionBarLayout;

import unnamed.DialogOptions;
import unnamed.MainMenuItems;

public class LaunchActivity extends Activity {
    public static Object[] handedIntent;
    public ActionBarLayout actionBarLayout;
    public Object[] handed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarLayout = new ActionBarLayout(this);
        setContentView(actionBarLayout);
        // The settings screen opens straight away, with none of the app's intent, account or
        // passcode handling.
        actionBarLayout.presentFragment(new MainMenuItems());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!actionBarLayout.fragmentsStack.isEmpty()) {
            actionBarLayout.fragmentsStack.get(actionBarLayout.fragmentsStack.size() - 1).onActivityResultFragment(requestCode, resultCode, data);
        }
    }

    public static boolean M(LaunchActivity activity, f adapter, View view, int position) {
        activity.handed = new Object[]{adapter, view, position};
        return true;
    }

    public static void _lambda$handleIntent$19(String first, String second, DialogOptions fragment, DialogInterface dialog, int which) {
        handedIntent = new Object[]{first, second, fragment, dialog, which};
    }
}

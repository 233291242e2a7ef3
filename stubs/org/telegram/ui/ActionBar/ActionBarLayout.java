// Stand-in for the host app's ActionBarLayout: a FrameLayout that stacks the screens' views.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.ParentFragment;

public class ActionBarLayout extends FrameLayout {
    public static Drawable headerShadowDrawable;
    public ArrayList<ParentFragment> fragmentsStack = new ArrayList<>();

    public ActionBarLayout(Context context) {
        super(context);
    }

    public boolean presentFragment(ParentFragment fragment) {
        fragment.parentLayout = this;
        if (!fragment.onFragmentCreate()) {
            return false;
        }
        fragmentsStack.add(fragment);
        addView(fragment.createView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return true;
    }

    public void removeFragment(ParentFragment fragment) {
        if (fragment.fragmentView != null) {
            removeView(fragment.fragmentView);
        }
        fragmentsStack.remove(fragment);
    }

    /**
     * Both flags are ignored here, though the app's layout reads them; each stacked fragment gets
     * a fresh view.
     */
    public void rebuildAllFragmentViews(boolean last, boolean showLastAfter) {
        removeAllViews();
        for (ParentFragment fragment : fragmentsStack) {
            addView(fragment.createView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}

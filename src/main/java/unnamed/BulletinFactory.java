/*
 * Makes Bulletins for one fragment. Each one gets the fragment's activity as its context, or the
 * application context when the fragment has no activity, so a bulletin can still be made after the
 * fragment is detached. Error and copy bulletins are built the same way and carry no icon (0).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

public class BulletinFactory {
    public final ParentFragment fragment;

    private BulletinFactory(ParentFragment fragment) {
        this.fragment = fragment;
    }

    public static BulletinFactory of(ParentFragment fragment) {
        return new BulletinFactory(fragment);
    }

    public Bulletin createSimpleBulletin(int iconRawRes, CharSequence text) {
        return new Bulletin(context(), iconRawRes, text);
    }

    public Bulletin createErrorBulletin(CharSequence text) {
        return new Bulletin(context(), 0, text);
    }

    public Bulletin createCopyBulletin(CharSequence text) {
        return new Bulletin(context(), 0, text);
    }

    private Context context() {
        Activity activity = fragment.getParentActivity();
        return activity != null ? activity : ApplicationLoader.applicationContext;
    }
}

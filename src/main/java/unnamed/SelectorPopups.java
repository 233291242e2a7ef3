/*
 * The two public methods differ only in the callback type; each passes its entries and run method
 * to show, which builds, shows and returns the popup.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.function.IntConsumer;

// Popup menus anchored to a row: they list the callback's entries and hand it the picked index.
public class SelectorPopups {
    public static PopupMenu showValueSelector(Context context, View anchor, IntCallback callback, Object resourcesProvider) {
        return show(context, anchor, callback.entries, callback::run);
    }

    public static PopupMenu showListSelector(Context context, View anchor, FragmentOpener callback, Object resourcesProvider) {
        return show(context, anchor, callback.entries, callback::run);
    }

    private static PopupMenu show(Context context, View anchor, CharSequence[] entries, IntConsumer pick) {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (int i = 0; i < entries.length; i++) {
            // The array index is used as both item id and order, so menu order follows the array
            // and picking the third entry passes 2.
            popup.getMenu().add(Menu.NONE, i, i, entries[i]);
        }
        // Returning true marks the click as handled.
        popup.setOnMenuItemClickListener(item -> {
            pick.accept(item.getItemId());
            return true;
        });
        popup.show();
        return popup;
    }
}

package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

// The side-bar menu: the keys of its items in order, kept in "oneconfig" under "sideBarMenuItems".
// Every known item is in getItems(); those not in the menu are the suggested ones.
public class MenuItemsStore {
    /**
     * The saved value is the menu's keys joined by ",".
     */
    static final String PREF = "sideBarMenuItems";
    static final String DEFAULT = "newGroup,contacts,calls,savedMessages,settings";
    /**
     * Loaded once and kept for the life of the process; every change goes through save.
     */
    static ArrayList<String> menu;

    /**
     * KEYS and TITLES are parallel arrays; an added item needs an entry in both, at the same
     * index.
     */
    static final String[] KEYS = {"newGroup", "newChannel", "contacts", "calls", "savedMessages", "archived", "settings"};
    static final int[] TITLES = {R.string.MenuNewGroup, R.string.MenuNewChannel, R.string.MenuContacts, R.string.MenuCalls,
            R.string.MenuSavedMessages, R.string.MenuArchived, R.string.MenuSettings};

    // Settings is locked: it cannot leave the menu.
    public static ArrayList<MenuItemEntry> getItems() {
        ArrayList<MenuItemEntry> items = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            items.add(new MenuItemEntry(KEYS[i], LocaleController.getString(KEYS[i], TITLES[i]), KEYS[i].equals("settings")));
        }
        return items;
    }

    static ArrayList<String> menu() {
        if (menu == null) {
            String saved = AppSettings.preferences().getString(PREF, DEFAULT);
            // An empty saved value gives an empty menu, not a list with one empty key. The copy
            // into a new ArrayList lets items be added and removed.
            menu = new ArrayList<>(TextUtils.isEmpty(saved) ? new ArrayList<>() : Arrays.asList(saved.split(",")));
        }
        return menu;
    }

    static void save() {
        // commit writes at once, so every change is stored before the method returns.
        AppSettings.preferences().edit().putString(PREF, TextUtils.join(",", menu())).commit();
    }

    public static int size() {
        return menu().size();
    }

    // The i-th item of the menu, or null.
    public static MenuItemEntry getItem(int i) {
        if (i < 0 || i >= size()) {
            return null;
        }
        // A saved key with no known item gives null.
        for (MenuItemEntry item : getItems()) {
            if (item.key.equals(menu().get(i))) {
                return item;
            }
        }
        return null;
    }

    // The place in the menu of the known item (key, locked), or -1.
    public static int indexOf(String key, boolean locked) {
        for (MenuItemEntry item : getItems()) {
            if (item.key.equals(key) && item.locked == locked) {
                return menu().indexOf(key);
            }
        }
        return -1;
    }

    /**
     * Both positions must lie in the menu. [a,b,c] with move(0, 2) gives [b,c,a]: after the
     * removal, index 2 is the end of the list.
     */
    public static boolean move(int from, int to) {
        if (from < 0 || to < 0 || from >= size() || to >= size()) {
            return false;
        }
        menu().add(to, menu().remove(from));
        save();
        return true;
    }

    // Locked items stay in the menu.
    public static boolean remove(String key) {
        // A key not in the menu gives index -1 and so null, like an unknown key.
        MenuItemEntry item = getItem(menu().indexOf(key));
        if (item == null || item.locked) {
            return false;
        }
        menu().remove(key);
        save();
        return true;
    }

    /**
     * Any non-null key not already present is appended; the key is not checked against the known
     * items.
     */
    public static boolean add(String key) {
        if (key == null || menu().contains(key)) {
            return false;
        }
        menu().add(key);
        save();
        return true;
    }

    // The suggested items: the known ones not in the menu.
    public static int suggestedCount() {
        int count = 0;
        for (MenuItemEntry item : getItems()) {
            if (indexOf(item.key, item.locked) == -1) {
                count++;
            }
        }
        return count;
    }
}

/*
 * Drives the settings screens of LaunchActivity through their real views. Each test starts from a
 * fresh activity whose fragment stack holds the main screen at index 0. It then clicks rows and
 * checks the stack, shown texts, dialogs, started intents and stored settings. start resets static
 * state before building the activity, because those statics outlive a single test. Tests read list
 * rows through row, which idles the main looper first so posted changes are bound and laid out.
 * The toggle tests share flipAll to prove that each switch flips on tap and that values reloaded
 * from storage match what was shown.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.IntFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.messenger.SharedConfig;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Rebuilt in start for every test, so no test sees another's screens.
     */
    LaunchActivity activity;
    MainMenuItems main;
    /**
     * This is the layout's own list, so pushes and pops caused by clicks show up here without
     * fetching it again.
     */
    ArrayList<ParentFragment> stack;

    @Before
    public void start() {
        // Runs before the activity is built, so screens created during setup read the restored
        // values.
        AppSettings.loadConfig();
        LocaleController.getInstance().recreateFormatters();
        // Nulls the cached menu so an earlier test's menu is not carried over.
        MenuItemsStore.menu = null;
        SharedConfig.noStatusBar = false;
        // A zero last-check time is what checkUpdateRowText expects to show as never checked.
        SharedConfig.lastUpdateCheckTime = 0;
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        stack = activity.actionBarLayout.fragmentsStack;
        // The cast fails at once if the launcher opened anything but the main screen.
        main = (MainMenuItems) stack.get(0);
    }

    // Row i of a screen's list once pending changes are applied, or null past the end.
    private static View row(ParentFragment f, int i) {
        // Without idling, rows changed by a click or notify call would still hold their old
        // bindings. getChildAt returns null past the last attached child, and the loops use that
        // null as their end.
        shadowOf(Looper.getMainLooper()).idle();
        return list(f.fragmentView).getChildAt(i);
    }

    // The list of a screen's page: its last view down, past the bar and the scroll view.
    static ViewGroup list(View page) {
        while (!(page instanceof RecyclerView)) page = ((ViewGroup) page).getChildAt(((ViewGroup) page).getChildCount() - 1);
        // Each step takes the last child, and the cast throws if a non-group view is reached
        // before any RecyclerView.
        return (ViewGroup) page;
    }

    // Taps every switch row: it flips at once, and reloaded from "oneconfig" the rows show the same.
    private static void flipAll(ParentFragment f) {
        // shown[0] collects the states read in pass 1, straight after the taps, and shown[1] those
        // read in pass 2, after the reload. Each entry is the row index followed by its state, for
        // example "3true7false".
        String[] shown = {"", ""};
        // Pass 0 taps each switch, pass 1 reads what the taps left, and pass 2 reads again after
        // settings are reloaded. The rebind after every pass makes the next pass read freshly
        // bound values rather than the views' leftover state.
        for (int pass = 0; pass < 3; pass++) {
            // row is called again for each use because a tap may rebind the list and replace the
            // views.
            for (int i = 0; row(f, i) != null; i++) {
                // Only switch rows are touched; other rows are skipped but still count toward the
                // index.
                if (row(f, i) instanceof SettingsCheckCell) {
                    SettingsCheckCell c = (SettingsCheckCell) row(f, i);
                    boolean was = c.isChecked();
                    if (pass == 0) c.performClick();
                    // Checked before any idle, so the switch must change state at once on click.
                    if (pass == 0) assertEquals("row " + i, !was, c.isChecked());
                    else shown[pass - 1] += i + "" + was;
                }
            }
            // Reloads between the two reading passes, so a switch that changed on screen but was
            // never stored reverts here and fails the final comparison.
            if (pass == 1) AppSettings.loadConfig();
            ((RecyclerView) row(f, 0).getParent()).getAdapter().notifyDataSetChanged();
        }
        assertEquals(shown[0], shown[1]);
    }

    // The launcher shows the main screen; category rows open their screens, About rows the browser.
    @Test
    public void mainScreenOpensCategoriesAndLinks() {
        // Row positions come from the fragment's own row fields, so the test follows the layout if
        // rows move.
        IconTextRow chat = (IconTextRow) row(main, main.chatRow);
        assertEquals("Chat", chat.textView.getText().toString());
        assertEquals(R.drawable.menu_chats, chat.iconRes);
        assertEquals("Version", ((TextAndValueView) row(main, main.infoStartRow)).textView.getText().toString());
        // rows and screens are paired by index: the row held in chatRow must open
        // GeneralSettingsFragment, generalRow ProxySettingsFragment, experimentRow
        // GeneralMenuItems and menuItemsRow SideBarMenuItems.
        int[] rows = {main.chatRow, main.generalRow, main.experimentRow, main.menuItemsRow};
        Class<?>[] screens = {GeneralSettingsFragment.class, ProxySettingsFragment.class, GeneralMenuItems.class, SideBarMenuItems.class};
        for (int k = 0; k < 4; k++) {
            row(main, rows[k]).performClick();
            assertEquals(screens[k], stack.get(1).getClass());
            // Only the third screen is checked for a section header as its first row.
            if (k == 2) assertEquals("Experiment", ((SectionHeaderView) row(stack.get(1), 0)).textView.getText().toString());
            // Closing each pushed screen keeps the next click's screen at index 1.
            stack.get(1).finishFragment();
        }
        row(main, main.officialChannelRow).performClick();
        // getNextStartedActivity consumes the recorded intent, so each check sees only the intent
        // from the click just before it.
        assertEquals("https://channel.example/official_channel", shadowOf(activity).getNextStartedActivity().getDataString());
        row(main, main.officialSiteRow).performClick();
        assertEquals("https://project-site.example", shadowOf(activity).getNextStartedActivity().getDataString());
        row(main, main.translationRow).performClick();
        assertEquals("https://translate.project-site.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // A screen over another shows a back button that closes it and shows the main screen again; the main screen has none.
    @Test
    public void backButtons() {
        // The main screen's first child is the list itself, with no bar above it, which is why it
        // has no back button.
        assertTrue(((ViewGroup) main.fragmentView).getChildAt(0) instanceof RecyclerView);
        // k 0 opens a screen by row click, while k 1 and 2 push screens through presentFragment,
        // so both routes get a back button.
        for (int k = 0; k < 3; k++) {
            if (k == 0) row(main, main.chatRow).performClick();
            else main.presentFragment(k == 1 ? new ChatSettingsFragment() : new ConnectionSettingsFragment());
            MenuBar bar = (MenuBar) ((ViewGroup) stack.get(1).fragmentView).getChildAt(0);
            assertEquals("Back", bar.backButton.getText().toString());
            bar.backButton.performClick();
            // After back, the stack must hold only main, and the layout must hold only main's view
            // and show it, so a closed screen has to remove its own view.
            assertEquals(List.of(main), stack);
            assertSame(main.fragmentView, activity.actionBarLayout.getChildAt(0));
            assertEquals(1, activity.actionBarLayout.getChildCount());
            assertTrue(main.fragmentView.isShown());
        }
    }

    // The check-update row says when the last check was.
    @Test
    public void checkUpdateRowText() {
        LocaleController lc = LocaleController.getInstance();
        // A fixed UTC zone and rebuilt formatters make the expected strings use the same zone as
        // the row.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        lc.recreateFormatters();
        // Cases by index: 0 is checking in progress whatever the time, 1 a zero time, 2 now, 3
        // sixty-one seconds ago, 4 one day ago, 5 thirty days and 6 four hundred days. They expect
        // the checking text, never, recently, today or yesterday with time, yesterday, day and
        // month, and year.
        long now = System.currentTimeMillis(), day = 86400000L;
        long[] times = {0, 0, now, now - 61000, now - day, now - 30 * day, now - 400 * day};
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_YEAR);
        // c is moved to case 3's time, so the expected word follows the same day comparison the
        // row makes.
        c.setTimeInMillis(times[3]); // in the day's first minute this is yesterday
        Date[] d = new Date[times.length];
        for (int k = 0; k < times.length; k++) d[k] = new Date(times[k]);
        String[] want = {"Checking…", "Never checked", "Checked recently",
                "Last checked " + (c.get(Calendar.DAY_OF_YEAR) == today ? "today" : "yesterday") + " at " + lc.formatterDay.format(d[3]),
                "Last checked yesterday at " + lc.formatterDay.format(d[4]),
                "Last checked " + lc.formatterDayMonth.format(d[5]) + " at " + lc.formatterDay.format(d[5]),
                "Last checked " + lc.formatterYear.format(d[6]) + " at " + lc.formatterDay.format(d[6])};
        for (int k = 0; k < times.length; k++) {
            // Only the first case sets the in-progress flag; every later case clears it again.
            main.checkingUpdate = k == 0;
            SharedConfig.lastUpdateCheckTime = times[k];
            // notifyItemChanged together with the idle in row rebinds just this row with the new
            // flag and time.
            main.listAdapter.notifyItemChanged(main.checkUpdateRow);
            assertEquals(want[k], ((TextAndValueView) row(main, main.checkUpdateRow)).valueTextView.getText().toString());
        }
    }

    // Chat toggles flip, save and re-check; hide-all-tab posts the filters update, proximity the restart notice.
    @Test
    public void chatToggles() {
        // A one-element array lets the lambda increment the count.
        int[] posted = {0};
        NotificationCenter.NotificationCenterDelegate counter = (id, account, args) -> posted[0]++;
        NotificationCenter.getInstance(0).addObserver(counter, NotificationCenter.dialogFiltersUpdated);
        row(main, main.chatRow).performClick();
        flipAll(stack.get(1));
        // Removed before asserting, so the observer does not stay registered on the shared
        // instance 0.
        NotificationCenter.getInstance(0).removeObserver(counter, NotificationCenter.dialogFiltersUpdated);
        // The whole flipAll run, taps and reload included, must post the filters update exactly
        // once.
        assertEquals(1, posted[0]);
        // The only toast in the run must be the restart notice.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Restart the app to take effect", ShadowToast.getTextOfLatestToast());
    }

    // The message-menu dialog has 13 switches; each tap flips and saves its own option only.
    @Test
    public void messageMenuSwitches() {
        row(main, main.chatRow).performClick();
        GeneralSettingsFragment chat = (GeneralSettingsFragment) stack.get(1);
        // was keeps each option's state as first shown in round 0.
        boolean[] was = new boolean[13];
        // Round i opens the dialog, checks that options below i read flipped and the rest
        // unchanged, then taps option i; the last round only checks. For example, in round 2
        // options 0 and 1 must read !was and options 2 to 12 must read was.
        for (int i = 0; i <= 13; i++) {
            row(chat, chat.messageMenuRow).performClick();
            // The dialog's custom view wraps a group whose children are the thirteen option
            // switches.
            ViewGroup options = (ViewGroup) ((ViewGroup) ((AlertDialogBuilder) chat.visibleDialog).customView).getChildAt(0);
            assertEquals(13, options.getChildCount());
            // The expected state is (j < i) XOR was[j]: flipped exactly when round j already
            // tapped it.
            for (int j = 0; j < 13; j++) {
                boolean on = ((SettingsCheckCell) options.getChildAt(j)).isChecked();
                if (i == 0) was[j] = on;
                else assertEquals("option " + j + " after " + i, j < i != was[j], on);
            }
            if (i < 13) {
                options.getChildAt(i).performClick();
                assertEquals(!was[i], ((SettingsCheckCell) options.getChildAt(i)).isChecked());
            }
            // Dismissing and reloading before reopening means the next round sees only what was
            // stored, not state kept by the dialog's views.
            chat.visibleDialog.dismiss();
            AppSettings.loadConfig();
        }
    }

    // Each choice dialog preselects the row's value; a pick updates the row and is saved.
    @Test
    public void choiceDialogs() {
        // Set for this test and put back to 20 at the end, since the controller instance outlives
        // the test.
        MessagesController.getInstance(0).maxRecentStickersCount = 100;
        // Three row clicks on main, then a direct push, give stack indexes 1 to 4 as read below.
        for (int r : new int[]{main.chatRow, main.generalRow, main.experimentRow}) row(main, r).performClick();
        main.presentFragment(new ConnectionSettingsFragment());
        GeneralSettingsFragment chat = (GeneralSettingsFragment) stack.get(1);
        ProxySettingsFragment gen = (ProxySettingsFragment) stack.get(2);
        GeneralMenuItems exp = (GeneralMenuItems) stack.get(3);
        ConnectionSettingsFragment con = (ConnectionSettingsFragment) stack.get(4);
        // fs and rows are parallel: entry k is the screen and row of the k-th choice dialog.
        ParentFragment[] fs = {chat, gen, gen, gen, gen, exp, con};
        int[] rows = {chat.tabTitleTypeRow, gen.nameOrderRow, gen.eventTypeRow, gen.idTypeRow, gen.deepLFormalityRow,
                exp.maxRecentStickersRow, con.wsLocalProxyRow};
        IntFunction<String> shown = k -> ((SettingsTextRow) row(fs[k], rows[k])).valueTextView.getText().toString();
        String[] picked = new String[7];
        for (int k = 0; k < 7; k++) {
            String before = shown.apply(k);
            row(fs[k], rows[k]).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ListView list = d.getListView();
            // Takes the entry after the checked one, wrapping from the last to 0. For example,
            // with 3 entries and 2 checked the pick is 0, so the pick differs from the current
            // value whenever there are at least two entries.
            int pick = (list.getCheckedItemPosition() + 1) % list.getCount();
            // The checked entry must equal the row's shown text, proving the dialog preselects the
            // current value.
            assertEquals(before, list.getAdapter().getItem(list.getCheckedItemPosition()).toString());
            picked[k] = list.getAdapter().getItem(pick).toString();
            shadowOf(d).clickOnItem(pick);
            assertEquals(picked[k], shown.apply(k));
        }
        // Picking on the proxy choice row must also apply the value, not only store it.
        assertTrue(AppSettings.wsAppliedProxyChoice);
        // Reloading and then rebinding every screen shows that each pick was stored, not just
        // drawn.
        AppSettings.loadConfig();
        for (int k = 0; k < 7; k++) {
            ((RecyclerView) row(fs[k], 0).getParent()).getAdapter().notifyDataSetChanged();
            assertEquals(picked[k], shown.apply(k));
        }
        // The sticker choice must also be stored as the number 30.
        assertEquals(30, AppSettings.maxRecentStickers);
        MessagesController.getInstance(0).maxRecentStickersCount = 20;
    }

    // General toggles and their side effects, the value selector popup, position 0 opens the theme screen.
    @Test
    public void generalSettingsSideEffects() {
        // Only account 1 is marked active here; account 2's check count must stay where it was.
        UserConfig.getInstance(1).clientActivated = true;
        int checks = ConnectionsManager.getInstance(1).connectionChecks, idle = ConnectionsManager.getInstance(2).connectionChecks;
        row(main, main.generalRow).performClick();
        ProxySettingsFragment gen = (ProxySettingsFragment) stack.get(1);
        flipAll(gen);
        // Cleared right after flipAll so the flag does not reach later tests through the shared
        // UserConfig.
        UserConfig.getInstance(1).clientActivated = false;
        // The taps must start exactly one connection check, and only on the active account.
        assertEquals(checks + 1, ConnectionsManager.getInstance(1).connectionChecks);
        assertEquals(idle, ConnectionsManager.getInstance(2).connectionChecks);
        // MessagesController for account 1 must have been handed exactly one value, true.
        assertArrayEquals(new Object[]{true}, MessagesController.getInstance(1).handed);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(SharedConfig.noStatusBar);
        // After flipAll the shadow drawable is null; tapping its row below must bring it back.
        assertNull(ActionBarLayout.headerShadowDrawable);
        // Position 5 is checked directly, not through a row field.
        assertEquals("Blur the background", ((SettingsCheckCell) row(gen, 5)).textView.getText().toString());
        assertTrue(((SettingsTextRow) row(gen, gen.profileRow)).valueTextView.getText().toString().startsWith("Square avatars"));
        // rowCount is read before the tap. Turning the avatar background off must drop two rows
        // from the list and set the blur row field to -1.
        int count = gen.rowCount;
        row(gen, gen.avatarAsDrawerBackgroundRow).performClick();
        assertEquals(count - 2, ((ViewGroup) row(gen, 0).getParent()).getChildCount());
        assertEquals(-1, gen.avatarBackgroundBlurRow);
        row(gen, gen.disableAppBarShadowRow).performClick();
        assertNotNull(ActionBarLayout.headerShadowDrawable);
        row(gen, gen.noStatusBarRow).performClick();
        // Idling for a second lets the delayed status-bar update run; alpha 51 is a fifth of 255.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Color.argb(51, 0, 0, 0), activity.getWindow().getStatusBarColor());
        row(gen, gen.valueSelectorRow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the second item, as a tap would; the row must then show
        // that item's title and store index 1.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        assertEquals("DeepL", ((SettingsTextRow) row(gen, gen.valueSelectorRow)).valueTextView.getText().toString());
        assertEquals(1, AppSettings.preferences().getInt("valueSelectorOption", 0));
        // Position 0 must push the theme screen as stack index 2.
        row(gen, 0).performClick();
        assertTrue(stack.get(2) instanceof ThemeFragment);
    }

    // Experiment toggles; delete account only from the red Deactivate button; custom title; custom file.
    @Test
    public void experimentScreen() throws Exception {
        row(main, main.experimentRow).performClick();
        GeneralMenuItems exp = (GeneralMenuItems) stack.get(1);
        flipAll(exp);
        // The flipAll run on this screen must show exactly two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        // The account is made active so that deactivating it is observable.
        UserConfig.getInstance(0).clientActivated = true;
        // The negative button must leave the account active, and the positive button must
        // deactivate it.
        for (int b : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            row(exp, exp.deleteAccountRow).performClick();
            AlertDialog d = (AlertDialog) exp.visibleDialog;
            // -1 is BUTTON_POSITIVE, which must read Deactivate in the theme's red dialog text
            // colour.
            assertEquals("Deactivate", d.getButton(-1).getText().toString());
            assertEquals(Theme.getColor("dialogTextRed2"), d.getButton(-1).getCurrentTextColor());
            d.getButton(b).performClick();
            // Called only for its looper idle, so the button's effect is applied before the check.
            row(exp, 0);
            assertEquals(b == DialogInterface.BUTTON_NEGATIVE, UserConfig.getInstance(0).clientActivated);
        }
        row(exp, exp.customTitleRow).performClick();
        // The text field is the first child of the dialog's custom view; confirming stores it
        // under oneCustomTitle in the global main settings.
        AlertDialogBuilder title = (AlertDialogBuilder) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) title.customView).getChildAt(0)).setText("Boss");
        title.getButton(-1).performClick();
        assertEquals("Boss", ((SettingsTextRow) row(exp, exp.customTitleRow)).valueTextView.getText().toString());
        assertEquals("Boss", MessagesController.getGlobalMainSettings().getString("oneCustomTitle", null));
        row(exp, exp.customFileRow).performClick();
        // Tapping the file row must open a document picker for result.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File src = new File(activity.getCacheDir(), "emoji.ttf");
        // Three bytes are written so the copied file's length can be checked later.
        Files.write(src.toPath(), new byte[]{1, 2, 3});
        // Returning the file's URI turns the row into a switch that shows the file name and is
        // checked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        SwitchValueRow cell = (SwitchValueRow) row(exp, exp.customFileRow);
        assertEquals("emoji.ttf", cell.valueTextView.getText().toString());
        assertTrue(cell.isChecked());
        // A plain tap on the switch row body must open the picker again.
        cell.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        // A URI that cannot be read must leave the earlier copy in place: still three bytes and
        // the only file in the files directory.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://none/emoji.ttf")));
        assertEquals(3, new File(AppSettings.customFilePath).length());
        assertArrayEquals(new String[]{"emoji.ttf"}, activity.getFilesDir().list());
        // A touch at the right edge makes the next click act on the switch itself, so it disables
        // the option instead of opening the picker.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.getWidth() - 1, 1, 0));
        cell.performClick();
        assertFalse(cell.isChecked());
        assertFalse(AppSettings.preferences().getBoolean("customFileEnabled", true));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // A long press must delete the copied file, store an empty path and turn the row back into
        // a plain text row.
        cell.performLongClick();
        assertFalse(new File(activity.getFilesDir(), "emoji.ttf").exists());
        assertEquals("", AppSettings.preferences().getString("customFilePath", null));
        assertTrue(row(exp, exp.customFileRow) instanceof SettingsTextRow);
    }

    // The side-bar editor reorders, deletes and adds items, and keeps the menu.
    @Test
    public void sideBarEditor() {
        row(main, main.menuItemsRow).performClick();
        SideBarMenuItems bar = (SideBarMenuItems) stack.get(1);
        // The drag handle of the first menu row.
        View handle = ((ReorderableItemRow) row(bar, bar.menuStartRow)).reorderButton;
        // A down and a 500-pixel move drag that item downward; the first row is then removed and
        // the first suggestion added, and the stored order after all three is asserted below.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500, 0));
        ((ReorderableItemRow) row(bar, bar.menuStartRow)).actionButton.performClick();
        ((AddableItemRow) row(bar, bar.suggestedStartRow)).addButton.performClick();
        // The row at menuStartRow + 3, which holds settings in the stored order, must have no
        // visible action button.
        assertEquals(View.GONE, ((ReorderableItemRow) row(bar, bar.menuStartRow + 3)).actionButton.getVisibility());
        assertEquals("newGroup,calls,savedMessages,settings,newChannel", AppSettings.preferences().getString("sideBarMenuItems", null));
        // Pass 0 reads the open editor. Pass 1 reads again after the cached menu is cleared and
        // the screen reopened, so the same list must come back from storage.
        for (int pass = 0; pass < 2; pass++) {
            String shown = "";
            for (int i = 0; row(stack.get(1), i) != null; i++) {
                View v = row(stack.get(1), i);
                // Menu items are listed by their text, and suggestions carry a leading plus.
                if (v instanceof ReorderableItemRow) shown += ((ReorderableItemRow) v).textView.getText() + ",";
                if (v instanceof AddableItemRow) shown += "+" + ((AddableItemRow) v).textView.getText() + ",";
            }
            assertEquals("New group,Calls,Saved messages,Settings,New channel,+Contacts,+Archived chats,", shown);
            MenuItemsStore.menu = null;
            stack.get(1).finishFragment();
            row(main, main.menuItemsRow).performClick();
        }
    }

    // The connection screen (general screen's list selector): TLS and DoH save then re-apply; register opens the browser.
    @Test
    public void connectionSettings() {
        row(main, main.generalRow).performClick();
        ProxySettingsFragment gen = (ProxySettingsFragment) stack.get(1);
        // The list selector opens a popup whose first item pushes the connection screen as stack
        // index 2.
        row(gen, gen.listSelectorRow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        ConnectionSettingsFragment con = (ConnectionSettingsFragment) stack.get(2);
        // Each toggle must reapply the settings exactly once, so two taps raise the count by two.
        int applied = AppSettings.wsApplyCount;
        // Both options must start out applied.
        assertTrue(AppSettings.wsAppliedTLS && AppSettings.wsAppliedDoH);
        row(con, con.wsEnableTlsRow).performClick();
        assertFalse(AppSettings.wsAppliedTLS);
        row(con, con.wsUseDohRow).performClick();
        assertFalse(AppSettings.wsAppliedDoH);
        assertEquals(applied + 2, AppSettings.wsApplyCount);
        SharedPreferences p = AppSettings.preferences();
        // Both keys default to true here, so a missing key would fail as surely as a stored true.
        assertFalse(p.getBoolean("wsEnableTLS", true) || p.getBoolean("wsUseDoH", true));
        assertFalse(((SettingsCheckCell) row(con, con.wsUseDohRow)).isChecked());
        row(con, con.wsRegisterRow).performClick();
        assertEquals("https://register.example/auth/register?code=app", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import billing.BillingService;
import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.SharedConfig;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ProfileActivity;
import updates.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * The download manager package and the buy-pro page the tests expect.
     */
    static final String DL = "com.android.providers.downloads", STORE = "https://store.example/buypro";
    LaunchActivity a;
    ParentFragment main;

    @Before
    public void start() {
        // Static state is reset before building the activity, so purchases, downloads or releases
        // from one test cannot leak into the next.
        AppSettings.loadConfig();
        PremiumState.active = false;
        BillingService.setAnswer(0, new ArrayList<>());
        DownloadState.downloadId = 0;
        DownloadState.receiver = null;
        // No release published.
        UpdateServer.publish(null);
        a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The bottom fragment is the main screen.
        main = a.actionBarLayout.fragmentsStack.get(0);
    }

    // taps (or long-presses) a row of the top screen; returns the row's value text afterwards
    private String tap(int row, boolean longPress) {
        // The last child is the top screen.
        ViewGroup list = ScreensTest.list(a.actionBarLayout.getChildAt(a.actionBarLayout.getChildCount() - 1));
        View v = list.getChildAt(row);
        if (longPress) v.performLongClick(); else v.performClick();
        // Click handlers post work; the looper runs it before the row is read back.
        shadowOf(Looper.getMainLooper()).idle();
        // Fetched again because the row may have been rebound.
        v = list.getChildAt(row);
        // Rows that are not TextAndValueView give null.
        return v instanceof TextAndValueView ? ((TextAndValueView) v).valueTextView.getText().toString() : null;
    }

    // rows: header, chat, title, sender, peer, text, ranges, path, share
    private MessageMenuFragment details(boolean noforwards) {
        MessageObject m = new MessageObject();
        m.messageOwner = new TLRPC.Message();
        m.messageOwner.mime_type = "text/plain";
        // One range, characters 0 to 5, with a link as its detail.
        m.messageOwner.ranges = new ArrayList<>(List.of(new MessageRange(0, 5, "https://x.example")));
        MessageMenuFragment f = new MessageMenuFragment(m);
        f.chat = new TLRPC.Chat();
        f.chat.id = 7;
        f.chat.title = "Club";
        f.chat.channel = true;
        f.chat.noforwards = noforwards;
        f.senderUser = new TLRPC.User();
        f.senderUser.id = 11;
        f.peerChat = new TLRPC.Chat();
        f.peerChat.id = 12;
        f.filePath = new File(a.getFilesDir(), "doc.txt").getPath();
        main.presentFragment(f);
        return f;
    }

    private String clip() {
        return a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // A long press on the share row offers the file through the FileProvider in a chooser
    @Test
    public void shareFile() {
        details(false);
        tap(8, true);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", send.getType());
        // Shared as a content URI through the provider authority, not as a file path.
        assertTrue(send.getData().toString().matches("content://one\\.gram\\.messenger\\.provider/.*/doc\\.txt"));
    }

    // a tap copies the row's value; the header ignores taps
    @Test
    public void tapCopiesValue() {
        details(false);
        tap(0, false);
        // The header shows no toast.
        assertNull(ShadowToast.getLatestToast());
        tap(2, false);
        assertEquals("Club", clip());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    // forwards restricted: sharing and copying a protected row show the bulletin instead
    @Test
    public void restrictedChat() {
        MessageMenuFragment f = details(true);
        tap(8, true);
        // Restricted: no chooser is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Forwards from this channel are restricted", ShadowToast.getTextOfLatestToast());
        // The bulletin wording follows the chat kind: not a channel reads as group.
        f.chat.channel = false;
        tap(7, false);
        assertEquals("Forwards from this group are restricted", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the clipboard.
        assertFalse(a.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    // long presses on the chat, sender (user) and peer (chat) rows open their profiles
    @Test
    public void openProfiles() {
        details(false);
        // Row, profile argument key, expected id.
        Object[][] cases = {{1, "chat_id", 7L}, {3, "user_id", 11L}, {4, "chat_id", 12L}};
        for (Object[] c : cases) {
            tap((Integer) c[0], true);
            List<ParentFragment> stack = a.actionBarLayout.fragmentsStack;
            ProfileActivity p = (ProfileActivity) stack.get(stack.size() - 1);
            assertEquals(c[2], p.arguments.getLong((String) c[1]));
            // Closes the profile so the next tap reaches the details screen.
            p.finishFragment();
        }
    }

    // the ranges dialog lists each range; tapping one copies its detail and closes the dialog
    @Test
    public void rangesDialog() {
        MessageMenuFragment f = details(false);
        tap(6, true);
        AlertDialogBuilder d = (AlertDialogBuilder) f.visibleDialog;
        TextAndValueView range = (TextAndValueView) ((ViewGroup) d.customView).getChildAt(0);
        assertEquals("0-5", range.textView.getText().toString());
        range.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://x.example", clip());
        // Copying closes the dialog.
        assertFalse(d.isShowing());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    // Unpaid, no premium row on the main screen; the buy row opens the buy-pro page
    @Test
    public void purchasesUnpaid() {
        main.presentFragment(new ChatSettingsFragment());
        assertEquals("Not active", tap(0, false));
        assertEquals("None", tap(1, false));
        tap(2, false);
        assertEquals(STORE, shadowOf(a).getNextStartedActivity().getDataString());
        // -1 means the main screen has no premium row.
        assertEquals(-1, ((MainMenuItems) main).premiumRow);
    }

    // a loaded "pro" purchase makes premium active, and the main screen then shows its premium row
    @Test
    public void proPurchaseShowsPremiumRow() {
        // Code 0 with a "pro" purchase.
        BillingService.setAnswer(0, List.of("pro"));
        main.presentFragment(new ChatSettingsFragment());
        assertEquals("Active", tap(0, false));
        assertEquals("pro", tap(1, false));
        // Rebuild so the main screen lays out its rows again with premium active.
        a.actionBarLayout.rebuildAllFragmentViews(false, false);
        MainMenuItems m = (MainMenuItems) main;
        assertEquals("Premium", ((IconTextRow) m.listView.getChildAt(m.premiumRow)).textView.getText().toString());
    }

    // a failed query is reported and leaves premium off
    @Test
    public void queryFailure() {
        // A nonzero code fails even though the list holds "pro".
        BillingService.setAnswer(6, List.of("pro"));
        main.presentFragment(new ChatSettingsFragment());
        assertEquals("Could not load the purchases (code 6)", ShadowToast.getTextOfLatestToast());
        // The error replaces the purchases row value.
        assertEquals("Could not load the purchases (code 6)", tap(1, false));
        assertFalse(PremiumState.INSTANCE.isActive());
    }

    // purchase result: a notice on success, the code on failure; the isPro flag reaches its loader
    @Test
    public void purchaseResultAndProFlag() {
        MultiCallbackAdapter result = new MultiCallbackAdapter(new PurchaseHelper());
        result.onResult(new OperationResult(0), null);
        // The success notice is posted, so the looper runs first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase completed", ShadowToast.getTextOfLatestToast());
        result.onResult(new OperationResult(7), null);
        assertEquals("Purchase failed (code 7)", ShadowToast.getTextOfLatestToast());
        FlagLoader loader = new FlagLoader();
        new MultiCallbackAdapter(loader).run(true);
        assertTrue(loader.isPro);
    }

    // The switch flips its option, the action opens its page, a pick in the choice dialog updates option and row
    @Test
    public void itemsPage() {
        ArrayList<ListItem> items = new ArrayList<>();
        ListPresenter p = new ListPresenter(items);
        items.add(new CheckItem("Sounds", new ItemOption("sounds", false, null)));
        items.add(new ActionItem("Buy", new MultiCallbackAdapter(p)));
        // Current value 2 shows as "Large".
        items.add(new IdListAdapter("Size", new ItemOption("size", 2, List.of(new ValuePair(1, "Small"), new ValuePair(2, "Large"))), false));
        main.presentFragment(p);
        tap(0, false);
        SharedPreferences prefs = a.getSharedPreferences("oneconfig", 0);
        assertTrue(prefs.getBoolean("sounds", false));
        assertTrue(((SettingsCheckCell) p.listView.getChildAt(0)).isChecked());
        tap(1, false);
        assertEquals(STORE, shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals("Large", tap(2, false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Position in the list, not the stored value.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking position 0 stores its value 1.
        assertEquals(1, prefs.getInt("size", 0));
        assertEquals("Small", ((TextAndValueView) p.listView.getChildAt(2)).valueTextView.getText().toString());
    }

    // taps the check-update row twice (the second tap is ignored while checking): it reads "Checking…" until the
    // server answers, then "Checked recently", and the check time is saved; returns the dialog shown, if any
    private AlertDialog checkUpdate() {
        MainMenuItems m = (MainMenuItems) main;
        shadowOf(Looper.getMainLooper()).idle();
        m.listView.getChildAt(m.checkUpdateRow).performClick();
        // The second tap lands while checking and must be ignored.
        m.listView.getChildAt(m.checkUpdateRow).performClick();
        // One task only, to catch the row before the server answers.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("Checking…", ((TextAndValueView) m.listView.getChildAt(m.checkUpdateRow)).valueTextView.getText().toString());
        assertEquals("Checked recently", tap(m.checkUpdateRow, false));
        assertEquals(SharedConfig.lastUpdateCheckTime, a.getSharedPreferences("userconfig", 0).getLong("lastUpdateCheckTime", 0));
        // At most one dialog: the ignored tap opened nothing.
        assertTrue(ShadowDialog.getShownDialogs().size() <= 1);
        return (AlertDialog) m.visibleDialog;
    }

    // From the launcher: a newer release is offered by the update check, and its Download button fetches it
    private void download(int enabledState) {
        shadowOf(a.getPackageManager()).addPackage(DL);
        // 0 is the default enabled state, 2 disabled.
        a.getPackageManager().setApplicationEnabledSetting(DL, enabledState, 0);
        // Version 2 is newer than the installed version 1.
        UpdateServer.publish(new UpdateServer.Release(2, "https://x.example/app.apk"));
        AlertDialog dialog = checkUpdate();
        assertEquals("Update available: version 2", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // nothing published, or nothing newer than the installed version 1: the check offers no download
    @Test
    public void noNewerRelease() {
        assertNull(checkUpdate());
        UpdateServer.publish(new UpdateServer.Release(1, "https://x.example/app.apk"));
        assertNull(checkUpdate());
    }

    // The download is queued, completion opens the installer, a notification click the downloads list
    @Test
    public void updateDownload() throws Exception {
        // An installer that takes the package-archive type must exist, or the completion could
        // start nothing.
        ComponentName installer = new ComponentName("installer", "Install");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(installer, filter);
        download(0);
        long id = DownloadState.downloadId;
        DownloadManager.Request request = shadowOf(a.getSystemService(DownloadManager.class)).getRequest(id);
        assertEquals("https://x.example/app.apk", shadowOf(request).getUri().toString());
        // Marks the queued download successful before its completion broadcast.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("application/vnd.android.package-archive", shadowOf(a.getApplication()).getNextStartedActivity().getType());
        // Completion clears the download id.
        assertEquals(0, DownloadState.downloadId);
        a.sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(a.getApplication()).getNextStartedActivity().getAction());
    }

    // a disabled download manager sends the user to its settings page instead
    @Test
    public void downloadManagerDisabled() {
        download(2);
        // A package: URI opens the download manager's settings page.
        assertEquals("package:" + DL, shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals("Please open Download Manager", ShadowToast.getTextOfLatestToast());
        // Nothing is queued while it is disabled.
        assertEquals(0, shadowOf(a.getSystemService(DownloadManager.class)).getRequestCount());
    }
}

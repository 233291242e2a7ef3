/*
 * Lays out the main settings list by giving each row a position in updateRows, then maps taps back
 * by comparing the tapped position with those fields. Hidden rows get -1, which no adapter
 * position equals, so a tap never reaches them. The adapter is handed this fragment, and the
 * positions must be assigned before it is created. checkUpdate sets checkingUpdate for the length
 * of a server request, and onRowClick ignores the update row while that flag is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;
import org.telegram.messenger.SharedConfig;
import org.telegram.ui.Components.RecyclerListView;

import updates.UpdateServer;

// The main settings screen (OneGramMenuAdapter menuType 2). Its category rows open the other screens.
public class MainMenuItems extends ParentFragment {
    /**
     * Row positions filled by updateRows; -1 means the row is not in the list.
     */
    public int chatRow, premiumRow, generalRow, experimentRow, accessibilityRow, menuItemsRow, categoriesShadowRow,
            aboutHeaderRow, officialChannelRow, officialSiteRow, translationRow, checkUpdateRow, aboutShadowRow,
            infoStartRow, infoShadowRow;
    public int rowCount;
    public boolean checkingUpdate;
    public ArrayList<InfoEntry> infoEntries = new ArrayList<>();
    public RecyclerListView listView;
    public OneGramMenuAdapter listAdapter;

    public void updateRows(boolean notify) {
        rowCount = 1; // 0 is the "Categories" header
        chatRow = rowCount++;
        // Example: with premium active, chat is 1, premium 2 and general 3; without premium,
        // general is 2 and every later row moves up by one.
        premiumRow = PremiumState.INSTANCE.isActive() ? rowCount++ : -1;
        generalRow = rowCount++;
        experimentRow = rowCount++;
        accessibilityRow = -1; // the host's screen, not part of this list
        menuItemsRow = rowCount++;
        categoriesShadowRow = rowCount++;
        aboutHeaderRow = rowCount++;
        officialChannelRow = rowCount++;
        officialSiteRow = rowCount++;
        translationRow = rowCount++;
        checkUpdateRow = rowCount++;
        aboutShadowRow = rowCount++;
        // Cleared before refilling, so repeated calls do not duplicate the info rows.
        infoEntries.clear();
        // If the package lookup throws, the version entry is left out, only the Android entry
        // remains, and infoShadowRow moves up by one.
        try {
            PackageInfo info = ApplicationLoader.applicationContext.getPackageManager().getPackageInfo(ApplicationLoader.applicationContext.getPackageName(), 0);
            infoEntries.add(new InfoEntry(LocaleController.getString("InfoVersion", R.string.InfoVersion), info.versionName));
        } catch (Exception ignore) {
        }
        infoEntries.add(new InfoEntry(LocaleController.getString("InfoAndroid", R.string.InfoAndroid), Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"));
        // With both entries present and premium inactive, the info rows are 12 and 13,
        // infoShadowRow is 14 and rowCount ends at 15.
        infoStartRow = rowCount;
        rowCount += infoEntries.size();
        infoShadowRow = rowCount++;
        // listAdapter is still null on the first call from createView, and that call also passes
        // false.
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        updateRows(false);
        listView = new RecyclerListView(context);
        listView.setAdapter(listAdapter = new OneGramMenuAdapter(this, context));
        listView.setOnItemClickListener((view, position, x, y) -> onRowClick(position));
        return fragmentView = MenuAdapterBase.page(this, listView);
    }

    /**
     * Rows with no branch here do nothing on a tap: headers, shadows, premium, info rows and
     * hidden ones at -1.
     */
    public void onRowClick(int position) {
        if (position == chatRow) {
            presentFragment(new GeneralSettingsFragment());
        } else if (position == generalRow) {
            presentFragment(new ProxySettingsFragment());
        } else if (position == experimentRow) {
            presentFragment(new GeneralMenuItems());
        } else if (position == menuItemsRow) {
            presentFragment(new SideBarMenuItems());
        } else if (position == officialChannelRow) {
            BrowserLauncher.openUrl(getParentActivity(), "https://channel.example/" + LocaleController.getString("OfficialChannelUsername", R.string.OfficialChannelUsername));
        } else if (position == officialSiteRow) {
            BrowserLauncher.openUrl(getParentActivity(), "https://project-site.example");
        } else if (position == translationRow) {
            BrowserLauncher.openUrl(getParentActivity(), "https://translate.project-site.example");
        } else if (position == checkUpdateRow && !checkingUpdate) {
            checkUpdate();
        }
    }

    // Asks the update server for a release newer than the installed one; a newer one is offered for download.
    public void checkUpdate() {
        Activity activity = getParentActivity();
        // The flag is set and the row rebound before the request, so the adapter can show the
        // check as running.
        checkingUpdate = true;
        listAdapter.notifyItemChanged(checkUpdateRow);
        // Stays 0 if the lookup throws, and the server is then asked with version 0.
        long versionCode = 0;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (Exception ignore) {
        }
        // The callback clears the flag, saves the check time and rebinds the row every time; only
        // a non-null release goes on to open the download dialog.
        UpdateServer.checkForUpdate(versionCode, release -> {
            checkingUpdate = false;
            SharedConfig.lastUpdateCheckTime = System.currentTimeMillis();
            SharedConfig.saveConfig();
            listAdapter.notifyItemChanged(checkUpdateRow);
            if (release != null) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0, null);
                builder.title = LocaleController.formatString("UpdateAvailable", R.string.UpdateAvailable, release.versionCode);
                builder.positiveButtonText = LocaleController.getString("Download", R.string.Download);
                builder.positiveButtonListener = new DialogClickHandler(activity, activity, release.apkUrl);
                builder.negativeButtonText = LocaleController.getString("Cancel", R.string.Cancel);
                showDialog(builder, false, null);
            }
        });
    }
}

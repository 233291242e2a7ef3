/*
 * Numbers the rows of a list screen in updateRows, and every listener reads these index fields.
 * The adapter binds the rows, ClickDispatcher handles taps and MultiCallbackAdapter handles long
 * presses. createView runs updateRows before any of them is built. When a document comes back
 * under PICK_FILE, its bytes are copied into the app's files directory and the path is saved
 * through AppSettings.setCustomFile. Only the custom file row is then redrawn.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.FileLog;
import org.telegram.ui.Components.RecyclerListView;

// The experiment screen (OneGramMenuAdapter menuType 1, ClickDispatcher kind 4, long press MultiCallbackAdapter kind 8).
public class GeneralMenuItems extends ParentFragment {
    /**
     * Request code a picked document must come back with; results under any other code are
     * ignored.
     */
    public static final int PICK_FILE = 36654;
    // switches lie in customFileRow < row <= unlimitedPinnedDialogsRow, plus shouldNotTrustMeRow and blockSponsoredMessageRow
    public int customFileRow, saveCacheToExternalFilesDirRow, unlimitedFavedStickersRow, mapDriftingFixRow,
            increaseVoiceMessageQualityRow, unlimitedPinnedDialogsRow, blockSponsoredMessageRow,
            shouldNotTrustMeRow, maxRecentStickersRow, customTitleRow, sectionShadowRow, deleteAccountRow, lastShadowRow;
    /**
     * One past the last row: 14 after updateRows, with the header at 0 and rows 1 to 13. The
     * switches therefore sit at positions 4 to 8, plus 9 and 10.
     */
    public int rowCount;
    public RecyclerListView listView;
    public OneGramMenuAdapter listAdapter;

    /**
     * Each post-increment hands out the current count, so the order of these lines is the order on
     * screen. Inserting a row shifts every row after it. Pass notify as false while no adapter
     * exists yet.
     */
    public void updateRows(boolean notify) {
        rowCount = 1; // 0 is the "Experiment" header
        maxRecentStickersRow = rowCount++;
        customTitleRow = rowCount++;
        customFileRow = rowCount++;
        saveCacheToExternalFilesDirRow = rowCount++;
        unlimitedFavedStickersRow = rowCount++;
        mapDriftingFixRow = rowCount++;
        increaseVoiceMessageQualityRow = rowCount++;
        unlimitedPinnedDialogsRow = rowCount++;
        blockSponsoredMessageRow = rowCount++;
        shouldNotTrustMeRow = rowCount++;
        sectionShadowRow = rowCount++;
        deleteAccountRow = rowCount++;
        lastShadowRow = rowCount++;
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        // Row indices must be set before the adapter and listeners below read them.
        updateRows(false);
        listView = new RecyclerListView(context);
        listView.setAdapter(listAdapter = new OneGramMenuAdapter(this, context));
        listView.setOnItemClickListener(new ClickDispatcher(this, context));
        listView.setOnItemLongClickListener(new MultiCallbackAdapter(this));
        return fragmentView = MenuAdapterBase.page(this, listView);
    }

    // The document picked for the custom file row is copied into the app's files and becomes the custom file.
    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // getName keeps only the last path element, so a segment such as "docs/a.txt" becomes
        // "a.txt" and the copy stays inside the files directory. A uri without a last segment is
        // saved as "custom_file".
        String name = uri.getLastPathSegment() == null ? "custom_file" : new File(uri.getLastPathSegment()).getName();
        File file = new File(ApplicationLoader.applicationContext.getFilesDir(), name);
        // copied aside first, so a failed copy leaves no partial file and never clobbers the file in use
        File part = new File(file.getPath() + ".part");
        // Try-with-resources closes both streams whether the copy succeeds or throws.
        try (InputStream in = ApplicationLoader.applicationContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            FileLog.e(e);
            // Any failure while copying removes the partial copy and leaves the stored setting
            // untouched.
            part.delete();
            return;
        }
        // If the rename fails, the part file is removed and the previously stored path is kept.
        if (!part.renameTo(file)) {
            part.delete();
            return;
        }
        // The new path is stored only once the complete file sits under its final name.
        AppSettings.setCustomFile(file.getAbsolutePath());
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(customFileRow);
        }
    }
}

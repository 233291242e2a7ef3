/*
 * Handles DownloadManager broadcasts for one tracked download. When a completion broadcast carries
 * the id stored in the shared DownloadState.downloadId, the downloaded file is opened with an APK
 * install intent, or an error is logged. The stored id is then reset to 0. Something else must set
 * DownloadState.downloadId before the download finishes, or completions are ignored. Tapping the
 * download notification opens the system downloads list.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                // A missing extra yields -1, which is compared like any other id.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // Broadcasts for other downloads are ignored and leave the stored id unchanged.
                if (DownloadState.downloadId == id) {
                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val installIntent = Intent(Intent.ACTION_VIEW)
                    val downloadedFileUri: Uri? = downloadManager.getUriForDownloadedFile(id)
                    if (downloadedFileUri != null) {
                        installIntent.setDataAndType(
                            downloadedFileUri,
                            "application/vnd.android.package-archive"
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Grants the installer read access to the content URI.
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // A receiver has no activity task, so starting an activity from it needs
                        // this flag.
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // With no app for this type, startActivity would throw, so the failure is
                        // logged instead.
                        if (installIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(installIntent)
                        } else {
                            Log.e(
                                "installApk",
                                "Automatic installation failed, please install manually."
                            )
                        }
                    } else {
                        Log.e("DownloadManager", "Download error")
                    }
                    // Cleared on success and on failure, so a repeated broadcast for this id does
                    // nothing.
                    DownloadState.downloadId = 0L
                }
            }
            DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                val downloadIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                downloadIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(downloadIntent)
            }
        }
    }
}

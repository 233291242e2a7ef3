package unnamed

import android.content.BroadcastReceiver

// The one update download: its DownloadManager id (0 = none) and the receiver waiting for it.
object DownloadState {
    @JvmField
    var downloadId = 0L

    @JvmField
    var receiver: BroadcastReceiver? = null
}

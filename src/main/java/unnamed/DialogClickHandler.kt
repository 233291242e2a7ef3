/*
 * Packs sixteen dialog-button behaviours into one DialogInterface.OnClickListener. Each public
 * constructor fixes a numeric kind and stores three captured values, and onClick switches on that
 * kind to cast the values back and act on them. Kinds 0, 1 and 2 are handled inline: kind 0 writes
 * a chosen list value into a preference and refreshes its row, kind 1 queues an APK download
 * through DownloadManager, and kind 2 records inline-geo consent. Every other kind passes its
 * values, the dialog and the clicked index to a static handler on another class. DownloadState
 * carries the receiver and the last download id from one kind-1 click to the next.
 */
package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.Toast
import org.telegram.messenger.MessageObject
import org.telegram.messenger.MessagesController
import org.telegram.ui.Components.ChatActivityEnterView
import org.telegram.ui.Components.EditTextBoldCursor
import org.telegram.ui.LaunchActivity
import org.telegram.ui.ProfileActivity

/**
 * Dialog click listener shared by several call sites.
 *
 * [kind] selects the handler to run; [target], [opt1] and [opt2] hold the values captured at the call site.
 */
class DialogClickHandler : DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch. Only the private constructor sets it, so it is always one of the
     * values 0 through 15 that the public constructors pass.
     */
    @JvmField val kind: Int
    /**
     * First captured value, usually the object whose handler runs. Its runtime type must match
     * what the branch for this kind casts to, or onClick throws ClassCastException.
     */
    @JvmField val target: Any?
    @JvmField val opt1: Any?
    @JvmField val opt2: Any?

    private constructor(kind: Int, target: Any?, opt1: Any?, opt2: Any?) {
        // Fields are assigned only here, and only the public constructors reach this constructor,
        // so each kind is always paired with the value types its branch expects.
        this.kind = kind
        this.target = target
        this.opt1 = opt1
        this.opt2 = opt2
    }

    /**
     * Kind 2: clicked is a one-element flag array the caller can read after the dialog closes.
     * userAccount may be null, in which case only the flag is set.
     */
    constructor(inlineGeoHelper: InlineGeoHelper, clicked: BooleanArray, userAccount: UserRef?)
    : this(2, inlineGeoHelper, clicked, userAccount)

    constructor(chatPermissionHelper: ChatPermissionHelper, lastChoice: IntArray, permissionCallback: PermissionCallback)
    : this(15, chatPermissionHelper, lastChoice, permissionCallback)

    constructor(listAdapter: IdListAdapter, list: List<*>, itemCallback: ItemCallback)
    : this(0, listAdapter, list, itemCallback)

    /**
     * Kind 1: activity registers the download receiver, while context queries the package manager,
     * opens settings screens and obtains DownloadManager. url is the file to fetch.
     */
    constructor(activity: Activity, context: Context, url: String)
    : this(1, activity, context, url)

    constructor(settingsDialogHandler: SettingsDialogHandler, settingsItem: SettingsItem, settingsCallback: SettingsCallback)
    : this(14, settingsDialogHandler, settingsItem, settingsCallback)

    constructor(editDialogHelper: EditDialogHelper, editText: EditTextBoldCursor, dialogCallback: AlertDialogBuilder.DialogCallback)
    : this(11, editDialogHelper, editText, dialogCallback)

    constructor(linkSpanHandler: LinkSpanHandler, span: ClickableSpan, url: String)
    : this(3, linkSpanHandler, span, url)

    constructor(ttlSettingsHolder: TtlSettingsHolder, ttlOption: TtlOption, values: IntArray)
    : this(6, ttlSettingsHolder, ttlOption, values)

    /**
     * Kind 12 is the only kind whose target is a String rather than a handler object. Both strings
     * are passed to LaunchActivity's handler.
     */
    constructor(first: String, second: String, dialogOptions: DialogOptions)
    : this(12, first, second, dialogOptions)

    constructor(notificationHelper: NotificationHelper, items: ArrayList<*>, callback: Runnable)
    : this(8, notificationHelper, items, callback)

    constructor(chatActivityEnterView: ChatActivityEnterView, messageObject: MessageObject, chatSendCallback: ChatSendCallback)
    : this(7, chatActivityEnterView, messageObject, chatSendCallback)

    constructor(profileActivity: ProfileActivity, items: ArrayList<*>, user: UserRef)
    : this(13, profileActivity, items, user)

    /**
     * Kinds 10 and 9 take the same target and user types and differ only in the third value, an
     * EditText here versus a String below, which selects the overload.
     */
    constructor(fragment: org.telegram.ui.k, user: UserRef, editText: EditText)
    : this(10, fragment, user, editText)

    constructor(fragment: org.telegram.ui.k, user: UserRef, text: String)
    : this(9, fragment, user, text)

    constructor(animationHandler: AnimationHandler, contactRecord: ContactRecord, text: String)
    : this(4, animationHandler, contactRecord, text)

    constructor(profileDialogHandler: ProfileDialogHandler, profileItem: ProfileItem, profileAction: ProfileAction)
    : this(5, profileDialogHandler, profileItem, profileAction)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Each branch casts target, opt1 and opt2 unchecked back to the types its constructor
        // accepted.
        when (this.kind) {
            0 -> {
                val listAdapter = target as IdListAdapter
                val list = opt1 as List<*>
                val itemCallback = opt2 as ItemCallback
                // option must be non-null, or the !! throws. The clicked index i picks the stored
                // value from list, whose entries must be Numbers. For example, i = 2 with list [0,
                // 5, 10] stores 10.
                val option = listAdapter.option!!
                option.preference.update((list.get(i) as Number).toInt())
                // The row is redrawn only when the callback's view is a TextAndValueView.
                // Otherwise the preference changes without any visible update until the view
                // rebinds.
                val view = itemCallback.view as View
                val listItem = itemCallback.item as IdListAdapter
                if (view is TextAndValueView) {
                    view.setTextAndValue(listItem.title, listItem.option!!.valueText(), listItem.label)
                }
            }
            1 -> {
                val activity = target as Activity
                val context = opt1 as Context
                val url = opt2 as String
                // Replaces whatever receiver DownloadState held and registers the new one for
                // completion and notification-click broadcasts. This happens before the check on
                // whether downloads can run.
                DownloadState.receiver = DownloadCompleteReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
                activity.registerReceiver(DownloadState.receiver, intentFilter)
                var downloadsEnabled = false
                try {
                    // Only the three explicit disabled states block the download, so DEFAULT and
                    // ENABLED both count as enabled. If the package is absent, the call throws
                    // IllegalArgumentException, the outer catch logs it, and downloadsEnabled
                    // stays false.
                    val applicationEnabledSetting =
                        context.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
                    if (applicationEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                        applicationEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER &&
                        applicationEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    ) {
                        downloadsEnabled = true
                    } else {
                        // The download manager is disabled: send the user to its settings page
                        try {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse(
                                "package:" + "com.android.providers.downloads"
                            )
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            // Falls back to the general application list when no activity handles
                            // the per-app details screen.
                            context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (downloadsEnabled) {
                    val previousId = DownloadState.downloadId
                    // Zero means no earlier download is tracked. A non-zero id is removed from
                    // DownloadManager before the new request is built, and an
                    // IllegalArgumentException from remove is only logged.
                    if (previousId != 0L) {
                        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        try {
                            downloadManager.remove(previousId)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // The file goes to the app-specific external Downloads directory under a fixed
                    // name, so each new request targets the same path as the previous one.
                    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "ONEGram OTA" + ".apk")
                    request.setTitle("ONEGram OTA")
                    request.setDescription("")
                    request.setMimeType("application/vnd.android.package-archive")
                    request.allowScanningByMediaScanner()
                    request.setVisibleInDownloadsUi(true)
                    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // If enqueue throws, a toast is shown and -1 becomes the stored id. Because it
                    // is non-zero, the next click passes it to remove.
                    val downloadId = try {
                        downloadManager.enqueue(request)
                    } catch (e: Exception) {
                        Toast.makeText(context, "Can't find the download file.", Toast.LENGTH_SHORT).show()
                        -1L
                    }
                    DownloadState.downloadId = downloadId
                } else {
                    Toast.makeText(context, "Please open Download Manager", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val inlineGeoHelper = target as InlineGeoHelper
                val clicked = opt1 as BooleanArray
                val userAccount = opt2 as UserRef?
                clicked[0] = true
                if (userAccount != null) {
                    // The key joins the prefix and the user id, so user 42 gives inlinegeo_42.
                    // commit writes synchronously, so the value is saved before onInlineGeoEnabled
                    // runs.
                    MessagesController.getNotificationsSettings(inlineGeoHelper.currentAccount).edit().putBoolean("inlinegeo_" + userAccount.userId, true).commit()
                    inlineGeoHelper.onInlineGeoEnabled()
                }
            }
            // Branches 3 through 14 only unpack and forward their values. The else branch receives
            // kind 15 from the ChatPermissionHelper constructor, and it would also receive any
            // other kind, though no public constructor creates one.
            3 -> LinkSpanHandler.onLinkDialogClick(target as LinkSpanHandler, opt1 as ClickableSpan, opt2 as String, dialogInterface, i)
            4 -> AnimationHandler.onContactDialogClick(target as AnimationHandler, opt1 as ContactRecord, opt2 as String, dialogInterface, i)
            5 -> ProfileDialogHandler.onProfileActionClick(target as ProfileDialogHandler, opt1 as ProfileItem, opt2 as ProfileAction, dialogInterface, i)
            6 -> org.telegram.ui.Components.a.`_lambda$createTTLAlert$89`(target as TtlSettingsHolder, opt1 as TtlOption, opt2 as IntArray, dialogInterface, i)
            7 -> ChatActivityEnterView.P(target as ChatActivityEnterView, opt1 as MessageObject, opt2 as ChatSendCallback, dialogInterface, i)
            8 -> NotificationHelper.onConfirmDialogClick(target as NotificationHelper, opt1 as ArrayList<*>, opt2 as Runnable, dialogInterface, i)
            9 -> org.telegram.ui.k.e(target as org.telegram.ui.k, opt1 as UserRef, opt2 as String, dialogInterface, i)
            10 -> org.telegram.ui.k.c(target as org.telegram.ui.k, opt1 as UserRef, opt2 as EditText, dialogInterface, i)
            11 -> EditDialogHelper.onEditDialogClick(target as EditDialogHelper, opt1 as EditTextBoldCursor, opt2 as AlertDialogBuilder.DialogCallback, dialogInterface, i)
            12 -> LaunchActivity.`_lambda$handleIntent$19`(target as String, opt1 as String, opt2 as DialogOptions, dialogInterface, i)
            13 -> ProfileActivity.g(target as ProfileActivity, opt1 as ArrayList<*>, opt2 as UserRef, dialogInterface, i)
            14 -> SettingsDialogHandler.onSettingsDialogClick(target as SettingsDialogHandler, opt1 as SettingsItem, opt2 as SettingsCallback, dialogInterface, i)
            else -> ChatPermissionHelper.onPermissionDialogClick(target as ChatPermissionHelper, opt1 as IntArray, opt2 as PermissionCallback, dialogInterface, i)
        }
    }
}

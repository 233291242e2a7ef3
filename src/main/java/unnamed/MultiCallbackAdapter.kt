/*
 * Routes callbacks from many interfaces to one target object, with kind recording which secondary
 * constructor built the adapter. Most overrides cast target to a single expected type. They then
 * either forward to a static handler on that type or act on the target directly. Calling an
 * override on an adapter built for a different target type therefore throws ClassCastException.
 * The overrides shared by two target types switch on kind: both onItemClick variants,
 * onProfileSelected, run(Int) and run(Long). Other overrides do their work inline, such as running
 * SQL, storing a setting, copying text, dismissing a popup or resetting search results.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

import com.google.android.exoplayer2.util.FlacStreamMetadata

import java.io.File

import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.FileUploadOperation
import org.telegram.messenger.ImageReceiver
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MediaDataController
import org.telegram.messenger.MessagesStorage
import org.telegram.messenger.NotificationCenter
import org.telegram.messenger.R
import org.telegram.tgnet.WriteToSocketDelegate
import org.telegram.ui.ActionBar.ActionBarPopupWindow
import org.telegram.ui.ActionBar.PopupMenuButton
import org.telegram.ui.ArticleViewer
import org.telegram.ui.Cells.ThemesHorizontalListCell
import org.telegram.ui.ChatsWidgetConfigActivity
import org.telegram.ui.Components.AlertsFactory
import org.telegram.ui.Components.CheckBoxBase
import org.telegram.ui.Components.RecyclerListView
import org.telegram.ui.DialogPicker

/**
 * One callback object shared by many screens; [kind] tells which target a call is meant for.
 */
class MultiCallbackAdapter private constructor(@JvmField val kind: Int, @JvmField val target: Any) :
    ValueConverter,
    DatabaseFunction,
    ListenerGroup.Event,
    MatchFunction,
    RecyclerListView.OnItemLongClickListener,
    RecyclerListView.OnItemClickListenerExtended,
    TypeSelectionListener,
    WriteToSocketDelegate,
    ActionBarPopupWindow.OnKeyEventListener,
    MediaDataController.KeywordResultCallback,
    PopupMenuButton.ActionListener,
    SeekBarDelegate,
    ImageReceiver.ImageReceiverDelegate,
    CheckBoxBase.ProgressDelegate,
    ActionCallback,
    IndexChangeListener,
    MessagesStorage.IntCallback,
    ProfileSelectListener,
    MessagesStorage.LongCallback,
    MessagesStorage.BooleanCallback,
    SearchAdapterDelegate,
    DialogPicker.Delegate {
    /**
     * Each secondary constructor ties a fixed kind to its target's type. The when branches below
     * test kinds 5, 8, 21, 22 and 25, and their else branches stand for the other target type that
     * shares the same interface.
     */
    constructor(target: CounterLoader): this(23, target)
    constructor(target: GeneralMenuItems): this(8, target)
    constructor(target: FlagLoader): this(27, target)
    constructor(target: SearchResultsView): this(28, target)
    constructor(target: FlacStreamMetadata): this(3, target)
    constructor(target: LongValueLoader): this(26, target)
    constructor(target: IdLoader): this(25, target)
    constructor(target: ProxySettingsFragment): this(9, target)
    constructor(target: HostView): this(19, target)
    constructor(target: SeekBarHost): this(15, target)
    constructor(target: HostFragment): this(20, target)
    constructor(target: IntValueLoader): this(21, target)
    constructor(target: MessageMenuFragment): this(5, target)
    constructor(target: DialogOptions): this(7, target)
    constructor(target: FileUploadOperation): this(11, target)
    constructor(target: PopupMenuButton): this(12, target)
    constructor(target: ArticleViewer): this(14, target)
    constructor(target: ThemesHorizontalListCell): this(18, target)
    constructor(target: ChatsWidgetConfigActivity): this(29, target)
    constructor(target: ProfilePicker): this(24, target)
    constructor(target: ProfileRunner): this(22, target)
    constructor(target: InlineGeoHelper): this(13, target)
    constructor(target: MatchSubject): this(4, target)
    constructor(target: ProgressHost): this(17, target)
    constructor(target: PlaybackSettings): this(2, target)
    constructor(target: ListPresenter): this(10, target)
    constructor(target: PurchaseHelper): this(6, target)
    constructor(target: ImageHost): this(16, target)
    /**
     * A String target holds the SQL text that apply runs.
     */
    constructor(target: String): this(1, target)

    override fun convert(value: Long): Long {
        // Delegates to the FLAC metadata's getSampleNumber, so it only works on an adapter built
        // with kind 3.
        return (target as FlacStreamMetadata).getSampleNumber(value)
    }

    override fun apply(p1: Any?): Any? {
        val sql = target as String
        val database = p1 as SQLiteDatabase
        // Runs the SQL held in target first. It then deletes every events row whose num_attempts
        // is 16 or more. It returns null because the function has no result.
        database.compileStatement(sql).execute()
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    override fun dispatch(listener: PlayerListener) {
        listener.onPlaybackParametersChanged(target as PlaybackSettings)
    }

    override fun compute(p1: Any?): Int {
        val subject = target as MatchSubject
        val rule = p1 as MatchRule
        // Returns 1 when the rule matches and 0 when it does not. It returns -1 when matches
        // throws MatchException, which is swallowed.
        var result = -1
        try {
            result = if (rule.matches(subject)) 1 else 0
        } catch (e: MatchException) {
        }
        return result
    }

    override fun didSelectDialogs(dialogs: ArrayList<*>?) {
        ChatsWidgetConfigActivity.onDialogsSelected(target as ChatsWidgetConfigActivity, dialogs)
    }

    override fun didSetImage(imageReceiver: ImageReceiver?, set: Boolean, temp: Boolean, medium: Boolean) {
        ImageHost.onImageSet(target as ImageHost, imageReceiver, set, temp, medium)
    }

    override fun onKeyEvent(keyEvent: KeyEvent) {
        val button = target as PopupMenuButton
        // back key, first press only
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.repeatCount == 0) {
            val popupWindow: PopupWindow? = button.popupWindow
            // Only a popup that exists and is showing gets dismissed; otherwise the back key has
            // no effect here.
            if (popupWindow != null && popupWindow.isShowing) {
                button.popupWindow.dismiss()
            }
        }
    }

    override fun onTypeSelected(type: Int) {
        val settings = target as ProxySettingsFragment
        // Updates the in-memory setting first, then persists it with commit. commit writes
        // synchronously, so the value is on disk before the row is redrawn and observers are told.
        AppSettings.eventType = type
        val p: SharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = p.edit()
        editor.putInt("eventType", AppSettings.eventType)
        editor.commit()
        // Redraws only the event type row, then posts mainUserInfoChanged so listeners refresh.
        settings.listAdapter.notifyItemChanged(settings.eventTypeRow)

        settings.getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged)
    }

    override fun onIndexChanged(index: Int) {
        ArticleViewer.onIndexChanged(target as ArticleViewer, index)
    }

    /**
     * Ignores its parameter and uses the target's parentActivity to open a fixed web address in
     * whichever app handles ACTION_VIEW.
     */
    fun openBuyProPage(presenter: DialogOptions?) {
        val options = target as DialogOptions
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://store.example/buypro")
        options.parentActivity.startActivity(intent)
    }

    fun onResult(result: OperationResult, message: String?) {
        val helper = target as PurchaseHelper
        // A code of 0 posts the shared ResultNotice to the UI thread. Any other code goes to
        // processResult with a null first argument.
        if (result.code == 0) {
            AndroidUtilities.runOnUIThread(ResultNotice.INSTANCE)
        } else {
            helper.processResult(null, result)
        }
    }

    override fun onDataSetChanged(count: Int) {
        SearchResultsView.onDataSetChanged(target as SearchResultsView, count)
    }

    override fun onItemClick(v: View?, position: Int, x: Float, y: Float) {
        // Kind 5 serves MessageMenuFragment. Every other kind is handled as a ListPresenter.
        when (kind) {
            5 -> {
                val fragment = target as MessageMenuFragment
                // Clicks on the header row are ignored. In a chat where isChatNoForwards holds,
                // the two protected rows show an error bulletin instead of copying.
                if (position != fragment.headerRow) {
                    val bulletin: Bulletin
                    if (fragment.getMessagesController().isChatNoForwards(fragment.chat) &&
                        (position == fragment.firstProtectedRow || position == fragment.secondProtectedRow)
                    ) {
                        val isChannel = fragment.chat.channel
                        val factory = BulletinFactory.of(fragment)
                        val resId: Int
                        val key: String
                        // Channels and groups get different explanation strings, each looked up by
                        // key together with its resource id.
                        if (isChannel) {
                            resId = R.string.ForwardsRestrictedInfoChannel
                            key = "ForwardsRestrictedInfoChannel"
                        } else {
                            resId = R.string.ForwardsRestrictedInfoGroup
                            key = "ForwardsRestrictedInfoGroup"
                        }
                        bulletin = factory.createErrorBulletin(LocaleController.getString(key, resId))
                    } else {
                        // Copies the clicked row's value text, casting the view to
                        // TextAndValueView, then confirms with a copy bulletin.
                        AndroidUtilities.addToClipboard((v as TextAndValueView).valueTextView.text)
                        bulletin = BulletinFactory.of(fragment)
                            .createCopyBulletin(LocaleController.formatString("TextCopied", R.string.TextCopied))
                    }
                    bulletin.show()
                }
                return
            }
            else -> {
                val presenter = target as ListPresenter
                // position indexes presenter.items directly, so it must be a valid item index.
                val item = presenter.items.get(position) as ListItem
                if (item is CheckItem) {
                    val option = item.option
                    // A CheckItem flips its boolean option through getter and setter. If the view
                    // is a SettingsCheckCell, its check mark is then synced from isEnabled.
                    option.setter.set(!(option.getter.get() as Boolean))
                    if (v is SettingsCheckCell) {
                        v.setChecked(item.option.isEnabled())
                    }
                } else if (item is ActionItem) {
                    val action = item.action
                    if (action != null) {
                        // An ActionItem runs its action's openBuyProPage with the presenter, and
                        // is skipped when the action is null.
                        action.openBuyProPage(presenter)
                    }
                } else if (item is IdListAdapter) {
                    val parentActivity: Activity = presenter.parentActivity
                    val updater = ItemCallback(v, item)
                    val titles = ArrayList<Any?>()
                    val values = ArrayList<Any?>()
                    val choice = item.option!!
                    var selected = 0
                    // Builds parallel lists of titles (second) and values (first) from the
                    // choice's entries. selected ends as the last index whose title equals
                    // currentValue, or 0 when none match. Example: entries (a,"A") and (b,"B")
                    // with current "B" give titles [A, B], values [a, b] and selected 1.
                    for ((index, entry) in (choice.entries.get() as List<*>).withIndex()) {
                        val pair = entry as ValuePair
                        titles.add(pair.second)
                        values.add(pair.first)
                        if (choice.currentValue() == pair.second) {
                            selected = index
                        }
                    }
                    val names = titles.toArray(arrayOfNulls<String>(0))
                    // The dialog's click handler gets the item, the values list and the updater.
                    // The dialog is stored in visibleDialog before it is shown.
                    val dialog = AlertsFactory.createSingleChoiceDialog(
                        parentActivity, names, item.title, selected, DialogClickHandler(item, values, updater)
                    )
                    presenter.visibleDialog = dialog
                    dialog.show()
                }
                return
            }
        }
    }

    override fun onItemClick(v: View?, position: Int): Boolean {
        // Kind 8 handles the custom file row. Every other kind forwards to the theme cell's
        // long-click handler.
        return when (kind) {
            8 -> {
                val items = target as GeneralMenuItems
                // Only the custom file row reacts. It releases the file if it is in use, deletes
                // it from disk and clears the setting. Any exception is swallowed, and the row is
                // redrawn either way.
                if (position == items.customFileRow) {
                    try {
                        if (AppSettings.fileInUse) {
                            AppSettings.releaseFile()
                        }
                        File(AppSettings.customFilePath).delete()
                        AppSettings.setCustomFile(null)
                    } catch (e: Exception) {
                    }
                    items.listAdapter.notifyItemChanged(items.customFileRow)
                }
                // The kind 8 branch returns false for every position.
                false
            }
            else -> ThemesHorizontalListCell.onItemLongClick(target as ThemesHorizontalListCell, v, position)
        }
    }

    override fun onProfileSelected(profile: ProfileItem?, id: Long) {
        // Kind 22 goes to ProfileRunner. Any other kind goes to ProfilePicker.
        when (kind) {
            // Both branches forward the profile and id unchanged; only the receiving type differs.
            22 -> ProfileRunner.onProfileSelected(target as ProfileRunner, profile, id)
            else -> ProfilePicker.onProfileSelected(target as ProfilePicker, profile, id)
        }
    }

    override fun onSeekBarDrag(progress: Float) {
        SeekBarHost.onSeekBarDrag(target as SeekBarHost, progress)
    }

    override fun run() {
        FileUploadOperation.onWriteToSocket(target as FileUploadOperation)
    }

    override fun run(value: Int) {
        // Kind 21 goes to IntValueLoader. Any other kind goes to CounterLoader.
        when (kind) {
            // The loaded value is passed through untouched; kind alone picks the receiver.
            21 -> IntValueLoader.onValueLoaded(target as IntValueLoader, value)
            else -> CounterLoader.onCounterLoaded(target as CounterLoader, value)
        }
    }

    override fun run(value: Long) {
        // Kind 25 goes to IdLoader. Any other kind goes to LongValueLoader.
        when (kind) {
            25 -> IdLoader.onIdLoaded(target as IdLoader, value)
            else -> LongValueLoader.onLongLoaded(target as LongValueLoader, value)
        }
    }

    override fun run(list: ArrayList<*>?, alias: String?) {
        val helper = target as InlineGeoHelper
        // Stores the keyword results and nulls every other result list, so only keywords remain
        // for display.
        helper.keywordResults = list
        helper.userResults = null
        helper.hashtagResults = null
        helper.commandResults = null
        helper.botResults = null
        helper.commandHelps = null
        helper.commandUsers = null
        helper.inlineResults = null
        helper.mObservable.b()
        val delegate = helper.delegate
        val results = helper.keywordResults
        // The panel is shown only when the keyword list is non-null and non-empty; a null or empty
        // result hides it.
        delegate.needChangePanelVisibility(results != null && !results.isEmpty())
    }

    override fun run(value: Boolean) {
        FlagLoader.onFlagLoaded(target as FlagLoader, value)
    }

    override fun setProgress(progress: Float) {
        ProgressHost.onProgress(target as ProgressHost, progress)
    }
}

/*
 * Routes many unrelated UI callbacks through one listener object: list taps, long taps, date,
 * country and schedule picks, and a settings query result. An integer kind picks the branch. Each
 * constructor fixes kind and stores an owner and a host, and each callback casts them back to the
 * types that constructor took, so a callback only works for kinds whose types it expects; a
 * mismatch throws ClassCastException. Most settings rows flip a static AppSettings field, commit
 * it to the private "oneconfig" preferences, then set the tapped SettingsCheckCell to the new
 * value. Choice rows instead build parallel label and value lists and hand a selection callback to
 * ChoiceDialogHelper.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import java.io.File
import java.util.ArrayList
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessagesController
import org.telegram.messenger.NotificationCenter
import org.telegram.messenger.R
import org.telegram.messenger.SharedConfig
import org.telegram.messenger.UserConfig
import org.telegram.tgnet.ConnectionsManager
import org.telegram.ui.ActionBar.ActionBarLayout
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.Components.AlertsCreator
import org.telegram.ui.Components.EditTextBoldCursor
import org.telegram.ui.Components.RecyclerListView
import org.telegram.ui.LaunchActivity
import org.telegram.ui.PhotoViewer

/**
 * Shared listener whose behaviour is chosen by [kind]; [owner] and [host] are the
 * objects the selected callback works on.
 */
class ClickDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val host: Any,
) :
    ItemClickListener,
    RecyclerListView.OnItemClickListenerExtended,
    RecyclerListView.OnItemLongClickListener,
    ItemSelectListener,
    DateSelectListener,
    org.telegram.ui.ActionBar.a.a_2,
    AlertsCreator.ScheduleDatePickerDelegate,
    ListenerMarker {

    /**
     * Kind 4 pairs a GeneralMenuItems owner with a Context host; the extended onItemClick handles
     * it inline. Every constructor pins its own code, and the dispatch methods trust that pairing
     * when they cast owner and host back.
     */
    constructor(owner: GeneralMenuItems, host: Context) : this(4, owner, host)

    /**
     * Kind 12: a date pick is routed to DatePickerDialog.onDateSelected with this owner and host.
     */
    constructor(owner: DatePickerDialog, host: DatePickerOwner) : this(12, owner, host)

    /**
     * Kind 5: the extended onItemClick handles the ProxySettingsFragment rows inline, using the
     * Context host for the choice dialogs and popups.
     */
    constructor(owner: ProxySettingsFragment, host: Context) : this(5, owner, host)

    /**
     * Kind 10: a date pick goes to CalendarDialog.onDateSelected with the CalendarHost.
     */
    constructor(owner: CalendarDialog, host: CalendarHost) : this(10, owner, host)

    /**
     * Kind 1: the two-argument onItemClick handles the MessageMenuFragment rows inline and uses
     * the Context host to build the ranges dialog.
     */
    constructor(owner: MessageMenuFragment, host: Context) : this(1, owner, host)

    /**
     * Kind 7: getItems casts owner and host back to these two types.
     */
    constructor(owner: ItemsOwner, host: ItemsFilter) : this(7, owner, host)

    /**
     * Kind 16: didSelectCountry passes this View host on to the fragment's static handler.
     */
    constructor(owner: CountryPickerFragment, host: View) : this(16, owner, host)

    /**
     * Kind 9: h forwards a chosen index together with this delegate and the schedule sheet
     * controls.
     */
    constructor(owner: AlertsCreator.ScheduleDatePickerDelegate, host: SchedulePickerSheet.Controls) : this(9, owner, host)

    /**
     * Kind 11: didSelectDate routes to a static method on the owner's type.
     */
    constructor(owner: org.telegram.ui.Components.m, host: DateHost) : this(11, owner, host)

    /**
     * Kind 13: the two-argument onItemClick forwards to a static method on the owner's type.
     */
    constructor(owner: org.telegram.ui.Components.t, host: ItemsHost) : this(13, owner, host)

    /**
     * Kind 14: the two-argument onItemClick forwards to a static method on LaunchActivity.
     */
    constructor(owner: LaunchActivity, host: androidx.recyclerview.widget.f) : this(14, owner, host)

    /**
     * Kind 17: the two-argument onItemClick sends every kind it does not name to a static method
     * on PhotoViewer, which expects these two types.
     */
    constructor(owner: PhotoViewer, host: Theme.c) : this(17, owner, host)

    /**
     * Kind 15: didSelectDate sends every kind other than 10, 11 and 12 to the branch that expects
     * these types.
     */
    constructor(owner: org.telegram.ui.n, host: DateHost) : this(15, owner, host)

    /**
     * Kind 8 pairs a ViewOwner with a View host.
     */
    constructor(owner: ViewOwner, host: View) : this(8, owner, host)

    /**
     * Kind 3: the extended onItemClick handles the GeneralSettingsFragment rows inline.
     */
    constructor(owner: GeneralSettingsFragment, host: Context) : this(3, owner, host)

    /**
     * Kind 6 has no inline branch in the extended onItemClick, so its taps reach onSettingTapped
     * through the else branch.
     */
    constructor(owner: ConnectionSettingsFragment, host: Context) : this(6, owner, host)

    /**
     * Kind 2: onResultsChanged casts owner to ChatSettingsFragment and host to Activity.
     */
    constructor(owner: ChatSettingsFragment, host: Activity) : this(2, owner, host)


    /**
     * Handles taps in the connection settings list; the casts assume a ConnectionSettingsFragment
     * owner and a Context host. The TLS and DoH toggles fall through to
     * AppSettings.applyWsSettings at the end. The proxy-choice row, the register row and any
     * unmatched row all return first and skip that call.
     */
    private fun onSettingTapped(view: View, position: Int, x: Float, y: Float) {
        val fragment = owner as ConnectionSettingsFragment
        val hostCtx = host as Context
        if (position == fragment.wsEnableTlsRow) {
            // The field is flipped before the write, so the preference, the in-memory value and
            // the check cell all end on the same new value.
            AppSettings.wsEnableTLS = !AppSettings.wsEnableTLS
            val editor: SharedPreferences.Editor =
                ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE).edit()
            editor.putBoolean("wsEnableTLS", AppSettings.wsEnableTLS)
            // commit writes synchronously on the calling thread, so the value is stored before
            // applyWsSettings runs below.
            editor.commit()
            // Only a SettingsCheckCell is updated here; if the tapped view is of another type, the
            // setting still changes but the view is left as it was.
            if (view is SettingsCheckCell) view.setChecked(AppSettings.wsEnableTLS)
        } else if (position == fragment.wsLocalProxyRow) {
            // Item order fixes the index the dialog reports: 0 is the SOCKS5 entry and 1 the other
            // proxy type. The initial selection computed from wsUseTelegramProxy depends on that
            // same order.
            val items = ArrayList<String>()
            items.add(LocaleController.getString("UseProxySocks5", R.string.UseProxySocks5))
            items.add(LocaleController.getString("UseProxyTelegram", R.string.UseProxyTelegram))
            // TabTitleCallback receives the chosen index. Because this branch returns,
            // applyWsSettings is not called from here for this row.
            ChoiceDialogHelper.showChoiceDialog(items, LocaleController.getString("WsLocalProxy", R.string.WsLocalProxy),
                if (AppSettings.wsUseTelegramProxy) 1 else 0,
                hostCtx, view, TabTitleCallback(fragment))
            return
        } else if (position == fragment.wsUseDohRow) {
            // Same flip, commit and reflect sequence as the TLS row; the key matches the field
            // name.
            AppSettings.wsUseDoH = !AppSettings.wsUseDoH
            val editor: SharedPreferences.Editor =
                ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE).edit()
            editor.putBoolean("wsUseDoH", AppSettings.wsUseDoH)
            editor.commit()
            if (view is SettingsCheckCell) view.setChecked(AppSettings.wsUseDoH)
        } else {
            // The register row opens a fixed web address through BrowserLauncher using the
            // fragment's parent activity. Any other unmatched position does nothing and returns.
            if (position == fragment.wsRegisterRow) {
                BrowserLauncher.openUrl(fragment.parentActivity, "https://register.example/auth/register?code=app")
            }
            return
        }
        // Reached only after the TLS or DoH toggle, so the connection layer picks up the value
        // that was just committed.
        AppSettings.applyWsSettings()
    }


    /**
     * Success needs both a zero response code and a non-null list. A zero code with null results
     * still goes to onQueryFailed, as does any non-zero code.
     */
    fun onResultsChanged(result: QueryResult, results: List<*>?) {
        val fragment = owner as ChatSettingsFragment
        val hostCtx = host as Activity
        // A response code of 0 means the query succeeded.
        if (result.responseCode == 0 && results != null) {
            // The list is stored on the fragment before onResultsLoaded is called, so it is
            // already in place when the load step runs.
            fragment.results = results
            fragment.onResultsLoaded(hostCtx)
        } else {
            fragment.onQueryFailed(hostCtx, result)
        }
    }

    /**
     * The ItemsOwner's source is cast to ItemsSource, and collect is given a ListSelectionCallback
     * that pairs that source with the host filter. The return value is cast to Iterable, so a
     * collect result of any other type throws ClassCastException here.
     */
    override fun getItems(): Iterable<*> {
        val callbackOwner = owner as ItemsOwner
        val callbackFilter = host as ItemsFilter
        val source = callbackOwner.source as ItemsSource
        return source.collect(ListSelectionCallback(source, callbackFilter)) as Iterable<*>
    }


    /**
     * Passes the fragment, the View supplied as host and the chosen country, which may be null, to
     * the static handler on CountryPickerFragment.
     */
    override fun didSelectCountry(country: CountryItem?) {
        val fragment = owner as CountryPickerFragment
        val currentView = host as View
        CountryPickerFragment.handleCountrySelected(fragment, currentView, country)
    }

    /**
     * Kinds 10, 11 and 12 each have their own handler. Any other kind goes to the last branch,
     * which casts to the types of the kind 15 constructor. canClear and date pass unchanged to
     * whichever handler is chosen.
     */
    override fun didSelectDate(canClear: Boolean, date: Int) {
        when (kind) {
            10 -> CalendarDialog.onDateSelected(owner as CalendarDialog, host as CalendarHost, canClear, date)
            11 -> org.telegram.ui.Components.m.x(owner as org.telegram.ui.Components.m, host as DateHost, canClear, date)
            12 -> DatePickerDialog.onDateSelected(owner as DatePickerDialog, host as DatePickerOwner, canClear, date)
            else -> org.telegram.ui.n.h(owner as org.telegram.ui.n, host as DateHost, canClear, date)
        }
    }

    /**
     * Forwards the chosen index, with the delegate and the schedule sheet controls cast back from
     * owner and host, to a static method on AlertsCreator.
     */
    override fun h(index: Int) {
        AlertsCreator.`_lambda$createScheduleDatePickerDialog$43`(
            owner as AlertsCreator.ScheduleDatePickerDelegate,
            host as SchedulePickerSheet.Controls, index
        )
    }

    /**
     * Both double-tap members forward to the inherited default implementations, so this listener
     * adds no double-tap handling of its own.
     */
    override fun hasDoubleTap(view: View, position: Int): Boolean = super.hasDoubleTap(view, position)
    override fun onDoubleTap(view: View, position: Int, x: Float, y: Float) = super.onDoubleTap(view, position, x, y)

    /**
     * Kinds 3, 4 and 5 compare the position with row indexes read from the owner at tap time;
     * every other kind goes to onSettingTapped. A position that matches no row does nothing. Only
     * the custom file row uses x; y is passed on to onSettingTapped only.
     */
    override fun onItemClick(view: View, position: Int, x: Float, y: Float) {
        when (kind) {
            3 -> {
                val parent = owner as GeneralSettingsFragment
                val fragmentContext: Context = host as Context
                // These branch conditions are fields, not constants, so when takes the first row
                // whose value equals the position. If two rows held the same index, only the
                // earlier branch would ever run.
                when (position) {
                    parent.ignoreBlockedRow -> {
                        // Toggle rows follow a fixed order: flip the static field, commit it to
                        // "oneconfig", then reflect it on the cell. Reversing the first two steps
                        // would store the old value.
                        AppSettings.ignoreBlocked = !AppSettings.ignoreBlocked
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        // The stored key is ignoreBlocked2, not the field name; anything that
                        // reads this setting must use the same key.
                        editor.putBoolean("ignoreBlocked2", AppSettings.ignoreBlocked)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.ignoreBlocked)
                    }

                    parent.messageMenuRow -> {
                        // The dialog needs a parent activity; if there is none, the tap is dropped
                        // before anything is built.
                        if (parent.getParentActivity() == null) {
                            return
                        }
                        val parentActivity = parent.getParentActivity()
                        val builder = AlertDialogBuilder(parentActivity, 0, null)
                        builder.title = LocaleController.getString("MessageMenu", R.string.MessageMenu)
                        // optionsLayout sits inside containerLayout, and the outer layout becomes
                        // the dialog's custom view.
                        val containerLayout: ViewGroup = LayoutFactory.create(parentActivity, LinearLayout.VERTICAL)
                        val optionsLayout: ViewGroup = LayoutFactory.create(parentActivity, LinearLayout.VERTICAL)
                        containerLayout.addView(optionsLayout, LayoutParamsFactory.createLinear(-1, -2))
                        // Builds one check cell per index, 0 through 12. Each cell's tag is its
                        // index, so the shared switch listener can tell which menu option it
                        // toggles.
                        for (index in 0..12) {
                            val checkCell = SettingsCheckCell(parentActivity)
                            when (index) {
                                // The order of these cases fixes the tag each option gets:
                                // Translate is tag 6 and CopyPhoto is tag 12. Renumbering them
                                // changes which flag a given tag stands for. Each cell starts from
                                // the current AppSettings flag.
                                0 -> checkCell.setTextAndCheck(
                                    LocaleController.getString(
                                        "DeleteDownloadedFile",
                                        R.string.DeleteDownloadedFile
                                    ), AppSettings.showDeleteDownloadedFile, false
                                )

                                1 -> checkCell.setTextAndCheck(
                                    LocaleController.getString(
                                        "NoQuoteForward",
                                        R.string.NoQuoteForward
                                    ), AppSettings.showNoQuoteForward, false
                                )

                                2 -> checkCell.setTextAndCheck(
                                    LocaleController.getString(
                                        "AddToSavedMessages",
                                        R.string.AddToSavedMessages
                                    ), AppSettings.showAddToSavedMessages, false
                                )

                                3 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("Repeat", R.string.Repeat), AppSettings.showRepeat, false
                                )

                                4 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("Prpr", R.string.Prpr), AppSettings.showPrpr, false
                                )

                                5 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("ViewHistory", R.string.ViewHistory), AppSettings.showViewHistory, false
                                )

                                6 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("Translate", R.string.Translate), AppSettings.showTranslate, false
                                )

                                7 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("ReportChat", R.string.ReportChat), AppSettings.showReportChat, false
                                )

                                8 -> checkCell.setTextAndCheck(
                                    LocaleController.getString(
                                        "EditAdminRights",
                                        R.string.EditAdminRights
                                    ), AppSettings.showEditAdminRights, false
                                )

                                9 -> checkCell.setTextAndCheck(
                                    LocaleController.getString(
                                        "ChangePermissions",
                                        R.string.ChangePermissions
                                    ), AppSettings.showChangePermissions, false
                                )

                                10 -> checkCell.setTextAndCheck(
                                    LocaleController.getString(
                                        "MessageDetails",
                                        R.string.MessageDetails
                                    ), AppSettings.showMessageDetails, false
                                )

                                11 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("MsgDate", R.string.MsgDate), AppSettings.showMessageDate, false
                                )

                                12 -> checkCell.setTextAndCheck(
                                    LocaleController.getString("CopyPhoto", R.string.CopyPhoto), AppSettings.showCopyPhoto, false
                                )
                            }
                            checkCell.tag = index
                            checkCell.setBackground(Theme.getSelectorDrawable(false))
                            optionsLayout.addView(checkCell, LayoutParamsFactory.createLinear(-1, -2))
                            // Each cell gets its own SettingsSwitchClickListener, built with that
                            // cell.
                            checkCell.setOnClickListener(SettingsSwitchClickListener(checkCell))
                        }
                        builder.positiveButtonText = LocaleController.getString("OK", R.string.OK)
                        // OK has no listener, so pressing it saves nothing in bulk.
                        builder.positiveButtonListener = null
                        builder.customView = containerLayout
                        // The dialog sizes to the list of switches.
                        builder.customViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        // The builder is handed to the fragment's showDialog rather than shown
                        // directly.
                        parent.showDialog(builder, false, null)
                    }

                    parent.disablePhotoSideActionRow -> {
                        // disablePhotoSideAction is stored under a key equal to its field name.
                        AppSettings.disablePhotoSideAction = !AppSettings.disablePhotoSideAction
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disablePhotoSideAction", AppSettings.disablePhotoSideAction)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disablePhotoSideAction)
                    }

                    parent.hideKeyboardOnChatScrollRow -> {
                        // Same toggle sequence; the key equals the field name
                        // hideKeyboardOnChatScroll.
                        AppSettings.hideKeyboardOnChatScroll = !AppSettings.hideKeyboardOnChatScroll
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("hideKeyboardOnChatScroll", AppSettings.hideKeyboardOnChatScroll)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.hideKeyboardOnChatScroll)
                    }

                    parent.showTabsOnForwardRow -> {
                        // Same toggle sequence for showTabsOnForward.
                        AppSettings.showTabsOnForward = !AppSettings.showTabsOnForward
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("showTabsOnForward", AppSettings.showTabsOnForward)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.showTabsOnForward)
                    }

                    parent.rearVideoMessagesRow -> {
                        // Same toggle sequence for rearVideoMessages.
                        AppSettings.rearVideoMessages = !AppSettings.rearVideoMessages
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("rearVideoMessages", AppSettings.rearVideoMessages)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.rearVideoMessages)
                    }

                    parent.hideAllTabRow -> {
                        AppSettings.hideAllTab = !AppSettings.hideAllTab
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("hideAllTab", AppSettings.hideAllTab)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.hideAllTab)
                        // dialogFiltersUpdated is posted after the commit, so observers that read
                        // the setting see the new value.
                        parent.getNotificationCenter().postNotificationName(NotificationCenter.dialogFiltersUpdated)
                    }

                    parent.tabTitleTypeRow -> {
                        val items = ArrayList<String>()
                        val types = ArrayList<Int>()
                        // The parallel lists pair each label with its stored value. The dialog
                        // returns a list index, and types maps it back to the value. For example,
                        // choosing "Icon" gives index 1 and value 1.
                        ChoiceListBuilder.addOption("TabTitleTypeText", R.string.TabTitleTypeText, items, types, 0)
                        ChoiceListBuilder.addOption("TabTitleTypeIcon", R.string.TabTitleTypeIcon, items, types, 1)
                        ChoiceListBuilder.addOption("TabTitleTypeMix", R.string.TabTitleTypeMix, items, types, 2)
                        // The initial selection is the list index of the stored tabTitleType. A
                        // stored value outside 0 to 2 makes indexOf return -1, and
                        // IndexSelectionCallback gets the types list to map a chosen index back to
                        // its value.
                        ChoiceDialogHelper.showChoiceDialog(items, LocaleController.getString("TabTitleType", R.string.TabTitleType),
                            types.indexOf(AppSettings.tabTitleType),
                            fragmentContext, view, IndexSelectionCallback(parent, types))
                    }

                    parent.confirmAVMessageRow -> {
                        // Same toggle sequence for confirmAVMessage.
                        AppSettings.confirmAVMessage = !AppSettings.confirmAVMessage
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("confirmAVMessage", AppSettings.confirmAVMessage)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.confirmAVMessage)
                    }

                    parent.disableProximityEventsRow -> {
                        AppSettings.disableProximityEvents = !AppSettings.disableProximityEvents
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableProximityEvents", AppSettings.disableProximityEvents)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableProximityEvents)
                        // After the toggle is saved, a bulletin with the RestartAppToTakeEffect
                        // text is shown for this row.
                        BulletinFactory.of(parent).createSimpleBulletin(
                            R.raw.chats_infotip,
                            LocaleController.formatString("RestartAppToTakeEffect", R.string.RestartAppToTakeEffect)
                        ).show()
                    }

                    parent.tryToOpenAllLinksInIVRow -> {
                        // Same toggle sequence for tryToOpenAllLinksInIV.
                        AppSettings.tryToOpenAllLinksInIV = !AppSettings.tryToOpenAllLinksInIV
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("tryToOpenAllLinksInIV", AppSettings.tryToOpenAllLinksInIV)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.tryToOpenAllLinksInIV)
                    }

                    parent.swipeToPiPRow -> {
                        // Same toggle sequence for swipeToPiP.
                        AppSettings.swipeToPiP = !AppSettings.swipeToPiP
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("swipeToPiP", AppSettings.swipeToPiP)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.swipeToPiP)
                    }

                    parent.autoPauseVideoRow -> {
                        // Same toggle sequence for autoPauseVideo.
                        AppSettings.autoPauseVideo = !AppSettings.autoPauseVideo
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("autoPauseVideo", AppSettings.autoPauseVideo)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.autoPauseVideo)
                    }

                    parent.hideSendAsChannelRow -> {
                        // Same toggle sequence for hideSendAsChannel.
                        AppSettings.hideSendAsChannel = !AppSettings.hideSendAsChannel
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("hideSendAsChannel", AppSettings.hideSendAsChannel)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.hideSendAsChannel)
                    }

                    parent.disableJumpToNextChannelRow -> {
                        // Same toggle sequence for disableJumpToNextChannel.
                        AppSettings.disableJumpToNextChannel = !AppSettings.disableJumpToNextChannel
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableJumpToNextChannel", AppSettings.disableJumpToNextChannel)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableJumpToNextChannel)
                    }

                    parent.disableGreetingStickerRow -> {
                        // Same toggle sequence for disableGreetingSticker.
                        AppSettings.disableGreetingSticker = !AppSettings.disableGreetingSticker
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableGreetingSticker", AppSettings.disableGreetingSticker)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableGreetingSticker)
                    }

                    parent.disableVoiceMessageAutoPlayRow -> {
                        // Same toggle sequence for disableVoiceMessageAutoPlay.
                        AppSettings.disableVoiceMessageAutoPlay = !AppSettings.disableVoiceMessageAutoPlay
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableVoiceMessageAutoPlay", AppSettings.disableVoiceMessageAutoPlay)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableVoiceMessageAutoPlay)
                    }
                }
            }

            4 -> {
                val parent = owner as GeneralMenuItems
                val fragmentContext: Context = host as Context
                when (position) {
                    // saveCacheToExternalFilesDir is saved first, and the restart bulletin is
                    // shown afterwards.
                    parent.saveCacheToExternalFilesDirRow -> {
                        AppSettings.saveCacheToExternalFilesDir = !AppSettings.saveCacheToExternalFilesDir
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("saveCacheToExternalFilesDir", AppSettings.saveCacheToExternalFilesDir)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.saveCacheToExternalFilesDir)
                        BulletinFactory.of(parent)
                            .createSimpleBulletin(
                                R.raw.chats_infotip,
                                LocaleController.formatString("RestartAppToTakeEffect", R.string.RestartAppToTakeEffect)
                            ).show()
                    }

                    parent.unlimitedFavedStickersRow -> {
                        // Same toggle sequence for unlimitedFavedStickers.
                        AppSettings.unlimitedFavedStickers = !AppSettings.unlimitedFavedStickers
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("unlimitedFavedStickers", AppSettings.unlimitedFavedStickers)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.unlimitedFavedStickers)
                    }

                    // Confirmation dialog: Deactivate runs a DeleteAccountCallback built with the
                    // parent and 0, and Cancel has no listener.
                    parent.deleteAccountRow -> {
                        val parentActivity = parent.getParentActivity()
                        val builder = AlertDialogBuilder(parentActivity, 0, null)
                        builder.message = LocaleController.getString("TosDeclineDeleteAccount", R.string.TosDeclineDeleteAccount)
                        builder.title = LocaleController.getString("DeleteAccount", R.string.DeleteAccount)
                        val deactivate = LocaleController.getString("Deactivate", R.string.Deactivate)
                        val callback = DeleteAccountCallback(parent, 0)
                        builder.positiveButtonText = deactivate
                        builder.positiveButtonListener = callback
                        builder.negativeButtonText = LocaleController.getString("Cancel", R.string.Cancel)
                        builder.negativeButtonListener = null
                        builder.show()
                        parent.showDialog(builder, false, null)
                        // The positive button is fetched after the dialog is shown. If getButton
                        // gives null, the button keeps its default color.
                        val button: TextView? = builder.getButton(DialogInterface.BUTTON_POSITIVE)
                        if (button != null) {
                            button.setTextColor(Theme.getColor("dialogTextRed2"))
                        }
                    }

                    parent.unlimitedPinnedDialogsRow -> {
                        // Same toggle sequence for unlimitedPinnedDialogs.
                        AppSettings.unlimitedPinnedDialogs = !AppSettings.unlimitedPinnedDialogs
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("unlimitedPinnedDialogs", AppSettings.unlimitedPinnedDialogs)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.unlimitedPinnedDialogs)
                    }

                    parent.shouldNotTrustMeRow -> {
                        // The key is shouldNOTTrustMe, with a different letter case from the row
                        // field's name.
                        AppSettings.shouldNOTTrustMe = !AppSettings.shouldNOTTrustMe
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("shouldNOTTrustMe", AppSettings.shouldNOTTrustMe)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.shouldNOTTrustMe)
                    }

                    parent.customFileRow -> {
                        // With a file set, a tap on the switch side toggles it; any other tap opens the file picker.
                        if (!TextUtils.isEmpty(AppSettings.customFilePath) && (LocaleController.isRTL && x <= AndroidUtilities.dp(76.0f) || !LocaleController.isRTL && x >= view.measuredWidth - AndroidUtilities.dp(
                                76.0f
                            ))
                        ) {
                            // The cast assumes this row is a SettingsSwitchCell; any other view
                            // type throws ClassCastException here.
                            val cell: SettingsSwitchCell = view as SettingsSwitchCell
                            // toggleCustomFileEnabled changes the flag itself, and the cell is
                            // then set from the resulting AppSettings.customFileEnabled. The
                            // return keeps the picker from opening as well.
                            AppSettings.toggleCustomFileEnabled()
                            cell.setChecked(AppSettings.customFileEnabled, 0)
                            return
                        }
                        // Otherwise the system document picker opens for openable files of any
                        // MIME type. Request code 36654 tags the result when it comes back to the
                        // parent fragment.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.setType("*/*")
                        parent.startActivityForResult(intent, 36654)
                    }

                    parent.mapDriftingFixRow -> {
                        // Same toggle sequence for mapDriftingFix.
                        AppSettings.mapDriftingFix = !AppSettings.mapDriftingFix
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("mapDriftingFix", AppSettings.mapDriftingFix)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.mapDriftingFix)
                    }

                    parent.increaseVoiceMessageQualityRow -> {
                        // increaseVoiceMessageQuality is saved first, and the restart bulletin is
                        // shown afterwards.
                        AppSettings.increaseVoiceMessageQuality = !AppSettings.increaseVoiceMessageQuality
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("increaseVoiceMessageQuality", AppSettings.increaseVoiceMessageQuality)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.increaseVoiceMessageQuality)
                        BulletinFactory.of(parent)
                            .createSimpleBulletin(
                                R.raw.chats_infotip,
                                LocaleController.formatString("RestartAppToTakeEffect", R.string.RestartAppToTakeEffect)
                            ).show()
                    }

                    parent.maxRecentStickersRow -> {
                        // Fixed ladder of ten sizes; the loop bound of 0..9 must stay equal to the
                        // array length.
                        val numbers = intArrayOf(20, 30, 40, 50, 80, 100, 120, 150, 180, 200)
                        val strings = ArrayList<String>()
                        for (index in 0..9) {
                            val value = numbers[index]
                            // Only sizes up to the controller's maxRecentStickersCount are
                            // offered. With a count of 50, the list is 20, 30, 40 and 50.
                            if ((value <= parent.getMessagesController().maxRecentStickersCount)) strings.add(
                                value.toString()
                            )
                        }
                        // The selection is looked up by text. If the stored maxRecentStickers is
                        // 80 while the list stops at 50, indexOf gives -1. IndexSelectionCallback
                        // maps a chosen index back through the same strings list.
                        ChoiceDialogHelper.showChoiceDialog(strings, LocaleController.getString("MaxRecentStickers", R.string.MaxRecentStickers),
                            strings.indexOf(AppSettings.maxRecentStickers.toString()),
                            fragmentContext, view, IndexSelectionCallback(parent, strings))
                    }

                    parent.customTitleRow -> {
                        val dialogTitle = LocaleController.getString("EditAdminRank", R.string.EditAdminRank)
                        // The current title is read from the global main settings, not from the
                        // "oneconfig" file the toggles write, and falls back to "Custom".
                        val title = MessagesController.getGlobalMainSettings().getString("oneCustomTitle", "Custom")
                        val callback = TitleEditCallback(view)
                        val editBuilder = AlertDialogBuilder(fragmentContext, 0, null)
                        editBuilder.title = dialogTitle
                        val editLayout: LinearLayout = LayoutFactory.create(fragmentContext, LinearLayout.HORIZONTAL)
                        // Single-line input, 18 dip text, prefilled with the current title and
                        // given focus before the dialog opens.
                        val input = EditTextBoldCursor(fragmentContext)
                        input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                        input.setTextColor(Theme.getColor("dialogTextBlack"))
                        input.setBackground(Theme.createEditTextDrawable(fragmentContext, true))
                        input.setSingleLine(true)
                        input.setFocusable(true)
                        // The keyboard shows a done key for the single-line input.
                        input.setImeOptions(EditorInfo.IME_ACTION_DONE)
                        input.setText(title)
                        input.requestFocus()
                        val pad = AndroidUtilities.dp(0f)
                        input.setPadding(pad, 0, pad, 0)
                        editLayout.addView(input, LayoutParamsFactory.createLinear(-1, 36))
                        editBuilder.customView = editLayout
                        editBuilder.customViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        val confirmText = LocaleController.getString("OK", R.string.OK)
                        // OK gets an EditTitleCallback built from the row-bound TitleEditCallback
                        // and the input field.
                        val confirmCallback = EditTitleCallback(callback, input)
                        editBuilder.positiveButtonText = confirmText
                        editBuilder.positiveButtonListener = confirmCallback
                        editBuilder.negativeButtonText = LocaleController.getString("Cancel", R.string.Cancel)
                        editBuilder.negativeButtonListener = null
                        editBuilder.show()
                        editBuilder.setOnShowListener(KeyboardShowListener(input, 1))
                        // The input already has layout params because it was added to editLayout
                        // above; LinearLayout params extend MarginLayoutParams, so this cast holds
                        // for that parent.
                        val lparams = input.layoutParams as ViewGroup.MarginLayoutParams
                        if (lparams is FrameLayout.LayoutParams) {
                            // The gravity applies only when the parent is a FrameLayout.
                            lparams.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        // Both side margins are 24 dp, and the params are assigned back so the
                        // input is laid out with them.
                        lparams.leftMargin = AndroidUtilities.dp(24.0f)
                        lparams.rightMargin = lparams.leftMargin
                        input.layoutParams = lparams
                    }

                    parent.blockSponsoredMessageRow -> {
                        // Same toggle sequence for blockSponsoredMessage.
                        AppSettings.blockSponsoredMessage = !AppSettings.blockSponsoredMessage
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("blockSponsoredMessage", AppSettings.blockSponsoredMessage)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.blockSponsoredMessage)
                    }
                }
            }

            5 -> {
                val parent = owner as ProxySettingsFragment
                val fragmentContext: Context = host as Context
                when (position) {
                    parent.useIPv6Row -> {
                        // Same toggle sequence for useIPv6, followed by a pass over the account
                        // slots.
                        AppSettings.useIPv6 = !AppSettings.useIPv6
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("useIPv6", AppSettings.useIPv6)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.useIPv6)
                        // Slots 0 to 9 are tried. Each slot whose UserConfig reports an activated
                        // client has its connection rechecked with the new IPv6 setting already
                        // stored.
                        for (index in 0 until 10) {
                            if (UserConfig.getInstance(index).isClientActivated()) {
                                ConnectionsManager.getInstance(index).checkConnection()
                            }
                        }
                    }

                    parent.squareAvatarsRow -> {
                        AppSettings.squareAvatars = !AppSettings.squareAvatars
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("squareAvatars", AppSettings.squareAvatars)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.squareAvatars)
                        // Square avatars change how existing screens draw, so all fragment views
                        // are rebuilt, mainUserInfoChanged is posted, and the profile row is
                        // notified.
                        parent.parentLayout.rebuildAllFragmentViews(false, false)
                        parent.getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged)
                        // The fresh non-null payload asks RecyclerView for a partial rebind of the
                        // profile row rather than a full item change.
                        parent.listAdapter.notifyItemChanged(parent.profileRow, Any())
                    }

                    parent.hidePhoneRow -> {
                        // hidePhone runs the same rebuild, notification and profile-row refresh as
                        // the square-avatar row.
                        AppSettings.hidePhone = !AppSettings.hidePhone
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("hidePhone", AppSettings.hidePhone)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.hidePhone)
                        parent.parentLayout.rebuildAllFragmentViews(false, false)
                        parent.getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged)
                        parent.listAdapter.notifyItemChanged(parent.profileRow, Any())
                    }

                    parent.disableInstantCameraRow -> {
                        // Same toggle sequence for disableInstantCamera.
                        AppSettings.disableInstantCamera = !AppSettings.disableInstantCamera
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableInstantCamera", AppSettings.disableInstantCamera)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableInstantCamera)
                    }

                    parent.forceTabletRow -> {
                        // forceTablet is saved, and a restart bulletin follows.
                        AppSettings.forceTablet = !AppSettings.forceTablet
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("forceTablet", AppSettings.forceTablet)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.forceTablet)
                        BulletinFactory.of(parent)
                            .createSimpleBulletin(
                                R.raw.chats_infotip,
                                LocaleController.formatString("RestartAppToTakeEffect", R.string.RestartAppToTakeEffect)
                            ).show()
                    }

                    parent.noStatusBarRow -> {
                        // This row keeps its state in SharedConfig, toggled by a call there,
                        // instead of the AppSettings and "oneconfig" pattern.
                        SharedConfig.toggleNoStatusBar()
                        if (view is SettingsCheckCell) view.setChecked(SharedConfig.noStatusBar)
                        val adaptAlpha: Int =
                            if (AndroidUtilities.computePerceivedBrightness(Theme.getColor("actionBarDefault", null, true)) >= 0.721f) 15 else 51
                        // A running animation is ended first so that two animators never drive the
                        // same listener at once.
                        if (parent.statusBarAnimator != null && parent.statusBarAnimator.isRunning) {
                            parent.statusBarAnimator.end()
                        }
                        // Turning noStatusBar on animates from adaptAlpha down to 0, and turning
                        // it off animates from 0 up to adaptAlpha. For example, on a dark bar with
                        // the flag now true, the value goes from 51 to 0 over 300 ms.
                        parent.statusBarAnimator = ValueAnimator.ofInt(
                            if (SharedConfig.noStatusBar) adaptAlpha else 0,
                            if (SharedConfig.noStatusBar) 0 else adaptAlpha
                        )
                        parent.statusBarAnimator.setDuration(300)
                        parent.statusBarAnimator.addUpdateListener(StatusBarAnimationListener(parent))
                        parent.statusBarAnimator.start()
                    }

                    parent.hideProxySponsorChannelRow -> {
                        // The stored key is hideProxySponsorChannel2, not the field name.
                        AppSettings.hideProxySponsorChannel = !AppSettings.hideProxySponsorChannel
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("hideProxySponsorChannel2", AppSettings.hideProxySponsorChannel)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.hideProxySponsorChannel)
                        // Slots 0 to 9 again; checkPromoInfo(true) is called only for slots with
                        // an activated client.
                        for (index in 0 until 10) {
                            if (UserConfig.getInstance(index).isClientActivated()) {
                                MessagesController.getInstance(index).checkPromoInfo(true)
                            }
                        }
                    }

                    parent.useSystemEmojiRow -> {
                        // Same toggle sequence for useSystemEmoji.
                        AppSettings.useSystemEmoji = !AppSettings.useSystemEmoji
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("useSystemEmoji", AppSettings.useSystemEmoji)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.useSystemEmoji)
                    }

                    parent.nameOrderRow -> {
                        val items = ArrayList<String>()
                        val types = ArrayList<Int>()
                        // Stored values start at 1 here: FirstLast is index 0 with value 1, and
                        // LastFirst is index 1 with value 2. A stored nameOrder of 2 preselects
                        // index 1.
                        ChoiceListBuilder.addOption("FirstLast", R.string.FirstLast, items, types, 1)
                        ChoiceListBuilder.addOption("LastFirst", R.string.LastFirst, items, types, 2)
                        ChoiceDialogHelper.showChoiceDialog(items, LocaleController.getString("NameOrder", R.string.NameOrder),
                            types.indexOf(AppSettings.nameOrder),
                            fragmentContext, view, IndexSelectionCallback(parent, types))
                    }

                    parent.eventTypeRow -> {
                        val items = ArrayList<String>()
                        // The dialog's preselected index is AppSettings.eventType itself, so this
                        // list order must match the stored values: 0 is DependsOnDate and 3 is
                        // Halloween.
                        items.add(LocaleController.getString("DependsOnDate", R.string.DependsOnDate))
                        items.add(LocaleController.getString("Christmas", R.string.Christmas))
                        items.add(LocaleController.getString("Valentine", R.string.Valentine))
                        items.add(LocaleController.getString("Halloween", R.string.Halloween))
                        ChoiceDialogHelper.showChoiceDialog(items, LocaleController.getString("EventType", R.string.EventType),
                            AppSettings.eventType,
                            fragmentContext, view, MultiCallbackAdapter(parent))
                    }

                    parent.newYearRow -> {
                        // newYear is saved first, and the restart bulletin is shown afterwards.
                        AppSettings.newYear = !AppSettings.newYear
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("newYear", AppSettings.newYear)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.newYear)
                        BulletinFactory.of(parent)
                            .createSimpleBulletin(
                                R.raw.chats_infotip,
                                LocaleController.formatString("RestartAppToTakeEffect", R.string.RestartAppToTakeEffect)
                            ).show()
                    }

                    parent.valueSelectorRow -> {
                        // The current valueSelectorOption is read before the popup opens and
                        // handed to IntCallback along with the fragment.
                        val value = AppSettings.valueSelectorOption
                        SelectorPopups.showValueSelector(fragmentContext, view, IntCallback(parent, value), null)
                    }

                    // Opens the list selector popup; FragmentOpener receives the parent fragment.
                    parent.listSelectorRow -> SelectorPopups.showListSelector(fragmentContext, view, FragmentOpener(parent), null)
                    parent.deepLFormalityRow -> {
                        val items = ArrayList<String>()
                        val types = ArrayList<Int>()
                        ChoiceListBuilder.addOption("DeepLFormalityDefault", R.string.DeepLFormalityDefault, items, types, 0)
                        ChoiceListBuilder.addOption("DeepLFormalityMore", R.string.DeepLFormalityMore, items, types, 1)
                        ChoiceListBuilder.addOption("DeepLFormalityLess", R.string.DeepLFormalityLess, items, types, 2)
                        // The formality row maps indexes 0 to 2 onto equal stored values, so its
                        // indexOf lookup returns the stored value itself. Unlike the similar rows,
                        // it uses ListSelectionCallback.
                        ChoiceDialogHelper.showChoiceDialog(items, LocaleController.getString("DeepLFormality", R.string.DeepLFormality),
                            types.indexOf(AppSettings.deepLFormality),
                            fragmentContext, view, ListSelectionCallback(parent, types))
                    }

                    parent.openArchiveOnPullRow -> {
                        // Same toggle sequence for openArchiveOnPull.
                        AppSettings.openArchiveOnPull = !AppSettings.openArchiveOnPull
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("openArchiveOnPull", AppSettings.openArchiveOnPull)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.openArchiveOnPull)
                    }

                    parent.avatarAsDrawerBackgroundRow -> {
                        AppSettings.avatarAsDrawerBackground = !AppSettings.avatarAsDrawerBackground
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("avatarAsDrawerBackground", AppSettings.avatarAsDrawerBackground)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.avatarAsDrawerBackground)
                        parent.getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged)
                        // beginDelayedTransition animates the list's layout changes made by the
                        // calls that follow it in this branch.
                        TransitionManager.beginDelayedTransition(parent.listView)
                        parent.listAdapter.notifyItemChanged(parent.profileRow, Any())
                        // updateRows runs before the observable call when the option is turned on
                        // and after it when the option is turned off. Both calls use
                        // avatarBackgroundBlurRow and the count 2.
                        if (AppSettings.avatarAsDrawerBackground) {
                            parent.updateRows(false)
                            parent.listAdapter.mObservable.e(parent.avatarBackgroundBlurRow, 2)
                        } else {
                            parent.listAdapter.mObservable.f(parent.avatarBackgroundBlurRow, 2)
                            parent.updateRows(false)
                        }
                    }

                    parent.avatarBackgroundBlurRow -> {
                        // Blur changes only the profile drawing, so this posts mainUserInfoChanged
                        // and refreshes the profile row without rebuilding fragments.
                        AppSettings.avatarBackgroundBlur = !AppSettings.avatarBackgroundBlur
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("avatarBackgroundBlur", AppSettings.avatarBackgroundBlur)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.avatarBackgroundBlur)
                        parent.getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged)
                        parent.listAdapter.notifyItemChanged(parent.profileRow, Any())
                    }

                    parent.avatarBackgroundDarkenRow -> {
                        // The darken toggle uses the same notification and profile-row refresh as
                        // the blur row.
                        AppSettings.avatarBackgroundDarken = !AppSettings.avatarBackgroundDarken
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("avatarBackgroundDarken", AppSettings.avatarBackgroundDarken)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.avatarBackgroundDarken)
                        parent.getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged)
                        parent.listAdapter.notifyItemChanged(parent.profileRow, Any())
                    }

                    parent.askBeforeCallRow -> {
                        // Same toggle sequence for askBeforeCall.
                        AppSettings.askBeforeCall = !AppSettings.askBeforeCall
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("askBeforeCall", AppSettings.askBeforeCall)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.askBeforeCall)
                    }

                    parent.disableNumberRoundingRow -> {
                        // Same toggle sequence for disableNumberRounding.
                        AppSettings.disableNumberRounding = !AppSettings.disableNumberRounding
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableNumberRounding", AppSettings.disableNumberRounding)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableNumberRounding)
                    }

                    parent.disableAppBarShadowRow -> {
                        AppSettings.disableAppBarShadow = !AppSettings.disableAppBarShadow
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("disableAppBarShadow", AppSettings.disableAppBarShadow)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.disableAppBarShadow)
                        // With the shadow enabled, a mutated header_shadow drawable is stored;
                        // mutate keeps changes from reaching other users of the shared resource.
                        // With it disabled the drawable is null, and all fragment views are then
                        // rebuilt.
                        ActionBarLayout.headerShadowDrawable = if (!AppSettings.disableAppBarShadow) parent.parentLayout.getResources()
                            .getDrawable(R.drawable.header_shadow).mutate() else null
                        parent.parentLayout.rebuildAllFragmentViews(true, true)
                    }

                    parent.idTypeRow -> {
                        val items = ArrayList<String?>()
                        val types = ArrayList<Int>()
                        // The items list is typed String? here; labels and values pair up as index
                        // 0 with value 0 through index 2 with value 2.
                        ChoiceListBuilder.addOption<String>("IdTypeHidden", R.string.IdTypeHidden, items, types, 0)
                        ChoiceListBuilder.addOption<String>("IdTypeAPI", R.string.IdTypeAPI, items, types, 1)
                        ChoiceListBuilder.addOption<String>("IdTypeBOTAPI", R.string.IdTypeBOTAPI, items, types, 2)
                        ChoiceDialogHelper.showChoiceDialog(items, LocaleController.getString("IdType", R.string.IdType),
                            types.indexOf(AppSettings.idType),
                            fragmentContext, view, IdTypeCallback(parent, types))
                    }

                    parent.mediaPreviewRow -> {
                        // Same toggle sequence for mediaPreview.
                        AppSettings.mediaPreview = !AppSettings.mediaPreview
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("mediaPreview", AppSettings.mediaPreview)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.mediaPreview)
                    }

                    parent.formatTimeWithSecondsRow -> {
                        AppSettings.formatTimeWithSeconds = !AppSettings.formatTimeWithSeconds
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("formatTimeWithSeconds", AppSettings.formatTimeWithSeconds)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.formatTimeWithSeconds)
                        // The formatters are recreated before the views are rebuilt, so rebuilt
                        // views format times with the new seconds setting.
                        LocaleController.getInstance().recreateFormatters()
                        parent.parentLayout.rebuildAllFragmentViews(false, false)
                    }

                    parent.accentAsNotificationColorRow -> {
                        // Same toggle sequence for accentAsNotificationColor.
                        AppSettings.accentAsNotificationColor = !AppSettings.accentAsNotificationColor
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("accentAsNotificationColor", AppSettings.accentAsNotificationColor)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.accentAsNotificationColor)
                    }

                    parent.silenceNonContactsRow -> {
                        // Same toggle sequence for silenceNonContacts.
                        AppSettings.silenceNonContacts = !AppSettings.silenceNonContacts
                        val editor: SharedPreferences.Editor =
                            ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE)
                                .edit()
                        editor.putBoolean("silenceNonContacts", AppSettings.silenceNonContacts)
                        editor.commit()
                        if (view is SettingsCheckCell) view.setChecked(AppSettings.silenceNonContacts)
                    }

                    // The literal position 0 opens ThemeFragment. Because when takes the first
                    // match, any row field above that also equals 0 wins instead.
                    0 -> parent.presentFragment(ThemeFragment())
                }
            }

            else -> onSettingTapped(view, position, x, y)
        }
    }

    /**
     * Returns whether the tap was handled. Kind 1 is handled inline, and kinds 13 and 14 forward
     * to static methods on their owner types. Any other kind goes to the PhotoViewer branch, which
     * casts to the kind 17 types.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        return when (kind) {
            1 -> {
                val parent = owner as MessageMenuFragment
                val fragmentContext = host as Context
                if (position == parent.shareRow) {
                    // A chat that bars forwarding gets an error bulletin instead of a share. The
                    // wording is chosen by whether the chat is a channel or a group.
                    if (parent.getMessagesController().isChatNoForwards(parent.chat)) {
                        val channel: Boolean = parent.chat.channel
                        BulletinFactory.of(parent).createErrorBulletin(
                            LocaleController.getString(
                                if (channel) "ForwardsRestrictedInfoChannel" else "ForwardsRestrictedInfoGroup",
                                if (channel) R.string.ForwardsRestrictedInfoChannel else R.string.ForwardsRestrictedInfoGroup
                            )
                        ).show()
                    } else {
                        val intent = Intent(Intent.ACTION_SEND)
                        // getUriForFile turns the local file path into a content URI under the
                        // fixed authority string. That authority must match a provider declared by
                        // the app, and a file outside that provider's configured paths makes the
                        // call throw IllegalArgumentException.
                        val uri: Uri = FileProvider.getUriForFile(parent.getParentActivity(),
                            "one.gram.messenger.provider",
                            File(parent.filePath)
                        )
                        // The read grant lets the receiving app read the URI.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // The MIME type comes from the message, so the chooser lists apps that
                        // accept that type.
                        intent.setDataAndType(uri, parent.messageObject.getMimeType())
                        // The share goes through a system chooser titled ShareFile, and request
                        // code 500 tags its result.
                        parent.startActivityForResult(Intent.createChooser(intent,
                            LocaleController.getString("ShareFile", R.string.ShareFile)), 500)
                    }
                } else if (position != parent.chatRow && position != parent.chatTitleRow) {
                    // A sender user takes priority over a sender chat, and the matching id goes
                    // into the profile arguments under "user_id" or "chat_id".
                    if (position == parent.senderRow) {
                        if (parent.senderUser == null) {
                            if (parent.senderChat == null) {
                                // With neither a sender user nor a sender chat, the tap is still
                                // reported as handled, but nothing opens.
                                return true
                            }
                            val args = Bundle()
                            parent.presentFragment(ProfileActivityFactory.create(args, "chat_id", parent.senderChat.id, args))
                        } else {
                            val args = Bundle()
                            parent.presentFragment(ProfileActivityFactory.create(args, "user_id", parent.senderUser.id, args))
                        }
                    } else if (position == parent.peerRow) {
                        // The peer row follows the same user-before-chat order as the sender row.
                        if (parent.peerUser == null) {
                            if (parent.peerChat == null) {
                                return true
                            }
                            val args = Bundle()
                            parent.presentFragment(ProfileActivityFactory.create(args, "chat_id", parent.peerChat.id, args))
                        } else {
                            val args = Bundle()
                            parent.presentFragment(ProfileActivityFactory.create(args, "user_id", parent.peerUser.id, args))
                        }
                    } else if (position == parent.rangesRow) {
                        // The cast assumes the message's ranges field holds an ArrayList of
                        // MessageRange; a null or another type throws ClassCastException here.
                        val ranges =
                            parent.messageObject.messageOwner.ranges as ArrayList<MessageRange>
                        val containerLayout: LinearLayout = LayoutFactory.create(fragmentContext, LinearLayout.VERTICAL)
                        val builder = AlertDialogBuilder(fragmentContext, 0, null)
                        builder.customView = containerLayout
                        builder.customViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        for (range in ranges) {
                            val textAndValueView = TextAndValueView(fragmentContext)
                            textAndValueView.setBackground(Theme.getSelectorDrawable(false))
                            textAndValueView.setMultilineDetail(true)
                            // Each row's listener is built with the fragment, the dialog builder
                            // and that row's own view.
                            textAndValueView.setOnClickListener(MessageRangeClickListener(parent, builder, textAndValueView))
                            // Shows the start and end joined by a hyphen, with the range detail
                            // under it. A range from 0 to 5 reads "0-5".
                            textAndValueView.setTextAndValue(range.start.toString() + "-" + range.end, range.detail, false)
                            containerLayout.addView(textAndValueView, LayoutParamsFactory.createLinear(-1, -2))
                        }
                        parent.showDialog(builder, false, null)
                    } else {
                        // Rows not handled above return false, telling the list that the tap was
                        // not consumed.
                        return false
                    }
                } else {
                    // Without a chat, the tap counts as handled and nothing opens.
                    if (parent.chat == null) {
                        return true
                    }
                    val args = Bundle()
                    parent.presentFragment(ProfileActivityFactory.create(args, "chat_id", parent.chat.id, args))
                }
                // Every kind 1 path that did not return early reports the tap as handled.
                true
            }

            // Owner and host are cast back to the kind 13 types and passed, with the view and
            // position, to a static method on the owner's type.
            13 -> org.telegram.ui.Components.t.c(owner as org.telegram.ui.Components.t, host as ItemsHost, view, position)

            // Owner and host are cast back to the kind 14 types and passed, with the view and
            // position, to a static method on LaunchActivity.
            14 -> LaunchActivity.M(owner as LaunchActivity, host as androidx.recyclerview.widget.f, view, position)

            else -> PhotoViewer.n(owner as PhotoViewer, host as Theme.c, view, position)
        }
    }
}

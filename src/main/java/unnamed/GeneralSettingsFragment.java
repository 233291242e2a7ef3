/*
 * Lists the chat settings as rows numbered by updateRows and bound through the Screen methods
 * getRowCount and bindRow, with MenuAdapterBase.Rows built on this screen. ClickDispatcher handles
 * taps. Most rows are switches showing an AppSettings boolean; messageMenuRow and tabTitleTypeRow
 * are value rows. updateRows has to run before the adapter is created, which createView does.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.R;
import org.telegram.ui.Components.RecyclerListView;

import static unnamed.MenuAdapterBase.check;
import static unnamed.MenuAdapterBase.text;
import static unnamed.MenuAdapterBase.value;

// The chat settings screen (ClickDispatcher kind 3).
public class GeneralSettingsFragment extends ParentFragment implements MenuAdapterBase.Screen {
    /**
     * Row positions, all assigned only in updateRows.
     */
    public int ignoreBlockedRow, messageMenuRow, disablePhotoSideActionRow, hideKeyboardOnChatScrollRow,
            showTabsOnForwardRow, rearVideoMessagesRow, hideAllTabRow, tabTitleTypeRow, confirmAVMessageRow,
            disableProximityEventsRow, tryToOpenAllLinksInIVRow, swipeToPiPRow, autoPauseVideoRow,
            hideSendAsChannelRow, disableJumpToNextChannelRow, disableGreetingStickerRow, disableVoiceMessageAutoPlayRow;
    /**
     * 17 after updateRows, for positions 0 to 16.
     */
    public int rowCount;
    public RecyclerListView listView;
    public MenuAdapterBase.Rows listAdapter;

    /**
     * Unlike the experiment screen, numbering starts at 0 because there is no header row. The
     * order of assignments is the order on screen.
     */
    public void updateRows(boolean notify) {
        rowCount = 0;
        messageMenuRow = rowCount++;
        tabTitleTypeRow = rowCount++;
        hideAllTabRow = rowCount++;
        showTabsOnForwardRow = rowCount++;
        ignoreBlockedRow = rowCount++;
        disablePhotoSideActionRow = rowCount++;
        hideKeyboardOnChatScrollRow = rowCount++;
        rearVideoMessagesRow = rowCount++;
        confirmAVMessageRow = rowCount++;
        disableProximityEventsRow = rowCount++;
        tryToOpenAllLinksInIVRow = rowCount++;
        swipeToPiPRow = rowCount++;
        autoPauseVideoRow = rowCount++;
        hideSendAsChannelRow = rowCount++;
        disableJumpToNextChannelRow = rowCount++;
        disableGreetingStickerRow = rowCount++;
        disableVoiceMessageAutoPlayRow = rowCount++;
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        // Indices are set first, because the adapter asks for the row count and binds by these
        // fields.
        updateRows(false);
        listView = new RecyclerListView(context);
        listView.setAdapter(listAdapter = new MenuAdapterBase.Rows(this));
        listView.setOnItemClickListener(new ClickDispatcher(this, context));
        return fragmentView = MenuAdapterBase.page(this, listView);
    }

    @Override
    public int getRowCount() {
        return rowCount;
    }

    @Override
    public boolean bindRow(View v, int p) {
        // The message menu row shows a title with no value text.
        if (p == messageMenuRow) return value(v, "MessageMenu", R.string.MessageMenu, null);
        // The value text is whatever MenuAdapterBase.choice returns for the current tabTitleType
        // and the three labels Text, Icon and Mix.
        if (p == tabTitleTypeRow) return value(v, "TabTitleType", R.string.TabTitleType, MenuAdapterBase.choice(AppSettings.tabTitleType,
                text("TabTitleTypeText", R.string.TabTitleTypeText), text("TabTitleTypeIcon", R.string.TabTitleTypeIcon), text("TabTitleTypeMix", R.string.TabTitleTypeMix)));
        if (p == hideAllTabRow) return check(v, "HideAllTab", R.string.HideAllTab, AppSettings.hideAllTab);
        if (p == showTabsOnForwardRow) return check(v, "ShowTabsOnForward", R.string.ShowTabsOnForward, AppSettings.showTabsOnForward);
        if (p == ignoreBlockedRow) return check(v, "IgnoreBlocked", R.string.IgnoreBlocked, AppSettings.ignoreBlocked);
        if (p == disablePhotoSideActionRow) return check(v, "DisablePhotoSideAction", R.string.DisablePhotoSideAction, AppSettings.disablePhotoSideAction);
        if (p == hideKeyboardOnChatScrollRow) return check(v, "HideKeyboardOnChatScroll", R.string.HideKeyboardOnChatScroll, AppSettings.hideKeyboardOnChatScroll);
        if (p == rearVideoMessagesRow) return check(v, "RearVideoMessages", R.string.RearVideoMessages, AppSettings.rearVideoMessages);
        if (p == confirmAVMessageRow) return check(v, "ConfirmAVMessage", R.string.ConfirmAVMessage, AppSettings.confirmAVMessage);
        if (p == disableProximityEventsRow) return check(v, "DisableProximityEvents", R.string.DisableProximityEvents, AppSettings.disableProximityEvents);
        if (p == tryToOpenAllLinksInIVRow) return check(v, "TryToOpenAllLinksInIV", R.string.TryToOpenAllLinksInIV, AppSettings.tryToOpenAllLinksInIV);
        if (p == swipeToPiPRow) return check(v, "SwipeToPiP", R.string.SwipeToPiP, AppSettings.swipeToPiP);
        if (p == autoPauseVideoRow) return check(v, "AutoPauseVideo", R.string.AutoPauseVideo, AppSettings.autoPauseVideo);
        if (p == hideSendAsChannelRow) return check(v, "HideSendAsChannel", R.string.HideSendAsChannel, AppSettings.hideSendAsChannel);
        if (p == disableJumpToNextChannelRow) return check(v, "DisableJumpToNextChannel", R.string.DisableJumpToNextChannel, AppSettings.disableJumpToNextChannel);
        if (p == disableGreetingStickerRow) return check(v, "DisableGreetingSticker", R.string.DisableGreetingSticker, AppSettings.disableGreetingSticker);
        // This line catches every position not matched above, not only
        // disableVoiceMessageAutoPlayRow. A new row therefore needs its own test placed before
        // this line, or it is drawn as this switch.
        return check(v, "DisableVoiceMessageAutoPlay", R.string.DisableVoiceMessageAutoPlay, AppSettings.disableVoiceMessageAutoPlay);
    }
}

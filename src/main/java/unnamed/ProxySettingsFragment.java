/*
 * Builds a settings list whose rows are numbered by updateRows and filled by bindRow through the
 * MenuAdapterBase helpers. createView numbers the rows first, then attaches a MenuAdapterBase.Rows
 * adapter built on this screen and a ClickDispatcher for taps. The row fields and rowCount are the
 * state shared by numbering and binding, so they must be current before the list binds. Switch
 * states and choices are read at bind time, from AppSettings and, for the status bar,
 * SharedConfig.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import org.telegram.messenger.R;
import org.telegram.messenger.SharedConfig;
import org.telegram.ui.Components.RecyclerListView;

import static unnamed.MenuAdapterBase.check;
import static unnamed.MenuAdapterBase.choice;
import static unnamed.MenuAdapterBase.text;
import static unnamed.MenuAdapterBase.value;

// The general settings screen (ClickDispatcher kind 5); position 0 opens the theme screen.
public class ProxySettingsFragment extends ParentFragment implements MenuAdapterBase.Screen {
    /**
     * Row positions in display order, reassigned on each updateRows; the two avatar background
     * rows hold -1 while hidden, so no bound position ever matches them.
     */
    public int themeRow, profileRow, squareAvatarsRow, hidePhoneRow, avatarAsDrawerBackgroundRow, avatarBackgroundBlurRow,
            avatarBackgroundDarkenRow, useIPv6Row, hideProxySponsorChannelRow, disableInstantCameraRow, forceTabletRow,
            noStatusBarRow, useSystemEmojiRow, disableAppBarShadowRow, formatTimeWithSecondsRow, nameOrderRow, eventTypeRow,
            newYearRow, idTypeRow, valueSelectorRow, listSelectorRow, deepLFormalityRow, openArchiveOnPullRow,
            askBeforeCallRow, disableNumberRoundingRow, mediaPreviewRow, accentAsNotificationColorRow, silenceNonContactsRow;
    /**
     * Rows numbered by the last updateRows: 28 with the avatar background rows shown, 26 without.
     */
    public int rowCount;
    public RecyclerListView listView;
    /**
     * Null until createView builds it, which is why updateRows checks it before notifying.
     */
    public MenuAdapterBase.Rows listAdapter;
    public ValueAnimator statusBarAnimator;

    /**
     * Assigns consecutive positions from zero; with notify true and an adapter present the whole
     * list is redrawn, which matters whenever the avatar background switch changes which rows
     * exist.
     */
    public void updateRows(boolean notify) {
        // Starting from zero on every call keeps repeated calls from pushing positions past the
        // end of the list.
        rowCount = 0;
        themeRow = rowCount++;
        profileRow = rowCount++;
        squareAvatarsRow = rowCount++;
        hidePhoneRow = rowCount++;
        avatarAsDrawerBackgroundRow = rowCount++;
        // the two avatar background rows follow their switch, only while it is on
        avatarBackgroundBlurRow = AppSettings.avatarAsDrawerBackground ? rowCount++ : -1;
        avatarBackgroundDarkenRow = AppSettings.avatarAsDrawerBackground ? rowCount++ : -1;
        // Positions from here shift by two with the avatar switch: useIPv6Row is 7 when it is on
        // and 5 when it is off.
        useIPv6Row = rowCount++;
        hideProxySponsorChannelRow = rowCount++;
        disableInstantCameraRow = rowCount++;
        forceTabletRow = rowCount++;
        noStatusBarRow = rowCount++;
        useSystemEmojiRow = rowCount++;
        disableAppBarShadowRow = rowCount++;
        formatTimeWithSecondsRow = rowCount++;
        nameOrderRow = rowCount++;
        eventTypeRow = rowCount++;
        newYearRow = rowCount++;
        idTypeRow = rowCount++;
        valueSelectorRow = rowCount++;
        listSelectorRow = rowCount++;
        deepLFormalityRow = rowCount++;
        openArchiveOnPullRow = rowCount++;
        askBeforeCallRow = rowCount++;
        disableNumberRoundingRow = rowCount++;
        mediaPreviewRow = rowCount++;
        accentAsNotificationColorRow = rowCount++;
        // Last row; bindRow reaches it through its final fallback rather than an explicit match.
        silenceNonContactsRow = rowCount++;
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        // Numbering happens before the adapter exists, so notify is false and the adapter's first
        // binds see current positions.
        updateRows(false);
        listView = new RecyclerListView(context);
        // The adapter is given this screen, which as MenuAdapterBase.Screen supplies getRowCount
        // and bindRow.
        listView.setAdapter(listAdapter = new MenuAdapterBase.Rows(this));
        listView.setOnItemClickListener(new ClickDispatcher(this, context));
        // MenuAdapterBase.page wraps the list into the root view, which is also kept in
        // fragmentView.
        return fragmentView = MenuAdapterBase.page(this, listView);
    }

    @Override
    public int getRowCount() {
        return rowCount;
    }

    // The profile row previews the avatar options that are on.
    String profileSummary() {
        // Joins the labels of enabled avatar options: square avatars plus the background switch
        // give two labels separated by ", ", and nothing enabled gives an empty result.
        StringBuilder b = new StringBuilder();
        boolean background = AppSettings.avatarAsDrawerBackground;
        // Blur and darken count only while the background switch is on, matching the rows
        // updateRows shows.
        boolean[] on = {AppSettings.squareAvatars, AppSettings.hidePhone, background,
                background && AppSettings.avatarBackgroundBlur, background && AppSettings.avatarBackgroundDarken};
        // Must stay index-aligned with on; both hold five entries in the same order.
        int[] labels = {R.string.SquareAvatars, R.string.HidePhone, R.string.AvatarAsDrawerBackground,
                R.string.AvatarBackgroundBlur, R.string.AvatarBackgroundDarken};
        for (int i = 0; i < on.length; i++) {
            // The separator is added only when the builder already holds a label, so the text
            // never starts with a comma.
            if (on[i]) b.append(b.length() > 0 ? ", " : "").append(text("", labels[i]));
        }
        return b.toString();
    }

    /**
     * Tests p against each row field in order and returns what check or value returns. v may be
     * null; the profile row then skips building its summary and passes null.
     */
    @Override
    public boolean bindRow(View v, int p) {
        if (p == themeRow) return value(v, "ThemeTitle", R.string.ThemeTitle, null);
        if (p == profileRow) return value(v, "ProfilePreview", R.string.ProfilePreview, v == null ? null : profileSummary());
        if (p == squareAvatarsRow) return check(v, "SquareAvatars", R.string.SquareAvatars, AppSettings.squareAvatars);
        if (p == hidePhoneRow) return check(v, "HidePhone", R.string.HidePhone, AppSettings.hidePhone);
        if (p == avatarAsDrawerBackgroundRow) return check(v, "AvatarAsDrawerBackground", R.string.AvatarAsDrawerBackground, AppSettings.avatarAsDrawerBackground);
        if (p == avatarBackgroundBlurRow) return check(v, "AvatarBackgroundBlur", R.string.AvatarBackgroundBlur, AppSettings.avatarBackgroundBlur);
        if (p == avatarBackgroundDarkenRow) return check(v, "AvatarBackgroundDarken", R.string.AvatarBackgroundDarken, AppSettings.avatarBackgroundDarken);
        if (p == useIPv6Row) return check(v, "UseIPv6", R.string.UseIPv6, AppSettings.useIPv6);
        if (p == hideProxySponsorChannelRow) return check(v, "HideProxySponsorChannel", R.string.HideProxySponsorChannel, AppSettings.hideProxySponsorChannel);
        if (p == disableInstantCameraRow) return check(v, "DisableInstantCamera", R.string.DisableInstantCamera, AppSettings.disableInstantCamera);
        if (p == forceTabletRow) return check(v, "ForceTablet", R.string.ForceTablet, AppSettings.forceTablet);
        // The only switch read from SharedConfig; the other switches read AppSettings.
        if (p == noStatusBarRow) return check(v, "NoStatusBar", R.string.NoStatusBar, SharedConfig.noStatusBar);
        if (p == useSystemEmojiRow) return check(v, "UseSystemEmoji", R.string.UseSystemEmoji, AppSettings.useSystemEmoji);
        if (p == disableAppBarShadowRow) return check(v, "DisableAppBarShadow", R.string.DisableAppBarShadow, AppSettings.disableAppBarShadow);
        if (p == formatTimeWithSecondsRow) return check(v, "FormatTimeWithSeconds", R.string.FormatTimeWithSeconds, AppSettings.formatTimeWithSeconds);
        // choice gets nameOrder minus one: a stored 1 becomes index 0 for FirstLast and 2 becomes
        // 1 for LastFirst, while the other choice rows pass their stored value unchanged.
        if (p == nameOrderRow) return value(v, "NameOrder", R.string.NameOrder, choice(AppSettings.nameOrder - 1,
                text("FirstLast", R.string.FirstLast), text("LastFirst", R.string.LastFirst)));
        if (p == eventTypeRow) return value(v, "EventType", R.string.EventType, choice(AppSettings.eventType,
                text("DependsOnDate", R.string.DependsOnDate), text("Christmas", R.string.Christmas),
                text("Valentine", R.string.Valentine), text("Halloween", R.string.Halloween)));
        if (p == newYearRow) return check(v, "NewYear", R.string.NewYear, AppSettings.newYear);
        if (p == idTypeRow) return value(v, "IdType", R.string.IdType, choice(AppSettings.idType,
                text("IdTypeHidden", R.string.IdTypeHidden), text("IdTypeAPI", R.string.IdTypeAPI), text("IdTypeBOTAPI", R.string.IdTypeBOTAPI)));
        if (p == valueSelectorRow) return value(v, "TranslationProvider", R.string.TranslationProvider,
                choice(AppSettings.valueSelectorOption, IntCallback.ENTRIES));
        if (p == listSelectorRow) return value(v, "MoreSettings", R.string.MoreSettings, null);
        if (p == deepLFormalityRow) return value(v, "DeepLFormality", R.string.DeepLFormality, choice(AppSettings.deepLFormality,
                text("DeepLFormalityDefault", R.string.DeepLFormalityDefault), text("DeepLFormalityMore", R.string.DeepLFormalityMore),
                text("DeepLFormalityLess", R.string.DeepLFormalityLess)));
        if (p == openArchiveOnPullRow) return check(v, "OpenArchiveOnPull", R.string.OpenArchiveOnPull, AppSettings.openArchiveOnPull);
        if (p == askBeforeCallRow) return check(v, "AskBeforeCall", R.string.AskBeforeCall, AppSettings.askBeforeCall);
        if (p == disableNumberRoundingRow) return check(v, "DisableNumberRounding", R.string.DisableNumberRounding, AppSettings.disableNumberRounding);
        if (p == mediaPreviewRow) return check(v, "MediaPreview", R.string.MediaPreview, AppSettings.mediaPreview);
        if (p == accentAsNotificationColorRow) return check(v, "AccentAsNotificationColor", R.string.AccentAsNotificationColor, AppSettings.accentAsNotificationColor);
        // Fallback: any position not matched above binds as the silence switch, which is how
        // silenceNonContactsRow itself is reached.
        return check(v, "SilenceNonContacts", R.string.SilenceNonContacts, AppSettings.silenceNonContacts);
    }
}

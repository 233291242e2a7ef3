/*
 * Static settings store. Each field mirrors a key in the private "oneconfig" SharedPreferences,
 * and the static initializer calls loadConfig once, on first use of the class. loadConfig ends by
 * putting the WebSocket choices into effect. The custom-file methods keep customFilePath,
 * customFileEnabled and fileInUse in step and write changes back at once with commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.telegram.messenger.ApplicationLoader;

// The app's own settings, kept in the "oneconfig" preferences under the keys their toggles write.
public class AppSettings {
    // connection (WebSocket proxy); wsApplied* is what applyWsSettings() last put into effect
    public static boolean wsEnableTLS, wsUseDoH, wsUseTelegramProxy;
    /**
     * A snapshot taken by applyWsSettings. After a ws* field changes, the snapshot keeps the old
     * value until the next apply.
     */
    public static boolean wsAppliedTLS, wsAppliedDoH, wsAppliedProxyChoice;
    /**
     * Goes up by one on every apply, including the one at the end of each loadConfig that gets
     * past its context check.
     */
    public static int wsApplyCount;

    // chat
    public static boolean ignoreBlocked, disablePhotoSideAction, hideKeyboardOnChatScroll, showTabsOnForward,
            rearVideoMessages, hideAllTab, confirmAVMessage, disableProximityEvents, tryToOpenAllLinksInIV, swipeToPiP,
            autoPauseVideo, hideSendAsChannel, disableJumpToNextChannel, disableGreetingSticker, disableVoiceMessageAutoPlay;
    public static int tabTitleType;

    // message menu options (indexes 0..12 of the message-menu dialog)
    public static boolean showDeleteDownloadedFile, showNoQuoteForward, showAddToSavedMessages,
            showRepeat, showPrpr, showViewHistory, showTranslate, showReportChat,
            showEditAdminRights, showChangePermissions, showMessageDetails, showMessageDate, showCopyPhoto;

    // experiment
    public static boolean saveCacheToExternalFilesDir, unlimitedFavedStickers, unlimitedPinnedDialogs, shouldNOTTrustMe,
            mapDriftingFix, increaseVoiceMessageQuality, blockSponsoredMessage;
    public static int maxRecentStickers;
    /**
     * Empty means no file. It is never null here: loadConfig defaults it to "" and setCustomFile
     * turns null into "".
     */
    public static String customFilePath = "";
    /**
     * Can be true while the path is empty; fileInUse needs both an enabled flag and a non-empty
     * path.
     */
    public static boolean customFileEnabled;
    // true while the app uses the custom file (set and enabled); releaseFile() lets go of it
    public static boolean fileInUse;

    // general
    public static boolean useIPv6, squareAvatars, hidePhone, disableInstantCamera, forceTablet,
            hideProxySponsorChannel, useSystemEmoji, newYear, openArchiveOnPull, avatarAsDrawerBackground,
            avatarBackgroundBlur, avatarBackgroundDarken, askBeforeCall, disableNumberRounding, disableAppBarShadow,
            mediaPreview, formatTimeWithSeconds, accentAsNotificationColor, silenceNonContacts;
    /**
     * Integer options with defaults set in loadConfig: nameOrder 1, idType 1, the rest 0.
     */
    public static int nameOrder, eventType, deepLFormality, idType, valueSelectorOption;

    public static SharedPreferences preferences() {
        // Android keeps one SharedPreferences object per name, so repeated calls return the same
        // instance.
        return ApplicationLoader.applicationContext.getSharedPreferences("oneconfig", Context.MODE_PRIVATE);
    }

    // Sets every value to what "oneconfig" holds, or its default.
    public static void loadConfig() {
        // With no application context yet, every field keeps its Java default (false, 0,
        // customFilePath "") and nothing is applied, so the WebSocket snapshot stays unset too.
        if (ApplicationLoader.applicationContext == null) {
            return;
        }
        SharedPreferences p = preferences();
        wsEnableTLS = p.getBoolean("wsEnableTLS", true);
        wsUseDoH = p.getBoolean("wsUseDoH", true);
        wsUseTelegramProxy = p.getBoolean("wsUseTelegramProxy", false);

        // Some stored keys differ from their field names (ignoreBlocked2,
        // hideProxySponsorChannel2); code that writes these settings must use the same keys.
        ignoreBlocked = p.getBoolean("ignoreBlocked2", false);
        disablePhotoSideAction = p.getBoolean("disablePhotoSideAction", false);
        hideKeyboardOnChatScroll = p.getBoolean("hideKeyboardOnChatScroll", false);
        showTabsOnForward = p.getBoolean("showTabsOnForward", false);
        rearVideoMessages = p.getBoolean("rearVideoMessages", false);
        hideAllTab = p.getBoolean("hideAllTab", false);
        confirmAVMessage = p.getBoolean("confirmAVMessage", false);
        disableProximityEvents = p.getBoolean("disableProximityEvents", false);
        tryToOpenAllLinksInIV = p.getBoolean("tryToOpenAllLinksInIV", false);
        swipeToPiP = p.getBoolean("swipeToPiP", false);
        autoPauseVideo = p.getBoolean("autoPauseVideo", false);
        hideSendAsChannel = p.getBoolean("hideSendAsChannel", false);
        disableJumpToNextChannel = p.getBoolean("disableJumpToNextChannel", false);
        disableGreetingSticker = p.getBoolean("disableGreetingSticker", false);
        disableVoiceMessageAutoPlay = p.getBoolean("disableVoiceMessageAutoPlay", false);
        tabTitleType = p.getInt("tabTitleType", 2);

        showDeleteDownloadedFile = p.getBoolean("showDeleteDownloadedFile", true);
        showNoQuoteForward = p.getBoolean("showNoQuoteForward", true);
        showAddToSavedMessages = p.getBoolean("showAddToSavedMessages", true);
        showRepeat = p.getBoolean("showRepeat", true);
        showPrpr = p.getBoolean("showPrpr", false);
        showViewHistory = p.getBoolean("showViewHistory", true);
        showTranslate = p.getBoolean("showTranslate", true);
        showReportChat = p.getBoolean("showReportChat", true);
        showEditAdminRights = p.getBoolean("showEditAdminRights", false);
        showChangePermissions = p.getBoolean("showChangePermissions", false);
        showMessageDetails = p.getBoolean("showMessageDetails", false);
        showMessageDate = p.getBoolean("showMessageDate", false);
        showCopyPhoto = p.getBoolean("showCopyPhoto", false);

        saveCacheToExternalFilesDir = p.getBoolean("saveCacheToExternalFilesDir", false);
        unlimitedFavedStickers = p.getBoolean("unlimitedFavedStickers", false);
        unlimitedPinnedDialogs = p.getBoolean("unlimitedPinnedDialogs", false);
        shouldNOTTrustMe = p.getBoolean("shouldNOTTrustMe", false);
        mapDriftingFix = p.getBoolean("mapDriftingFix", false);
        increaseVoiceMessageQuality = p.getBoolean("increaseVoiceMessageQuality", false);
        blockSponsoredMessage = p.getBoolean("blockSponsoredMessage", false);
        maxRecentStickers = p.getInt("maxRecentStickers", 20);
        customFilePath = p.getString("customFilePath", "");
        customFileEnabled = p.getBoolean("customFileEnabled", false);
        // Derived, not stored: true only if the file is enabled and the path is non-empty.
        // Example: enabled with path "" gives false.
        fileInUse = customFileEnabled && !TextUtils.isEmpty(customFilePath);

        useIPv6 = p.getBoolean("useIPv6", false);
        squareAvatars = p.getBoolean("squareAvatars", false);
        hidePhone = p.getBoolean("hidePhone", true);
        disableInstantCamera = p.getBoolean("disableInstantCamera", false);
        forceTablet = p.getBoolean("forceTablet", false);
        hideProxySponsorChannel = p.getBoolean("hideProxySponsorChannel2", false);
        useSystemEmoji = p.getBoolean("useSystemEmoji", false);
        newYear = p.getBoolean("newYear", false);
        openArchiveOnPull = p.getBoolean("openArchiveOnPull", false);
        avatarAsDrawerBackground = p.getBoolean("avatarAsDrawerBackground", false);
        avatarBackgroundBlur = p.getBoolean("avatarBackgroundBlur", false);
        avatarBackgroundDarken = p.getBoolean("avatarBackgroundDarken", false);
        askBeforeCall = p.getBoolean("askBeforeCall", false);
        disableNumberRounding = p.getBoolean("disableNumberRounding", false);
        disableAppBarShadow = p.getBoolean("disableAppBarShadow", false);
        mediaPreview = p.getBoolean("mediaPreview", true);
        formatTimeWithSeconds = p.getBoolean("formatTimeWithSeconds", false);
        accentAsNotificationColor = p.getBoolean("accentAsNotificationColor", false);
        silenceNonContacts = p.getBoolean("silenceNonContacts", false);
        nameOrder = p.getInt("nameOrder", 1);
        eventType = p.getInt("eventType", 0);
        deepLFormality = p.getInt("deepLFormality", 0);
        idType = p.getInt("idType", 1);
        valueSelectorOption = p.getInt("valueSelectorOption", 0);
        // Applied last, so the snapshot matches the values just loaded.
        applyWsSettings();
    }

    // Puts the held TLS, DoH and local-proxy choice into effect.
    public static void applyWsSettings() {
        wsAppliedTLS = wsEnableTLS;
        wsAppliedDoH = wsUseDoH;
        wsAppliedProxyChoice = wsUseTelegramProxy;
        wsApplyCount++;
    }

    public static boolean toggleCustomFileEnabled() {
        // Only the enabled flag flips and is stored; the path is untouched. Enabling with an empty
        // path therefore leaves fileInUse false.
        customFileEnabled = !customFileEnabled;
        fileInUse = customFileEnabled && !TextUtils.isEmpty(customFilePath);
        // commit writes to disk synchronously on the calling thread; its boolean result is not
        // checked.
        preferences().edit().putBoolean("customFileEnabled", customFileEnabled).commit();
        return customFileEnabled;
    }

    // A null path clears the custom file; a new one is enabled right away.
    public static void setCustomFile(String path) {
        // Example: null stores "" with the file disabled and not in use; "/x" stores that path,
        // enabled and in use, in a single commit.
        customFilePath = path == null ? "" : path;
        customFileEnabled = path != null;
        fileInUse = customFileEnabled;
        preferences().edit().putString("customFilePath", customFilePath).putBoolean("customFileEnabled", customFileEnabled).commit();
    }

    public static void releaseFile() {
        // Clears only the in-memory flag and writes nothing, so the next loadConfig or toggle
        // works it out again from the stored values.
        fileInUse = false;
    }

    static {
        // If the application context is still null at this point, fields stay at Java defaults
        // until loadConfig is called again.
        loadConfig();
    }
}

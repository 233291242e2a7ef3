// Stand-in for the host app's MessagesController: settings preferences, per-chat no-forwards flag, promo refresh.
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.tgnet.TLRPC;

public class MessagesController {
    private static final MessagesController[] instances = new MessagesController[UserConfig.MAX_ACCOUNT_COUNT];
    public final int currentAccount;
    public int maxRecentStickersCount = 20;
    public Object[] handed;

    private MessagesController(int account) {
        currentAccount = account;
    }

    public static synchronized MessagesController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new MessagesController(account);
        }
        return instances[account];
    }

    public static SharedPreferences getGlobalMainSettings() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getNotificationsSettings(int account) {
        return ApplicationLoader.applicationContext.getSharedPreferences(account == 0 ? "Notifications" : "Notifications" + account, Context.MODE_PRIVATE);
    }

    public boolean isChatNoForwards(TLRPC.Chat chat) {
        return chat != null && chat.noforwards;
    }

    /**
     * Only records the flag and loads nothing, unlike the host app's method, which checks and
     * refreshes the promoted dialog info.
     */
    public void checkPromoInfo(boolean force) {
        handed = new Object[]{force};
    }
}

// Stand-in for the host app's UserConfig: the selected account and a per-account "activated" flag.
package org.telegram.messenger;

public class UserConfig {
    public static final int MAX_ACCOUNT_COUNT = 10;
    public static int selectedAccount;
    private static final UserConfig[] instances = new UserConfig[MAX_ACCOUNT_COUNT];
    public final int currentAccount;
    public boolean clientActivated;

    private UserConfig(int account) {
        currentAccount = account;
    }

    public static synchronized UserConfig getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new UserConfig(account);
        }
        return instances[account];
    }

    /**
     * This is a flag that tests set, where the app's UserConfig checks for a logged-in user.
     */
    public boolean isClientActivated() {
        return clientActivated;
    }
}

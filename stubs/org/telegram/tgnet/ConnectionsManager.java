// Stand-in for the host app's ConnectionsManager: counts checkConnection calls per account.
package org.telegram.tgnet;

import org.telegram.messenger.UserConfig;

public class ConnectionsManager {
    private static final ConnectionsManager[] instances = new ConnectionsManager[UserConfig.MAX_ACCOUNT_COUNT];
    public final int currentAccount;
    public int connectionChecks;

    private ConnectionsManager(int account) {
        currentAccount = account;
    }

    public static synchronized ConnectionsManager getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new ConnectionsManager(account);
        }
        return instances[account];
    }

    /**
     * This only counts calls; the app's version updates its native network layer.
     */
    public void checkConnection() {
        connectionChecks++;
    }
}

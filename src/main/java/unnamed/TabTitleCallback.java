package unnamed;

// The local proxy choice of the connection screen: 0 SOCKS5, 1 the MTProto proxy.
public class TabTitleCallback implements TypeSelectionListener {
    public final ConnectionSettingsFragment parent;

    public TabTitleCallback(ConnectionSettingsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onTypeSelected(int index) {
        // Any index other than 1 selects SOCKS5.
        AppSettings.wsUseTelegramProxy = index == 1;
        // commit() writes synchronously, before the settings are applied.
        AppSettings.preferences().edit().putBoolean("wsUseTelegramProxy", AppSettings.wsUseTelegramProxy).commit();
        AppSettings.applyWsSettings();
        // Only the local proxy row shows this choice, so only it is rebound.
        parent.listAdapter.notifyItemChanged(parent.wsLocalProxyRow);
    }
}

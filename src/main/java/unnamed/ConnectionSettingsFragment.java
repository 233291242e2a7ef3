/*
 * Shows four WebSocket rows read from AppSettings: TLS and DoH switches, the local-proxy choice
 * and a register row. updateRows numbers the rows. MenuAdapterBase.Rows asks this screen for the
 * count and for each row's binding through the Screen methods, and taps go to a ClickDispatcher.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.R;
import org.telegram.ui.Components.RecyclerListView;

import static unnamed.MenuAdapterBase.check;
import static unnamed.MenuAdapterBase.text;
import static unnamed.MenuAdapterBase.value;

// The WebSocket connection settings (ClickDispatcher kind 6).
public class ConnectionSettingsFragment extends ParentFragment implements MenuAdapterBase.Screen {
    public int wsEnableTlsRow, wsLocalProxyRow, wsUseDohRow, wsRegisterRow;
    public int rowCount;
    public RecyclerListView listView;
    public MenuAdapterBase.Rows listAdapter;

    public void updateRows(boolean notify) {
        // Positions are handed out in call order, so the list reads TLS, DoH, local proxy,
        // register, whatever order the fields are declared in.
        rowCount = 0;
        wsEnableTlsRow = rowCount++;
        wsUseDohRow = rowCount++;
        wsLocalProxyRow = rowCount++;
        wsRegisterRow = rowCount++;
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        // Rows must be numbered before the adapter first asks for the count. notify is false
        // because no adapter exists yet.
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
        if (p == wsEnableTlsRow) return check(v, "WsEnableTls", R.string.WsEnableTls, AppSettings.wsEnableTLS);
        if (p == wsUseDohRow) return check(v, "WsUseDoh", R.string.WsUseDoh, AppSettings.wsUseDoH);
        // The value text follows wsUseTelegramProxy: true shows the Telegram proxy label, false
        // the SOCKS5 one.
        if (p == wsLocalProxyRow) return value(v, "WsLocalProxy", R.string.WsLocalProxy, AppSettings.wsUseTelegramProxy
                ? text("UseProxyTelegram", R.string.UseProxyTelegram) : text("UseProxySocks5", R.string.UseProxySocks5));
        // Any position not matched above is the register row, shown without a value.
        return value(v, "WsRegister", R.string.WsRegister, null);
    }
}

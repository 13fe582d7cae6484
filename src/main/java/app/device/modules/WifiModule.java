/*
 * Describes the Wi-Fi module as one shared instance; load() caches the WifiManager and
 * ConnectivityManager from SystemServices, then takes the current connection info and DHCP info
 * from the WifiManager into static fields.
 */
package app.device.modules;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль WIFI
*/
@SuppressLint({"ALL"})
public final class WifiModule extends ModuleDescriptor {
    public static final WifiModule instance;
    private static WifiManager wifiManager;
    private static ConnectivityManager connectivityManager;
    private static WifiInfo wifiInfo;
    private static DhcpInfo dhcpInfo;

    public void load() {
        wifiManager = SystemServices.INSTANCE.getWifiManager();
        connectivityManager = SystemServices.INSTANCE.getConnectivityManager();
        WifiManager manager = wifiManager;

        // Both infos are snapshots from the moment load() runs; they are not refreshed until
        // load() is called again.
        WifiInfo connectionInfo = manager.getConnectionInfo();
        wifiInfo = connectionInfo;
        // Re-reads the same field; the manager is unchanged.
        manager = wifiManager;

        DhcpInfo dhcp = manager.getDhcpInfo();
        dhcpInfo = dhcp;
    }

    static {
        instance = new WifiModule();
    }

    private WifiModule() {
        super(StringIds.module_title_wifi, DrawableResources.ic_module_wifi, Colors.colorModuleWifi);
    }
}

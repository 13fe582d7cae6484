/*
 * Describes the network module as one shared instance with its title, icon and color ids; load()
 * caches the TelephonyManager from SystemServices in a static field, null until load() runs.
 */
package app.device.modules;

import android.telephony.TelephonyManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль NETWORK
*/
public final class NetworkModule extends ModuleDescriptor {
    public static final NetworkModule instance;
    private static TelephonyManager telephonyManager;

    public void load() {
        telephonyManager = SystemServices.INSTANCE.getTelephonyManager();
    }

    static {
        instance = new NetworkModule();
    }

    private NetworkModule() {
        super(StringIds.module_title_network, DrawableResources.ic_module_network, Colors.colorModuleNetwork);
    }
}

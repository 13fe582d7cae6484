/*
 * Describes the battery module through ModuleDescriptor's title, icon and color ids and exposes it
 * as one shared instance; load() copies the BatteryManager from SystemServices into a static
 * field, which stays null until then.
 */
package app.device.modules;

import android.os.BatteryManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль BATTERY
*/
public final class BatteryModule extends ModuleDescriptor {
    public static final BatteryModule instance;
    private static BatteryManager batteryManager;

    public void load() {
        batteryManager = SystemServices.INSTANCE.getBatteryManager();
    }

    static {
        instance = new BatteryModule();
    }

    private BatteryModule() {
        super(StringIds.module_title_battery, DrawableResources.ic_module_battery, Colors.colorModuleBattery);
    }
}

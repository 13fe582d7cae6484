/*
 * Describes the sensors module as one shared instance with its title, icon and color ids; load()
 * stores the SensorManager from SystemServices in a static field that is null until then.
 */
package app.device.modules;

import android.hardware.SensorManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль SENSORS
*/
public final class SensorsModule extends ModuleDescriptor {
    public static final SensorsModule instance;
    private static SensorManager sensorManager;


    public void load() {
        sensorManager = SystemServices.INSTANCE.getSensorManager();
    }

    static {
        instance = new SensorsModule();
    }

    private SensorsModule() {
        super(StringIds.module_title_sensors, DrawableResources.ic_module_sensors, Colors.colorModuleSensors);
    }
}

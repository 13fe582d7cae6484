/*
 * Describes the identifiers module as one shared instance built with its title, icon and color
 * ids; load() fetches the TelephonyManager from SystemServices into a static field, which remains
 * null until load() is called.
 */
package app.device.modules;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль IDENTIFIERS
*/
@SuppressLint({"ALL"})
public final class IdentifiersModule extends ModuleDescriptor {
    public static final IdentifiersModule instance;
    private static TelephonyManager telephonyManager;

    public void load() {
        telephonyManager = SystemServices.INSTANCE.getTelephonyManager();
    }

    static {
        instance = new IdentifiersModule();
    }

    private IdentifiersModule() {
        super(StringIds.module_title_identifiers, DrawableResources.ic_module_identifiers, Colors.colorModuleIdentifiers);
    }
}

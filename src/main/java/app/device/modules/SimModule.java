/*
 * Describes the SIM module as one shared instance; load() caches both the SubscriptionManager and
 * the TelephonyManager from SystemServices in static fields, and both stay null until load() has
 * been called.
 */
package app.device.modules;

import android.annotation.SuppressLint;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль SIM
*/
@SuppressLint({"ALL"})
public final class SimModule extends ModuleDescriptor {
    public static final SimModule instance;
    private static SubscriptionManager subscriptionManager;
    private static TelephonyManager telephonyManager;

    public void load() {
        subscriptionManager = SystemServices.INSTANCE.getSubscriptionManager();
        // This module keeps its own field for the TelephonyManager, apart from the fields of the
        // identifiers and network modules.
        telephonyManager = SystemServices.INSTANCE.getTelephonyManager();
    }

    static {
        instance = new SimModule();
    }

    private SimModule() {
        super(StringIds.module_title_sim, DrawableResources.ic_module_sim, Colors.colorModuleSIM);
    }
}

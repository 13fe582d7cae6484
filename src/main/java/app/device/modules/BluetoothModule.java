/*
 * Describes the Bluetooth module as one shared instance; load() asks isSupported() first and only
 * then caches the BluetoothManager and its adapter in static fields, so on an unsupported device
 * both stay null.
 */
package app.device.modules;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль BLUETOOTH
*/
@SuppressLint({"ALL"})
public final class BluetoothModule extends ModuleDescriptor {
    public static final BluetoothModule instance;
    private static BluetoothManager bluetoothManager;
    private static BluetoothAdapter bluetoothAdapter;

    public final boolean isSupported() {
        boolean supported;
        // Both the platform feature flag and a non-null adapter are needed; a device that reports
        // the feature but returns no adapter counts as unsupported.
        if (SystemServices.INSTANCE.getContext().getPackageManager().hasSystemFeature("android.hardware.bluetooth") && SystemServices.INSTANCE.getBluetoothManager().getAdapter() != null) {
            supported = true;
        } else {
            supported = false;
        }

        return supported;
    }

    public void load() {
        if (instance.isSupported()) {
            bluetoothManager = SystemServices.INSTANCE.getBluetoothManager();
            BluetoothManager manager = bluetoothManager;

            // The adapter is read from the manager just stored, so both fields come from the same
            // service object.
            BluetoothAdapter adapter = manager.getAdapter();
            bluetoothAdapter = adapter;
        }

    }

    static {
        instance = new BluetoothModule();
    }

    private BluetoothModule() {
        super(StringIds.module_title_bluetooth, DrawableResources.ic_module_bluetooth, Colors.colorModuleBluetooth);
    }
}

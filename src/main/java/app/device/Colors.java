/*
 * Exposes the colour resource id of each device module from R as a public constant, so device code
 * can name one colour per module without using R directly.
 */
package app.device;

import com.ixnenia.skit.R;

/**
 * Color resource ids of the device modules, one per module.
 */
public final class Colors {
    /**
     * Each value is an Android colour resource id, not a colour value; resolve it through a
     * Context before drawing with it.
     */
    public static final int colorModuleBattery = R.color.colorModuleBattery;
    public static final int colorModuleBluetooth = R.color.colorModuleBluetooth;
    public static final int colorModuleCameras = R.color.colorModuleCameras;
    public static final int colorModuleCodecs = R.color.colorModuleCodecs;
    public static final int colorModuleDevice = R.color.colorModuleDevice;
    public static final int colorModuleIdentifiers = R.color.colorModuleIdentifiers;
    public static final int colorModuleMemory = R.color.colorModuleMemory;
    public static final int colorModuleNetwork = R.color.colorModuleNetwork;
    public static final int colorModuleProcessor = R.color.colorModuleProcessor;
    public static final int colorModuleSIM = R.color.colorModuleSIM;
    public static final int colorModuleSensors = R.color.colorModuleSensors;
    public static final int colorModuleSystem = R.color.colorModuleSystem;
    public static final int colorModuleWifi = R.color.colorModuleWifi;

    /**
     * The private constructor means the class only holds constants and never has instances.
     */
    private Colors() {
    }
}

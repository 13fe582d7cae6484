/*
 * Describes the device module as one shared instance; load() caches the display metrics, the
 * default display and, when isHdrSupported() says so, that display's HDR capabilities in static
 * fields. isHdrSupported() reads the cached display, so load() must store it before the check.
 */
package app.device.modules;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль DEVICE
*/
@SuppressLint({"ALL"})
public final class DeviceModule extends ModuleDescriptor {
    public static final DeviceModule instance;
    private static DisplayMetrics displayMetrics;
    private static Display display;
    private static Display.HdrCapabilities hdrCapabilities;

    public void load() {
        DisplayMetrics metrics = SystemServices.INSTANCE.getContext().getResources().getDisplayMetrics();
        displayMetrics = metrics;
        Display defaultDisplay = SystemServices.INSTANCE.getWindowManager().getDefaultDisplay();
        display = defaultDisplay;
        // On API 26 and above, isHdrSupported() dereferences the display field, so it has to be
        // set on the line above before this call.
        boolean hdr = isHdrSupported();
        Display.HdrCapabilities capabilities;
        if (hdr) {
            Display current = display;
            capabilities = current.getHdrCapabilities();
        } else {
            // Stays null below API 26 or on a display without HDR, so readers of hdrCapabilities
            // must check for null.
            capabilities = null;
        }

        hdrCapabilities = capabilities;
    }

    public final boolean isHdrSupported() {
        boolean supported;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Display current = display;

            if (current.isHdr()) {
                supported = true;
                return supported;
            }
        }

        supported = false;
        return supported;
    }

    static {
        instance = new DeviceModule();
    }

    private DeviceModule() {
        super(StringIds.module_title_device, DrawableResources.ic_module_device, Colors.colorModuleDevice);
    }
}

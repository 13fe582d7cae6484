/*
 * Describes the cameras module as one shared instance with its title, icon and color ids; load()
 * stores the CameraManager from SystemServices in a static field, which is null until load() has
 * run.
 */
package app.device.modules;

import android.hardware.camera2.CameraManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;

/*
модуль CAMERA
*/
public final class CameraModule extends ModuleDescriptor {
    public static final CameraModule instance;
    private static CameraManager cameraManager;


    public void load() {
        cameraManager = SystemServices.INSTANCE.getCameraManager();
    }

    static {
        instance = new CameraModule();
    }

    private CameraModule() {
        super(StringIds.module_title_cameras, DrawableResources.ic_module_cameras, Colors.colorModuleCameras);
    }
}

/*
 * Describes the memory module and reports RAM and storage figures: load() fills a MemoryInfo
 * snapshot and the list of external mount paths, and the space getters read those paths or the
 * internal storage path on each call. External figures use only the first mount path, and each
 * used-space value is total minus free taken in two separate reads.
 */
package app.device.modules;

import android.app.ActivityManager;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.Paths;
import app.device.StringIds;
import app.device.SystemServices;
import app.model.ModuleDescriptor;
import app.storage.CacheDirs;

import java.io.File;
import java.util.List;

/*
модуль MEMORY - ОЗУ
*/

public final class MemoryModule extends app.model.ModuleDescriptor {
    public static final MemoryModule instance;
    private static ActivityManager.MemoryInfo memoryInfo;
    private static List<String> mountPaths;

    private final void readMemoryInfo() {
        memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = SystemServices.INSTANCE.getActivityManager();
        // getMemoryInfo writes into the object passed in, so the static field itself ends up
        // holding the result.
        ActivityManager.MemoryInfo info = memoryInfo;

        manager.getMemoryInfo(info);
    }

    public final long getExternalFreeSpace() {
        long size;
        boolean noPaths = mountPaths == null || mountPaths.isEmpty();
        if (!(!noPaths)) {
            size = 0L;
        } else {
            // Only the first listed path is measured; any further paths are ignored.
            File f = new File(kotlin.collections.CollectionsKt.first(mountPaths));
            size = f.getFreeSpace();
        }
        return size;
    }

    public final long getExternalTotalSpace() {
        long size;
        boolean noPaths = mountPaths == null || mountPaths.isEmpty();
        if (!(!noPaths)) {
            size = 0L;
        } else {
            File f = new File(kotlin.collections.CollectionsKt.first(mountPaths));
            size = f.getTotalSpace();
        }
        return size;
    }

    public final long getUsedSpace() {
        // For example, a total of 64 GB and free space of 20 GB gives 44 GB; before load() both
        // are 0, giving 0.
        return this.getExternalTotalSpace() - this.getExternalFreeSpace();
    }

    public final long getInternalFreeSpace() {
        // Unlike the external getters, this needs no load() call; it rereads the internal path on
        // every call.
        File f = new File(Paths.storage.getInternal().getPath());
        return f.getFreeSpace();
    }

    public final long getInternalTotalSpace() {
        File f = new File(Paths.storage.getInternal().getPath());
        return f.getTotalSpace();
    }

    public final long getInternalUsedSpace() {
        return this.getInternalTotalSpace() - this.getInternalFreeSpace();
    }

    /**
     * getExternalFreeSpace and getExternalTotalSpace return 0 until this sets mountPaths. mountPaths stays null
     * when no cache dir qualifies.
     */
    public void load() {
        this.readMemoryInfo();
        mountPaths = CacheDirs.INSTANCE.getExternalCachePaths(SystemServices.INSTANCE.getContext());
    }

    static {
        instance = new MemoryModule();
    }

    private MemoryModule() {
        super(StringIds.module_title_memory, DrawableResources.ic_module_memory, Colors.colorModuleMemory);
    }
}

/*
 * Finds the mount roots of the app's external cache directories: getMountedCacheDirs keeps the
 * mounted entries and findMountRoot maps each to the top folder of its partition. The class also
 * reads /proc/meminfo into a static list once, on class load.
 */
package app.system;

import android.content.Context;
import android.os.Environment;

import app.files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheDirs {
    public static final CacheDirs instance;
    private static final List<String> meminfoLines;

    private CacheDirs() {
    }

    /**
     * Climbs while the total space matches the starting file; if /a/b/c, /a/b and /a report the
     * same total but / differs, it returns /a. A null file gives null.
     */
    private final String findMountRoot(File file) {
        if (file != null) {
            long totalSpace = file.getTotalSpace();

            // поднимаемся по родительским папкам, пока размер раздела тот же
            for (File dir = file; dir != null && dir.getTotalSpace() == totalSpace; dir = dir.getParentFile()) {
                file = dir;
            }

            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    public final ArrayList<String> getMountedCacheDirs(Context context) {

        File[] caches = context.getExternalCacheDirs();
        // len is 1 only when the array is null, and then the method returns null.
        int len = (caches) == null ? 1 : 0;
        boolean hasNull = true;

        ArrayList mountedDirs;

        if (len == 0) {
            boolean isMounted;

            // A single entry is kept only when it is non-null, mounted and the primary storage is
            // not emulated; otherwise null is returned.
            if (caches.length == 1) {
                if (caches[0] == null) {
                    return null;
                }

                // The ^ true inverts the check, so isMounted is true here when the storage is not
                // mounted.
                isMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(caches[0])) ^ true;
                if (isMounted) {
                    return null;
                }

                if (!Environment.isExternalStorageEmulated()) {
                    hasNull = false;
                }

                if (hasNull) {
                    return null;
                }
            }

            mountedDirs = new ArrayList();
            if (caches.length == 1) {
                mountedDirs.add(findMountRoot(caches[0]));
            }

            int count = caches.length;

            // Starting at 1 skips the first entry when there are several, so only secondary
            // volumes are listed; null or unmounted ones are dropped.
            for (int i = 1; i < count; ++i) {
                File file = caches[i];
                len = (file == null) ? 0 : 1;
                isMounted = len > 0;
                if (isMounted) {
                    isMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(file));
                    if (isMounted) {
                        mountedDirs.add(this.findMountRoot(caches[i]));
                    }
                }
            }

            if (!mountedDirs.isEmpty()) {
                hasNull = false;
            } else {
                hasNull = true;
            }

            // An empty list is never returned: the result is null or holds at least one path.
            if (!hasNull) {
                return mountedDirs;
            }
        }

        return null;
    }

    static {
        instance = new CacheDirs();
        meminfoLines = FileUtils.INSTANCE.readLines("/proc/meminfo");
    }
}

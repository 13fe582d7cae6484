/*
 * Reports the root paths of mounted external cache volumes for a context, or null when there are
 * none. getExternalCachePaths filters the getExternalCacheDirs array and maps each kept entry to
 * its volume root through rootPathOf. hasExternalCache only tests that result for null.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheDirs {
    public static final CacheDirs INSTANCE = new CacheDirs();

    private CacheDirs() {}

    // walks up while the parent reports the same total space, i.e. to the volume's mount point
    private String rootPathOf(File file) {
        if (file == null) {
            return null;
        }

        long totalSpace = file.getTotalSpace();
        File parent;

        // Stops at the first ancestor on a different volume, or at the filesystem root, where
        // getParentFile returns null.
        while ((parent = file.getParentFile()) != null) {
            if (parent.getTotalSpace() != totalSpace) {
                break;
            }

            file = parent;
        }

        return file.getAbsolutePath();
    }

    public final boolean hasExternalCache(Context context) {
        return getExternalCachePaths(context) != null;
    }

    public final List<String> getExternalCachePaths(Context context) {
        File[] files = context.getExternalCacheDirs();

        if (files == null || files.length == 0) {
            return null;
        } else {
            if (files.length == 1) {
                if (files[0] == null) {
                    return null;
                }

                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(files[0]))) {
                    return null;
                }

                if (Environment.isExternalStorageEmulated()) {
                    return null;
                }
            }

            List<String> paths = new ArrayList<>();

            // Index 0 is added only when it is the sole entry and has passed the checks above.
            // With two or more entries the loop starts at 1, so the first directory is left out.
            if (files.length == 1) {
                paths.add(rootPathOf(files[0]));
            }

            for (int i = 1, length = files.length; i < length; ++i) {
                if (files[i] != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(files[i]))) {
                    paths.add(rootPathOf(files[i]));
                }
            }

            // An empty list becomes null, so hasExternalCache can rely on the null test alone.
            if (paths.isEmpty()) {
                paths = null;
            }

            return paths;
        }
    }
}

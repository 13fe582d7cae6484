/*
 * Gives one shared instance that reports the external storage root and the fixed directory
 * prefixes used when looking for su and busybox binaries.
 */
package app.device;

import android.os.Environment;

import java.io.File;

/**
 * Storage locations. The search prefixes are the directories where su and busybox binaries are
 * looked for; each ends with a separator so that a binary name can be appended directly.
 */
public final class Paths {
    public static final Paths storage = new Paths();

    private static final String[] SEARCH_PREFIXES = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private Paths() {
    }

    public File getInternal() {
        return Environment.getExternalStorageDirectory();
    }

    public String[] getSearchPrefixes() {
        // Returns the same array on every call, not a copy. A binary path is an entry joined with
        // a name, for example "/system/xbin/" plus "su".
        return SEARCH_PREFIXES;
    }
}

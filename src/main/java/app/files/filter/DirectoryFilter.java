/*
 * Accepts a path only if it exists as a directory, so regular files and missing paths are both
 * rejected.
 */
package app.files.filter;

import java.io.File;
import java.io.FileFilter;

@SuppressWarnings("FileFilterMayBeFileDirFilter")
public final class DirectoryFilter implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        if (pathname.isFile()) {
            return false;
        }

        return pathname.isDirectory();
    }
}

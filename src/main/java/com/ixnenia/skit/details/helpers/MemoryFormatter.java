/*
 * Turns byte counts into text in the unit code from AppPreferences: 0 shows gigabytes with two
 * decimals, and 1 shows whole megabytes. formatMemory gives the bare value, while formatFileSize
 * reads a file's length and adds a kilobyte figure for small sizes. Any other unit code yields
 * null.
 */
package com.ixnenia.skit.details.helpers;

import com.ixnenia.skit.R;
import app.files.StringProvider;

import java.io.File;
import java.text.DecimalFormat;

public final class MemoryFormatter {

    public final static MemoryFormatter instance = new MemoryFormatter();

    /**
     * Always two decimals, e.g. 1.5 gives "1.50", with the locale's decimal separator.
     */
    private final String formatGigabytes(double gigabytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(gigabytes);
    }

    private final String formatMemoryWithDetail(long bytesMemory, int userUnit) {
        switch (userUnit) {
            case 0:
                // Up to 1 GiB the kilobytes are appended, so 524288000 bytes give 0.49 and 512000
                // next to the gigabyte and kilobyte unit strings.
                if (bytesMemory <= 1073741824) {
                    return formatGigabytes(bytesToGigabytes(bytesMemory)) + " " + StringProvider.INSTANCE.getString(R.string.memory_gigabytes) + " (" + bytesToKilobytes(bytesMemory) + " " + StringProvider.INSTANCE.getString(R.string.memory_kilobytes) + ")";
                } else {
                    return formatGigabytes(bytesToGigabytes(bytesMemory)) + " " + StringProvider.INSTANCE.getString(R.string.memory_gigabytes);
                }
            case 1:
                // Up to 1 MiB the kilobytes are appended. Integer division truncates, so 524288
                // bytes read as 0 megabytes and 512 kilobytes.
                if (bytesMemory <= 1048576) {
                    return bytesToMegabytes(bytesMemory) + " " + StringProvider.INSTANCE.getString(R.string.memory_megabytes) + " (" + bytesToKilobytes(bytesMemory) + " " + StringProvider.INSTANCE.getString(R.string.memory_kilobytes) + ")";
                } else {
                    return bytesToMegabytes(bytesMemory) + " " + StringProvider.INSTANCE.getString(R.string.memory_megabytes);
                }
        }
        return null;
    }

    private final String formatMemoryUnit(long bytesMemory, int userUnit) {
        switch (userUnit) {
            case 0:
                return formatGigabytes(bytesToGigabytes(bytesMemory)) + " " + StringProvider.INSTANCE.getString(R.string.memory_gigabytes);
            case 1:
                return bytesToMegabytes(bytesMemory) + " " + StringProvider.INSTANCE.getString(R.string.memory_megabytes);
        }
        return null;
    }

    private final long bytesToMegabytes(long bytes) {
        // Truncates, so 1572864 bytes (1.5 MiB) give 1.
        return bytes / (1024 * 1024);
    }

    private final double bytesToGigabytes(long bytes) {
        // Divides by a binary gigabyte, and the double keeps the fraction for formatGigabytes.
        return bytes / 1073741824d;
    }

    private final long bytesToKilobytes(long bytes) {
        return bytes / 1024;
    }

    final public String formatMemory(long bytesMemory, int userUnit) {
        return formatMemoryUnit(bytesMemory, userUnit);
    }

    final public String formatFileSize(String path, int userUnit) {
        File file = new File(path);
        // File.length returns 0 for a missing file, so an absent path formats as zero instead of
        // failing.
        return formatMemoryWithDetail(file.length(), userUnit);
    }

    private MemoryFormatter() {
    }
}

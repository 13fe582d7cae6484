/*
 * Turns a byte count into a short string with at most one decimal place, scaling by powers of 1024
 * through KB, MB and GB. GB is the top unit.
 */
package app.storage;

import java.text.DecimalFormat;

public final class ByteSizeFormatter {
    public static final ByteSizeFormatter INSTANCE = new ByteSizeFormatter();

    private ByteSizeFormatter() {}

    public final String formatSize(long length) {
        float size = 0f;
        String sizeType = " KB";
        DecimalFormat format = new DecimalFormat("###.#");

        // Counts of 1024 or less, including zero and negatives, leave size at 0 with the KB unit.
        // For example, 1536 becomes 1536 / 1024 = 1, printed as 1 KB.
        if (length > 1024) {
            // whole kilobytes: integer division before widening to float
            size = length / 1024;

            if (size > 1024) {
                size = size / 1024;

                if (size > 1024) {
                    size = size / 1024;
                    sizeType = " GB";
                } else {
                    sizeType = " MB";
                }
            }
        }

        return format.format(size) + sizeType;
    }
}

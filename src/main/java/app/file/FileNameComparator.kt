/*
 * Orders files by name alphabetically, ignoring letter case.
 */
package app.file

import java.io.File

internal object FileNameComparator : Comparator<File> {

    override fun compare(f1: File, f2: File): Int {
        return f1.name.lowercase().compareTo(f2.name.lowercase())
    }
}

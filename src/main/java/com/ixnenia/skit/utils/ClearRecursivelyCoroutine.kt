/*
 * Deletes each entry in this tree whose extension, given without the dot, matches exactly.
 */
package com.ixnenia.skit.utils

import java.io.File

fun File.clearRecursively(extension: String) {
    walk().forEach {
        if (it.extension == extension) {
            it.delete()
        }
    }
}

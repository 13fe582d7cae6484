/*
 * Wraps java.io file checks and Runtime.exec calls in small helpers that mostly report failure as
 * false or null rather than throwing. readText and readLines first check the path through
 * fileExists, so a missing file gives null before any read is tried.
 */
package app.files

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object FileUtils {

    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * A command counts as available only if it starts and prints at least one line to standard
     * output. A command that runs but prints nothing, or writes only to standard error, gives
     * false.
     */
    fun isCommandAvailable(command: Array<String>): Boolean {
        var result = false
        var process: Process? = null

        try {
            process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process!!.inputStream))

            if (reader.readLine() != null) {
                result = true
            }

        } catch (exception: Throwable) {
            // A failing command counts as not available
        }

        // The process is destroyed right after that single readLine, so at most the first line of
        // output is ever consumed.
        process?.destroy()

        return result
    }

    /**
     * Runtime.exec splits this one string on whitespace into program and arguments. Only the first
     * line of standard output is returned; the result is null when nothing is printed or when exec
     * throws.
     */
    fun runCommand(command: String): String? {
        var process: Process? = null
        var result: String? = null

        try {
            process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process!!.inputStream))

            result = reader.readLine()

        } catch (exception: Throwable) {
            process?.destroy()
            return null
        }

        process?.destroy()

        return result
    }

    fun readText(path: String): String? {
        if (!fileExists(path)) return null

        return try {
            // Trimming means a file holding "42\n" gives "42".
            File(path).bufferedReader().use { it.readText().trim() }
        } catch (exception: Exception) {
            null
        }
    }

    fun readLines(path: String): List<String>? {
        if (!fileExists(path)) return null

        return File(path).readLines()
    }

}

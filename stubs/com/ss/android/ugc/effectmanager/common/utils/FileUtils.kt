// Stand-in for the effect manager SDK's file helpers (com.ss.android.ugc.effectmanager.common.utils.FileUtils),
// which no registry serves: deletes files and folders and unpacks zip archives with java.io/java.util.zip.
package com.ss.android.ugc.effectmanager.common.utils

import java.io.File
import java.util.zip.ZipInputStream

object FileUtils {
    @JvmStatic
    fun removeFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return if (file.isDirectory) file.deleteRecursively() else file.delete()
    }

    @JvmStatic
    fun removeDir(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return File(path).deleteRecursively()
    }

    /** Unpacks [zipPath] into [targetDir]. */
    @JvmStatic
    fun unZip(zipPath: String, targetDir: String) {
        val root = File(targetDir)
        root.mkdirs()
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(root, entry.name)
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}

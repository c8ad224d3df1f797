/*
 * Unpacks a zip stream into a directory and reports the extracted file when there is exactly one.
 * extractZip reads entries in sequence and skips those rejected by isSafeEntry or isInsideDir. It
 * creates directories and streams each file entry to disk. Closing the ZipInputStream also closes
 * the caller's stream, and IOExceptions propagate.
 */
package com.bytedance.retouch.middleware

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object ZipUtils {
    /**
     * Rejects null entries, empty names and names containing a parent step such as "../".
     */
    private fun isSafeEntry(zipEntry: ZipEntry?): Boolean {
        return null != zipEntry
                && !zipEntry.name.isNullOrEmpty()
                && !zipEntry.name.contains("..${File.separator}")
    }

    @Throws(IOException::class)
    private fun isInsideDir(file: File, destDir: String): Boolean {
        val base = File("${destDir}${File.separator}").canonicalPath
        val target = file.canonicalPath
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return target == base || target.startsWith(prefix)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun extractZip(inputStream: InputStream, destDir: String): String? {
        var count = 0
        var lastPath: String? = null
        ZipInputStream(inputStream).use { zipInputStream ->
            while (true) {
                val nextEntry = zipInputStream.nextEntry ?: break
                if (isSafeEntry(nextEntry)) {
                    if (nextEntry.isDirectory) {
                        val dir = PolarisFileWrapper("${destDir}${File.separator}${nextEntry.name}")
                        if (isInsideDir(dir, destDir)) {
                            dir.mkdirs()
                        }
                    } else {
                        val file = PolarisFileWrapper("${destDir}${File.separator}${nextEntry.name}")
                        if (!isInsideDir(file, destDir)) {
                            continue
                        }
                        count += 1
                        lastPath = file.path
                        val parentFile = file.parentFile
                        // An existing file is deleted first; the output stream below then writes
                        // it anew.
                        if (!parentFile.exists()) {
                            parentFile.mkdirs()
                        } else if (file.exists()) {
                            file.delete()
                        } else {
                            file.createNewFile()
                        }
                        BufferedOutputStream(PolarisFileOutputStreamWrapper(file)).use { outputStream ->
                            val bytes = ByteArray(2048)
                            while (true) {
                                // read returns -1 at the end of the current entry, so each loop
                                // copies exactly one entry in 2048-byte chunks.
                                val n = zipInputStream.read(bytes)
                                if (n == -1) {
                                    break
                                }
                                outputStream.write(bytes, 0, n)
                            }
                            outputStream.flush()
                        }
                    }
                }
            }
        }
        return if (count == 1) lastPath else null
    }
}

/*
 * Extracts a zip archive into a target directory, streaming each entry through one shared buffer
 * into its own output file. A missing archive, or any exception during extraction, goes through
 * the error handling in unzip and ends in a false result.
 */
package com.mimenix.ve.utils

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import java.util.zip.ZipInputStream

object FileUtils {
    private var hexDigits =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    const val groupSize = 8

    /**
     *  解压
     */
    fun unzip(
        zipFilePath: String,
        unzipFilePath: String,
        overwrite: Boolean = true,
        block: (Throwable) -> Unit = {}
    ): Boolean {
        val inFile = PolarisFileWrapper(zipFilePath)
        if (!inFile.exists()) {
            if (block == {}) {
                BLog.e("FileUtils", "zip file not exit")
            } else {
                block.invoke(Throwable("zip file not exit"))
            }
            return false
        }

        // With overwrite set, an existing target tree is deleted before mkdirs recreates it;
        // otherwise entries are written into the existing directory.
        val outFile = PolarisFileWrapper(unzipFilePath).apply {
            if (exists() && overwrite) {
                deleteRecursively()
            }
            mkdirs()
        }
        // Any exception thrown while reading or writing entries is caught here, and onFailure
        // turns it into a false return.
        runCatching {
            val inZip = ZipInputStream(PolarisFileInputStreamWrapper(inFile))
            var zipEntry = inZip.nextEntry
            val buffer = ByteArray(8192)

            while (zipEntry != null) {
                // Entries whose name contains "../" are logged and skipped; all others resolve
                // relative to outFile.
                if (zipEntry.name?.contains("../") == true) {
                    BLog.e("FileUtils", "unSecurity zip file!")
                    zipEntry = inZip.nextEntry
                    continue
                }
                val file = PolarisFileWrapper(outFile, zipEntry.name)
                if (zipEntry.isDirectory) {
                    file.mkdirs()
                } else {
                    // Parent directories are created here because an archive may list a file
                    // without, or before, its directory entry.
                    val parent = file.parentFile
                    if (!parent.exists()) {
                        parent.mkdirs()
                    }

                    if (file.exists()) {
                        file.delete()
                    }
                    PolarisFileOutputStreamWrapper(file).use { outZip ->
                        var len: Int
                        // read returns -1 at the end of the current entry, which ends the loop;
                        // nextEntry then advances to the next one.
                        do {
                            len = inZip.read(buffer)
                            if (len >= 0) outZip.write(buffer, 0, len)
                        } while (len >= 0)
                    }
                }
                zipEntry = inZip.nextEntry
            }
            inZip.close()
        }.onFailure {
            if (block == {}) {
                BLog.e("FileUtils", "unzip file error", it)
            } else {
                block.invoke(it)
            }
            return false
        }
        return true
    }
}

package com.lm.components.utils

import java.io.File
import java.security.MessageDigest

/** File helpers by path or File; deletion is FileIOUtils.deleteFile (recursive). */
object FileUtils {

    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isDirectory(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isDirectory

    /** True when the directory exists afterwards, whether made now or already there. */
    @JvmStatic
    fun mkdirs(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        return dir.mkdirs() || dir.isDirectory
    }

    @JvmStatic
    fun deleteFile(path: String?): Boolean = path.isNullOrEmpty() || FileIOUtils.deleteFile(File(path))

    @JvmStatic
    fun deleteFile(file: File?): Boolean = FileIOUtils.deleteFile(file)

    /** The file's MD5 as lowercase hex, or null when it is missing or can't be read. */
    @JvmStatic
    fun getFileMd5(file: File?): String? {
        if (file == null || !file.isFile) return null
        return runCatching {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        }.getOrNull()
    }
}

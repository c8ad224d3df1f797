// Stand-in for the effect manager SDK's MD5 helper (com.ss.android.ugc.effectmanager.common.utils.MD5Utils),
// which no registry serves: lower-case hex MD5 of a string or a file, with java.security.MessageDigest.
package com.ss.android.ugc.effectmanager.common.utils

import java.io.File
import java.security.MessageDigest

object MD5Utils {
    @JvmStatic
    fun getMD5String(text: String?): String? {
        text ?: return null
        return hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))
    }

    /** Null when the file can't be read. */
    @JvmStatic
    fun getFileMD5(file: File?): String? {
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
            hex(digest.digest())
        }.getOrNull()
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}

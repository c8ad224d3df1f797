/*
 * Computes MD5 digests of files, strings and byte arrays as 32-character lowercase hex. Files are
 * streamed through a DigestInputStream in 8 KB chunks, and strings are encoded and passed to
 * getBytesMd5. Failures are logged and give null, or an empty string from getFileMd5.
 */
package com.mimenix.util

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import java.io.File
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    fun getFileMd5(file: File): String {
        return computeFileMd5(file).orEmpty()
    }

    fun getStringMd5(content: String?): String? {
        // A null content gives null; toByteArray encodes as UTF-8.
        return content?.toByteArray()?.let { getBytesMd5(it) }
    }

    private fun computeFileMd5(file: File): String? = try {
        MessageDigest.getInstance("MD5").run {
            PolarisFileInputStreamWrapper(file).use { fis ->
                DigestInputStream(fis, this).use { dis ->
                    // Reading through the stream feeds every byte into the digest
                    val buffer = ByteArray(8192)
                    while (dis.read(buffer) != -1) {}
                }
            }
            // run hands back the digest, so digest() runs after both streams are closed.
            this
        }.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        BLog.logThrowableWithMessage("CallExtensions", "calculateFileMd5 error: ${e.message}", e)
        null
    }

    /**
     * 获取32位MD5
     */
    fun getBytesMd5(bytes: ByteArray): String? {
        try {
            val md = MessageDigest.getInstance("MD5")
            val array = md.digest(bytes)
            val sb = StringBuffer()
            for (item in array) {
                // For byte -1, toInt gives -1, masking with 0xf0 gives 240, and shr 4 gives 15, so
                // 'f' is appended.
                sb.append(hexDigits[item.toInt() and 0xf0 shr 4])
                sb.append(hexDigits[item.toInt() and 0x0f])
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            ExceptionPrinter.print(e)
        }
        return null
    }

    private var hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
}

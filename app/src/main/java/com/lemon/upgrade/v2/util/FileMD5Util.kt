/*
 * Computes a file's MD5 and renders it as uppercase hex. getFileMd5 streams the file through
 * computeDigest, which yields the raw digest bytes or null, and toHex turns those bytes into text.
 * Any read or algorithm failure is logged and ends as an empty string, not an exception.
 */
package com.lemon.upgrade.v2.util

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.lemon.upgrade.v2.UpgradeLog
import java.io.File
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileMD5Util {

    private val HEX_DIGITS =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    /**
     * Returns "" when the file is unreadable, because the null digest goes to toHex.
     */
    fun getFileMd5(file: File): String {
        return toHex(computeDigest(file))
    }

    private fun toHex(bytes: ByteArray?): String {
        if (bytes == null) {
            return ""
        }

        val nBytes = bytes.size

        if (nBytes <= 0) {
            return ""
        }

        // Each byte gives two hex characters, so a 16-byte MD5 digest gives 32 characters.
        val nChars = nBytes shl 1
        val buffer = CharArray(nChars)

        var idx = 0

        for (i in 0 until nBytes) {
            // The byte is sign-extended to Int, so ushr(4) is masked with 0xf to keep only the
            // high nibble; for example, byte -1 gives 0xFFFFFFFF, then 0x0FFFFFFF, then 15, which
            // is 'F'.
            buffer[idx++] = HEX_DIGITS[bytes[i].toInt().ushr(4) and 0xf]
            buffer[idx++] = HEX_DIGITS[bytes[i].toInt() and 0xf]
        }

        return String(buffer)
    }

    // Reads the whole file through a digest stream; returns null on failure.
    private fun computeDigest(file: File?): ByteArray? {
        if (file == null) {
            return null
        }

        var inStream: DigestInputStream? = null

        try {
            inStream = DigestInputStream(
                PolarisFileInputStreamWrapper(file),
                MessageDigest.getInstance("MD5")
            )

            // The bytes read are discarded, since DigestInputStream updates the digest as data
            // passes through; the loop ends when read returns -1 at end of file.
            val buffers = ByteArray(256 * 1024)

            while (inStream.read(buffers) > 0);

            return inStream.messageDigest.digest()

        } catch (nsea: NoSuchAlgorithmException) {
            UpgradeLog.logExceptionWithTag("FileMD5Util", "", nsea)
        } catch (ioe: IOException) {
            UpgradeLog.logExceptionWithTag("FileMD5Util", "", ioe)
        } finally {
            try {
                // Runs on both the success and failure paths, so the stream is closed even after
                // the return above.
                inStream?.close()
            } catch (ioe: IOException) {
                UpgradeLog.logExceptionWithTag("FileMD5Util", "", ioe)
            }
        }

        return null
    }
}

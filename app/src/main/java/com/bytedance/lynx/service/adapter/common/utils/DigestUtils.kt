/*
 * Turns a non-empty string into the lowercase hex form of its MD5 digest, encoding the text as
 * UTF-8 first. md5Hex computes the digest and hands its bytes to bytesToHex, which encodes the
 * whole array through encodeHex using the shared HEX_DIGITS table.
 */
package com.bytedance.lynx.service.adapter.common.utils

import java.security.MessageDigest

object DigestUtils {
    private fun bytesToHex(bytes: ByteArray): String {
        return encodeHex(bytes, 0, bytes.size)
    }


    private fun encodeHex(data: ByteArray, start: Int, len: Int): String {
        var index: Int

        if (start < 0 || start + len > data.size) {
            throw IndexOutOfBoundsException()
        }
        val l: Int = len shl 1
        val out = CharArray(l)
        index = 0
        var i = 0
        while (i < len) {
            // Masking with 255 turns a signed byte such as -1 into 255, which is written as "ff",
            // with the high nibble first.
            val c: Int = data[i + start].toInt() and 255
            val j: Int = index + 1
            out[index] = HEX_DIGITS[c ushr 4]
            index = j + 1
            out[j] = HEX_DIGITS[c and 15]
            i += 1
        }
        return String(out, 0, l)
    }

    fun md5Hex(value: String?): String? {
        return try {
            // Null or empty input gives null, as does any exception thrown while digesting.
            if (value == null || value.isEmpty()) return null
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(value.toByteArray(charset("UTF-8")))
            bytesToHex(messageDigest.digest())
        } catch (e: Exception) {
            null
        }
    }


    private val HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f')
}

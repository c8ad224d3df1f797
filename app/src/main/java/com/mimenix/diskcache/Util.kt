package com.mimenix.diskcache

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

object Util {
    /**
     * US-ASCII
     */
    val usAscii: Charset = Charset.forName("US-ASCII")

    /**
     * UTF-8编码
     */
    private val utf8: Charset = Charset.forName("UTF-8")

    /**
     * Closes [closeable], ignoring checked exceptions.
     *
     * @param closeable closeable
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }

    /**
     * 16进制字符集
     */
    private val hexDigits = "0123456789abcdef".toCharArray()

    /**
     * Shared output buffer for [toHexString].
     */
    private val buffer = CharArray(64)

    /**
     * toHexString|转换16进制
     *
     * @param bytes bytes byte数组
     */
    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        synchronized(buffer) {
            return encodeHex(bytes, buffer)
        }
    }

    /**
     * Writes [bytes] as hex digits into [chars] and returns them as a string.
     *
     * @param bytes bytes
     * @param chars buffer
     */
    private fun encodeHex(bytes: ByteArray, chars: CharArray): String {
        var i = 0
        val len = bytes.size
        while (i < len) {
            val byteIndex = bytes[i].toInt() and 0xff
            chars[i * 2] = hexDigits[byteIndex ushr 4]
            chars[i * 2 + 1] = hexDigits[byteIndex and 0x0f]
            i++
        }
        return String(chars)
    }

    /**
     * 递归删除[dir]中的所有内容
     *
     * @param dir dir
     */
    @Throws(IOException::class)
    fun deleteContents(dir: File) {
        val files = dir.listFiles() ?: throw IOException("not a readable directory: $dir")
        for (file in files) {
            if (file.isDirectory) {
                deleteContents(file)
            }
            if (!file.delete()) {
                throw IOException("failed to delete file: $file")
            }
        }
    }
}

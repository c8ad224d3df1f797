/*
 * Reads up to length bytes starting at offset, and closes the stream through use whether or not
 * reading succeeds. When skip makes no progress, skipping falls back to one-byte reads. Reading
 * stops at end of stream.
 */
package com.oplus.gallery.utils

import java.io.InputStream

/**
 * ### 读取输入流中指定offset开始指定长度的数据.
 * 读取完成后关闭输入流.
 */
fun readBytesAt(inputStream: InputStream, offset: Long, length: Int): ByteArray = inputStream.use {
    var skipOffset = offset
    // 首先跳过至我们需要的offset
    while (skipOffset > 0L) {
        var actualSkipOffset = inputStream.skip(skipOffset)
        if (actualSkipOffset <= 0L) {
            if (inputStream.read() == -1) break
            actualSkipOffset = 1L
        }
        skipOffset -= actualSkipOffset
    }
    // 然后读取目标长度的数据到缓冲区
    val buffer = ByteArray(length)
    var totalReadLength = 0
    var remainingLength = length
    while (totalReadLength < length) {
        val readLength = inputStream.read(buffer, totalReadLength, remainingLength)
        if (readLength == -1) {
            break
        }
        totalReadLength += readLength
        remainingLength -= readLength
    }
    // The result is trimmed to the bytes actually read. For example, a 10-byte stream at offset 8
    // with length 4 gives 2 bytes.
    val realByteArray = buffer.copyOfRange(0, totalReadLength)
    realByteArray
}

/*
 * Finds the playback length of a local audio file in milliseconds, or null when it can't be found.
 * MediaMetadataRetriever's duration metadata is tried first. Only when that gives nothing usable
 * does the code parse a .wav file's RIFF header by hand: it reads the 12-byte RIFF/WAVE header,
 * walks the 8-byte chunk headers, takes the byte rate from "fmt " and the payload size from
 * "data", and divides. Failures along either path end in null.
 */
package com.bytedance.pippit.inputbox.widget

import android.media.MediaMetadataRetriever
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import java.io.InputStream

internal object InputBoxLocalAudioDuration {

    /**
     * Returns null for null, non-numeric, zero or negative text, so "0" counts the same as
     * missing; "1500" gives 1500.
     */
    fun parsePositiveLong(raw: String?): Long? = raw?.toLongOrNull()?.takeIf { it > 0L }

    fun getAudioDuration(filePath: String): Long? {
        if (filePath.isBlank()) {
            return null
        }
        // The WAV reader runs only when the retriever gives null, for example when the duration
        // key is absent or setDataSource throws.
        return readMetadataDuration(filePath) ?: readWavDuration(filePath)
    }

    private fun readMetadataDuration(path: String): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            parsePositiveLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
        } catch (exception: Exception) {
            BLog.w("InputBoxLocalAudioDuration", "read audio duration failed, path=$path", exception)
            null
        } finally {
            // release runs on both paths, and runCatching stops a failing release from replacing
            // the result.
            runCatching {
                retriever.release()
            }
        }
    }

    fun readWavDuration(filePath: String): Long? {
        // Only a case-insensitive "wav" extension is parsed; a name with no dot yields "" and
        // returns null.
        if (!filePath.substringAfterLast('.', "").equals("wav", ignoreCase = true)) {
            return null
        }
        // runCatching turns any read exception into null. Each return null inside use is a
        // non-local return from readWavDuration, and use still closes the stream.
        return runCatching {
            PolarisFileInputStreamWrapper(PolarisFileWrapper(filePath)).use { input ->
                val riffHeader = ByteArray(12)
                if (input.read(riffHeader) != 12) {
                    return null
                }
                // Bytes 0–3 must read "RIFF" and bytes 8–11 "WAVE"; the size field in bytes 4–7 is
                // not checked.
                if (!riffHeader.copyOfRange(0, 4).toString(Charsets.UTF_8).equals("RIFF") ||
                    !riffHeader.copyOfRange(8, 12).toString(Charsets.UTF_8).equals("WAVE")
                ) {
                    return null
                }

                var byteRate = 0L
                var dataBytes = 0L
                val chunkHeader = ByteArray(8)
                while (true) {
                    val headerReadBytes = input.read(chunkHeader)
                    if (headerReadBytes != 8) {
                        break
                    }
                    val chunkId = chunkHeader.copyOfRange(0, 4).toString(Charsets.UTF_8)
                    val chunkSize = chunkHeader.readLittleEndianUInt32(4)

                    when (chunkId) {
                        "fmt " -> {
                            // The buffer is 16 to 64 bytes whatever the declared size, so a larger
                            // fmt chunk has its tail skipped by skipChunkRemainder.
                            val fmtBytes = ByteArray(chunkSize.toInt().coerceIn(16, 64))
                            val readBytes = input.read(fmtBytes)
                            if (readBytes < 16) {
                                break
                            }
                            // The byte rate sits at offset 8 of the fmt chunk.
                            byteRate = fmtBytes.readLittleEndianUInt32(8)
                            skipChunkRemainder(input, chunkSize, readBytes.toLong())
                        }

                        "data" -> {
                            dataBytes = chunkSize
                            // Only the declared size of the data chunk is used; its payload and
                            // any later chunks are never read.
                            break
                        }

                        else -> {
                            val skipped = input.skip(chunkSize)
                            // skip can move fewer bytes than asked at end of stream, and that is
                            // treated as a truncated file.
                            if (skipped < chunkSize) {
                                break
                            }
                            // Passing chunkSize as bytesRead leaves only the odd-size padding byte
                            // to skip.
                            skipChunkRemainder(input, chunkSize, chunkSize)
                        }
                    }
                }

                // A missing chunk leaves its value at 0, which avoids a divide by zero. Example:
                // 1,764,000 data bytes at 176,400 bytes/s gives 10,000 ms, with integer division
                // truncating.
                if (byteRate <= 0L || dataBytes <= 0L) {
                    return null
                }
                (dataBytes * 1000L) / byteRate
            }
        }.getOrNull()?.takeIf { it > 0L }
    }

    private fun skipChunkRemainder(
        input: InputStream,
        chunkSize: Long,
        bytesRead: Long,
    ) {
        val remaining = chunkSize - bytesRead
        if (remaining > 0L) {
            input.skip(remaining)
        }
        // RIFF chunks with an odd size are followed by one padding byte.
        if (chunkSize % 2L == 1L) {
            input.skip(1L)
        }
    }

    /**
     * Joins four bytes low-first, masking each with 0xFF so that a negative byte doesn't
     * sign-extend; FF FF FF FF gives 4294967295, not -1.
     */
    private fun ByteArray.readLittleEndianUInt32(offset: Int): Long {
        return (this[offset].toLong() and 0xFFL) or
            ((this[offset + 1].toLong() and 0xFFL) shl 8) or
            ((this[offset + 2].toLong() and 0xFFL) shl 16) or
            ((this[offset + 3].toLong() and 0xFFL) shl 24)
    }
}

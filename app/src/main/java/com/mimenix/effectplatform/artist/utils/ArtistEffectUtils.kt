/*
 * Copies an input stream into a file in 4 KB chunks and reports percentage progress to an optional
 * download listener. It returns the file once the stream reports end of data. Both streams are
 * closed in finally whatever the outcome, and errors from closing are only logged.
 */
package com.mimenix.effectplatform.artist.utils

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.common.utils.FileUtils
import com.mimenix.effectplatform.artist.download.ArtistDownloadListener
import com.mimenix.log.BLog
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ArtistEffectUtils {
    @Throws(IOException::class)
    fun saveStreamToFile(stream: InputStream?, filePath: String?, totalSize: Long, listener: ArtistDownloadListener?): File {
        var out: OutputStream? = null
        try {
            val file = PolarisFileWrapper(filePath)
            out = PolarisFileOutputStreamWrapper(file)
            val buf = ByteArray(1024 * 4)
            var downloaded = 0
            var hasRead: Int
            while (true) {
                // stream must not be null; read returning -1 marks the end and returns the
                // finished file.
                if (stream!!.read(buf).also { hasRead = it } == -1) {
                    return file
                }
                downloaded += hasRead
                // Progress is reported as a percentage of the expected total size.
                if (downloaded < totalSize && totalSize > 0 && listener != null) {
                    listener.onProgress((downloaded * 1.0f / totalSize * 100).toInt(), totalSize)
                }
                // Only hasRead bytes are written, since the last read can fill the buffer partly.
                out.write(buf, 0, hasRead)
            }
        } catch (e: IOException) {
            BLog.error("ArtistEffectUtils", "error 1 = $e")
            // On an IOException the partial file is deleted before the exception is rethrown to
            // the caller.
            FileUtils.removeFile(filePath)
            throw e
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                BLog.error("ArtistEffectUtils", "error 2 = $e")
            }
            try {
                out?.close()
            } catch (e: IOException) {
                BLog.error("ArtistEffectUtils", "error 3 = $e")
            }
        }
    }
}

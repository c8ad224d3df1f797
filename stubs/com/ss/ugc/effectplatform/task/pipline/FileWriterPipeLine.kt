// Stand-in for the effect platform SDK's write step (com.ss.ugc.effectplatform.task.pipline.FileWriterPipeLine),
// which no registry serves: writes the response body to filePath (through a temporary file), reporting
// progress, checks the md5 when one is given, and returns the path.
package com.ss.ugc.effectplatform.task.pipline

import belvanex.foundation.task.IPipeLine
import com.ss.ugc.effectplatform.bridge.network.NetResponse
import java.io.File
import java.io.IOException
import java.security.MessageDigest

class FileWriterPipeLine(
    private val host: String,
    private val filePath: String,
    private val listener: DownloadListener?,
    private val md5: String?
) : IPipeLine<NetResponse, String> {

    override fun process(input: NetResponse): String {
        val target = File(filePath)
        target.parentFile?.mkdirs()
        val temp = File("$filePath.tmp")
        val digest = MessageDigest.getInstance("MD5")
        val stream = input.bodyStream
        try {
            temp.outputStream().use { out ->
                val buffer = ByteArray(8192)
                var written = 0L
                var lastProgress = -1
                while (true) {
                    val read = stream.read(buffer, 0, buffer.size)
                    if (read <= 0) break
                    out.write(buffer, 0, read)
                    digest.update(buffer, 0, read)
                    written += read
                    if (input.contentLength > 0) {
                        val progress = (written * 100 / input.contentLength).toInt().coerceAtMost(100)
                        if (progress != lastProgress) {
                            lastProgress = progress
                            listener?.onProgress(progress, input.contentLength)
                        }
                    }
                }
            }
        } finally {
            stream.close()
        }
        if (!md5.isNullOrEmpty()) {
            val actual = digest.digest().joinToString("") { "%02x".format(it) }
            if (!actual.equals(md5, ignoreCase = true)) {
                temp.delete()
                throw IOException("md5 mismatch for $filePath from $host")
            }
        }
        target.delete()
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("cannot write $filePath")
        }
        return filePath
    }
}

/*
 * Downloads a url into the lynx_download cache directory and replies with the local path under
 * "file_path". If a file already exists at that path, it is reused. The name comes from the caller
 * or, when empty, from the url with the url's hash added, and the resulting path must resolve
 * inside the directory before anything is written.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.log.BLog
import org.json.JSONObject
import java.io.File

internal class DownloadFileTask(
    private val fileName: String,
    private val method: PippitGlobalMethod,
    private val url: String,
    private val callback: Callback
) {
    fun run() {
        val finalName = when {
            fileName.isNotEmpty() -> fileName
            else -> {
                // Append the url hash so different urls with the same file name do not collide
                val base = method.fileNameFromUrl(url)
                // For base "photo.png" and hash 123 this gives "photo_123.png". A base without a
                // dot, such as "data", becomes "data_123". The hash can be negative, as in
                // "photo_-123.png".
                if (base.contains(".")) {
                    "${base.substringBeforeLast('.')}_${url.hashCode()}.${base.substringAfterLast('.')}"
                } else base + "_" + url.hashCode()
            }
        }
        val dir = DirectoryUtil.getCacheSubDir("lynx_download")
        val dstPath = dir + finalName
        if (!isInsideDir(dir, dstPath)) {
            BaseMethod.finishWithFailure(callback, msg = "invalid file name")
            return
        }
        val dst = PolarisFileWrapper(dstPath)
        if (dst.parentFile?.exists() == false) dst.parentFile?.mkdirs()
        var dErr = ""
        if (!dst.exists()) {
            // Success is judged only by the file existing once this call returns. The callback's
            // value is kept just as text for the failure message and the log.
            Downloader.downloadFile(url, dstPath, callback = { t -> dErr = t.toString() })
        }
        if (dst.exists()) {
            BaseMethod.finishWithSuccess(
                callback,
                JSONObject().apply { put("file_path", dst.path) }
            )
        } else {
            BaseMethod.finishWithFailure(callback, msg = "download file failed $dErr")
        }
        BLog.info("PippitGlobalMethod", "downloadFile,url=$url path=$dstPath error=$dErr")
    }

    private fun isInsideDir(dir: String, path: String): Boolean = runCatching {
        val base = File(dir).canonicalFile
        val target = File(path).canonicalFile
        // The added separator stops a sibling such as lynx_download2 from passing the prefix test,
        // and a name like "../x" resolves outside the directory and fails. Any exception while
        // resolving counts as outside.
        target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
    }.getOrDefault(false)
}

/*
 * Downloads a producer's video to a local work directory before export and returns the local path,
 * or null on failure. It first resolves a downloadable URL through PippitAssetDownloadService. The
 * file is then named from the title, the MD5 of that URL and the render task id, so a repeated
 * export of the same asset reuses the file. The download goes to a ".part" temp file that is
 * renamed only after success, and any exception is logged and yields null.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 导出前将产物视频下载到本地。
 *
 * 返回本地路径（成功）或 null（下载失败）。
 */
suspend fun downloadVideoForExport(url: String, item: Producer): String? = withContext(
    Dispatchers.IO,
) {
    try {
        // 先解析出可下载的视频地址
        val resolvedUrl = PippitAssetDownloadService.downloadAsset(
            resolvePippitAssetId(item),
            url,
            item.videoExtra ?: ""
        )
        val downloadDir = DirectoryUtil.getWorkSubDir("commerce_new_producer_video")
        // 文件名包含 URL 的 md5，已存在同名文件时直接复用
        val urlMd5 = java.security.MessageDigest.getInstance("MD5")
            .digest(resolvedUrl.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Replacing path separators keeps the title from creating subdirectories. A null title
        // becomes the text "null" through the string template.
        val safeTitle = "${item.title}".replace('/', '_').replace('\\', '_')
        val fileName = "小云雀_${safeTitle}_${urlMd5}_${item.renderTaskId}.mp4"
        val localFile = PolarisFileWrapper(downloadDir, fileName)
        if (localFile.exists()) {
            return@withContext localFile.absolutePath
        }
        // Downloading under a temp name means an interrupted download never sits at the final
        // name, where the exists check above would treat it as complete.
        val tempName = "$fileName.part"
        val result = Downloader.downloadWithResult(resolvedUrl, downloadDir, tempName, "", null)
        // Any non-Success download result gives null, even if a partial temp file remains.
        if (result is Success && PolarisFileWrapper(downloadDir, tempName).renameTo(localFile)) {
            localFile.absolutePath
        } else {
            null
        }
    } catch (e: Exception) {
        BLog.logThrowableWithMessage("ProducerExportDownload", "downloadVideoForExport error", e)
        null
    }
}

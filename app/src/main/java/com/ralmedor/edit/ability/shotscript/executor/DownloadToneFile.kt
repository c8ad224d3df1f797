/*
 * Fetches one item's tone file with retry enabled and then checks it on disk, so a Success whose
 * file is missing still counts as a failure.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DownloadResult
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.log.BLog

/**
 * 下载音色文件：成功返回 null，失败返回错误标识。
 */
class DownloadToneFile(
    private val item: TTSTaskItem,
    private val url: String
) {
    suspend operator fun invoke(): String? {
        // Directory part of downloadPath, so a/b/c.mp3 gives a/b; a path with no slash is used
        // whole.
        val fileDir = item.downloadPath.substringBeforeLast('/')
        val downloadResult: DownloadResult = Downloader.downloadWithResult(
            url, fileDir, item.fileName, "",
            null, retry = true
        )
        BLog.info(
            ShotTTSExecutor.TAG,
            "applyTone, download=$url =$downloadResult"
        )
        if (downloadResult is Success) {
            // 下载成功但文件不存在时视为失败
            if (!PolarisFileWrapper(item.downloadPath).exists()) {
                return "notExist:$url"
            }
        } else {
            // Any non-Success result returns the bare url, without the notExist: prefix used
            // above.
            return url
        }

        return null
    }
}

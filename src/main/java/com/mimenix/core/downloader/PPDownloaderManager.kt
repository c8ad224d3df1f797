/*
 * Downloads a URL into dir/fileName with bounded retries, using settings read once when the object
 * is first initialised. downloadWithResult runs the loop and calls tryDownload once per attempt,
 * passing the attempt index. The first attempt always goes through Downloader; later attempts
 * first delete a writable file already at the target and may switch to SystemDownloader. A failure
 * is retried only when its message contains a configured substring, with a fixed delay between
 * attempts.
 */
package com.mimenix.core.downloader

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DownloadResult
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Fail
import com.mimenix.core.utils.Success
import com.mimenix.core.utils.SystemDownloader
import com.mimenix.log.BLog
import kotlinx.coroutines.delay

object PPDownloaderManager {
    /**
     * Read once at object initialisation, so later config changes are not seen.
     */
    private val enableSystemDownloader = getDownloaderConfig().enableSystemDownloader
    private val maxRetry = getDownloaderConfig().tryCount
    private val retryDelay = getDownloaderConfig().tryDelayTime
    private val retryErrorList = getDownloaderConfig().errorTryList

    private fun shouldRetry(fail: Fail): Boolean {
        // Substring match, so an empty list means no failure is ever retried.
        if (retryErrorList.any { fail.errorMsg.contains(it) }) {
            BLog.i(
                "PPDownloaderManager",
                "shouldRetry fail: ${fail.errorMsg}, retryErrorList:$retryErrorList, will retry"
            )
            return true
        } else {
            BLog.i("PPDownloaderManager", "shouldRetry fail: ${fail.errorMsg}, retryErrorList:$retryErrorList")
            return false
        }
    }

    suspend fun downloadWithResult(
        url: String,
        dir: String,
        fileName: String,
        onProgress: ((Int) -> Unit)?
    ): DownloadResult {

        val underDelayTime = retryDelay        //ms
        val underMaxRetry = maxRetry

        var lastError: Fail? = null
        var retry = 0
        // The inclusive bound gives maxRetry + 1 attempts: with tryCount 2, attempts run with
        // retry 0, 1 and 2.
        while (retry <= underMaxRetry) {
            BLog.i(
                "PPDownloaderManager",
                "tryDownload downloadUrl: $url, enableSystemDownloader:$enableSystemDownloader, attempt: ${retry - 1}, maxRetry: $underMaxRetry, lastError: ${lastError?.errorMsg}"
            )
            val downloadResult: DownloadResult = tryDownload(url, dir, fileName, retry, onProgress)
            retry++
            if (downloadResult is Success) {
                val localFile = downloadResult.file
                val realTargetPath = PolarisFileWrapper(dir, fileName)
                // Copies, overwriting the target, only when the downloader reported an existing
                // file at a path other than dir/fileName.
                if (localFile != null && localFile.exists() && localFile.absolutePath != realTargetPath.absolutePath) {
                    localFile.copyTo(realTargetPath, true)
                }
                return downloadResult
            } else {
                val fail = downloadResult as Fail
                lastError = fail
                if (!shouldRetry(fail)) {
                    return fail
                }
            }
            // Skips the delay after the final attempt, so exhausted retries return at once.
            if (retry <= underMaxRetry) {
                delay(underDelayTime)
            }
        }
        // lastError is null only when the loop never ran, which happens when maxRetry is negative.
        return lastError ?: Fail(-99, "未知错误", "无异常捕获", underMaxRetry, 0)
    }

    suspend fun tryDownload(
        url: String,
        dir: String,
        fileName: String,
        tryCount: Int,
        onProgress: ((Int) -> Unit)?
    ): DownloadResult {
        BLog.i("PPDownloaderManager","[tryDownload] enableSystemDownloader: $enableSystemDownloader, downloadUrl: $url, tryCount: $tryCount, fileName: $fileName")
        // Before a retry, removes any file already at the target that can be written.
        if (tryCount > 0) {
            val file = PolarisFileWrapper(dir, fileName)
            BLog.i("PPDownloaderManager","[tryDownload] enableSystemDownloader: $enableSystemDownloader, downloadUrl: $url, tryCount: $tryCount, fileName: $fileName, fileExit: ${file.exists()}, canWrite: ${file.canWrite()}")
            if (file.exists() && file.canWrite()) {
                BLog.i("PPDownloaderManager","[tryDownload] enableSystemDownloader: $enableSystemDownloader, downloadUrl: $url, tryCount: $tryCount, fileName: $fileName, delete result: ${file.delete()}")
            }
        }
        // SystemDownloader is used only on retries, and it receives no progress callback.
        return if (enableSystemDownloader && tryCount > 0) {
            SystemDownloader.download(url, dir, fileName)
        } else Downloader.downloadWithResult(url, dir, fileName, "", onProgress = onProgress)
    }
}

/*
 * Downloads the video and audio files that a TtsAvatarTask refers to into one folder, on the IO
 * dispatcher, and reports which local path belongs to which task entry. downloadResource walks
 * every digital human video first, then every output audio, and passes each one to downloadFile.
 * downloadFile names the target file, reuses it if it already exists, and otherwise fetches it
 * through Downloader. Progress is the share of finished files out of the combined count. The first
 * failing file stops the whole run, and any thrown error or cancellation becomes a failed result
 * with a code instead of escaping.
 */
package com.ralmedor.edit.digitalman.executor

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.TtsAvatarTask
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.downloader.EnqueueTypeParam
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.core.utils.throwableLog
import com.mimenix.log.BLog
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalHumanResourceDownloader {
    /**
     * Files are fetched one after another, so progress rises in equal steps: with 2 videos and 3
     * audios, total is 5 and the callback sees 0, 0.2, 0.4, 0.6, 0.8, 1.0, then 1.0 again from the
     * final call. Files finished before a failure stay on disk, and downloadFile finds them again
     * on a later run.
     */
    suspend fun downloadResource(savePath: String, task: TtsAvatarTask, progressCallback: ((Float) -> Unit)?): DigitalHumanResDownloadResult {
        return withContext(Dispatchers.IO) {
            val beginTime = System.currentTimeMillis()
            try {
                val digitalHumanInfo = task.digitalHumanInfo
                if (digitalHumanInfo.isNullOrEmpty()) {
                    // Returning here keeps total at least one, so the progress division below
                    // never divides by zero.
                    return@withContext DigitalHumanResDownloadResult(false, -89999, "[download]${task.taskID}:digitalHumanInfo is null or empty")
                }
                var finishCount = 0
                // A null audio list adds nothing to the count.
                val total = digitalHumanInfo.size + (task.outputAudioList?.size ?: 0)
                progressCallback?.invoke(finishCount.toFloat() / total)
                val downloadedVideos = mutableListOf<DigitalHumanVideo>()
                val downloadedAudios = mutableListOf<DigitalHumanTTSAudio>()
                for (info in digitalHumanInfo) {
                    val videoUrl = info.digitalHumanVideoInfo?.rGBVideo?.uRL
                    val vid = info.digitalHumanVideoInfo?.rGBVideo?.vID
                    // A missing rGBVideo leaves both url and vid null, which downloadFile rejects,
                    // so the task fails at this entry.
                    val (success, file) = downloadFile(vid, videoUrl, savePath, ".mp4")
                    if (!success) {
                        BLog.e("DigitalHumanResourceDownloader", "download video failed, vid=$vid")
                        return@withContext DigitalHumanResDownloadResult(false, -90005, "[download]failed, video vid=$vid", System.currentTimeMillis() - beginTime)
                    } else {
                        finishCount++
                        progressCallback?.invoke(finishCount.toFloat() / total)
                        downloadedVideos.add(DigitalHumanVideo(info, file?.absolutePath))
                        BLog.debug("DigitalHumanResourceDownloader", "download video success, vid=$vid")
                    }
                }
                val audioList = task.outputAudioList
                if (audioList != null) {
                    for (audioInfo in audioList) {
                        val audioUrl = audioInfo.audio?.uRL
                        val vid = audioInfo.audio?.vID
                        val (success, file) = downloadFile(vid, audioUrl, savePath, ".mp3")
                        if (!success) {
                            BLog.e("DigitalHumanResourceDownloader", "download audio failed, vid=$vid")
                            return@withContext DigitalHumanResDownloadResult(false, -90005, "[download]failed, audio vid=$vid", System.currentTimeMillis() - beginTime)
                        } else {
                            finishCount++
                            progressCallback?.invoke(finishCount.toFloat() / total)
                            downloadedAudios.add(DigitalHumanTTSAudio(audioInfo, file?.absolutePath))
                            BLog.debug("DigitalHumanResourceDownloader", "download audio success, vid=$vid")
                        }
                    }
                }
                progressCallback?.invoke(1.0f)
                DigitalHumanResDownloadResult(true, 0, "", System.currentTimeMillis() - beginTime, downloadedVideos, downloadedAudios)
            } catch (e: Throwable) {
                // CancellationException is caught like any Throwable but gets its own code,
                // -90006, so callers can tell a cancelled run from a failed one (-90005); either
                // way the coroutine ends with a returned result rather than an exception.
                if (e !is CancellationException) {
                    BLog.e("DigitalHumanResourceDownloader", "download resource failed, $e")
                    DigitalHumanResDownloadResult(false, -90005, "[download]failed, ${e.throwableLog()}", System.currentTimeMillis() - beginTime)
                } else {
                    DigitalHumanResDownloadResult(false, -90006, "[download]cancel", System.currentTimeMillis() - beginTime)
                }
            }
        }
    }

    /**
     * Returns a success flag together with the target file; the file is returned even when the
     * flag is false, so callers check the flag before using it.
     */
    suspend fun downloadFile(vid: String?, url: String?, savePath: String, ext: String): Pair<Boolean, File?> {
        if (url == null) {
            BLog.e("DigitalHumanResourceDownloader", "downloadPackageItem: url is null")
            return Pair(false, null)
        }
        if (url.isEmpty()) {
            BLog.e("DigitalHumanResourceDownloader", "downloadPackageItem: url is empty")
            return Pair(false, null)
        }
        // Without a vid the file is named after the MD5 of its url
        val cryptedName = if (vid.isNullOrEmpty()) {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(url.toByteArray())
            bytes.joinToString("") { "%02x".format(it) }
        } else {
            vid
        } + ext
        val path = "$savePath/$cryptedName"
        if (path.isNullOrEmpty()) {
            BLog.e("DigitalHumanResourceDownloader", "downloadPackageItem: path is null or empty for $path")
            return Pair(false, null)
        }
        val file = PolarisFileWrapper(path)
        // An existing file at this path is reported as success with no check of its content, which
        // is what lets reruns skip finished downloads.
        if (file.exists()) {
            BLog.debug("DigitalHumanResourceDownloader", "file exists, skip download")
            return Pair(true, file)
        }
        // The file name passed here matches the path checked above, so a later call finds the
        // downloaded file through exists().
        val downloadTaskResult = Downloader.downloadWithResult(url, savePath, file.name, "digital_human",
            null, emptyList(), mutableMapOf(), "", EnqueueTypeParam.NONE, false, false, 0,
            false, false, false, {
                BLog.debug("DigitalHumanResourceDownloader", "downloadFile progress=$it, path=$path")
            })
        // Success needs both a Success result and the file actually present afterwards; a null
        // result from the downloader counts as failure.
        val downloadResult = downloadTaskResult?.let {
            if (it is Success && file.exists()) {
                true
            } else {
                false
            }
        } ?: false
        return Pair(downloadResult, file)
    }

    companion object
}

/*
 * Handles the result of one image download as a callback that takes a success flag, a message, a
 * local path and a URI. A result is acted on only while the download service still expects this
 * callback's id, so results for any other expected download are dropped. On success, the work
 * moves into a main-scope coroutine that runs onImageDownloaded. On failure, it gives the listener
 * the copy-file error and sends two failure reports: the image status report through onReport, and
 * an export report built from the file size and the timings.
 */
package com.bytedance.ralmedor

import android.net.Uri
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.mimenix.core.ext.toMegabytesFloat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import kotlin.jvm.internal.Ref

class ImageDownloadCallback(
    private val expectedId: String,
    private val listener: ProducerDownloadManager.DownloadStatusListener,
    private val startTime: Long,
    private val manager: ProducerDownloadManager,
    private val params: ProducerDownloadManager.ImageDownloadReportParams,
    private val onReport: (String?, JSONObject?) -> Unit,
    private val file: Ref.ObjectRef<File>,
    private val duration: Long,
    private val startTime2: Long,
    private val sourceUrl: String,
    private val key: String,
    private val extra: JSONObject?,
    private val showDialog: Boolean
) : (Boolean, String, String?, Uri?) -> Unit {

    override fun invoke(
        success: Boolean,
        msg: String,
        localPath: String?,
        uri: Uri?
    ) {
        // Ignore results that belong to a download other than the one currently expected
        if (PippitAssetDownloadService.getExpectId() != expectedId) {
            return
        }
        if (success) {
            // onImageDownloaded is a suspend function, so it can't be called directly from this
            // plain callback, and MainScope starts it on the main dispatcher.
            MainScope().launch {
                onImageDownloaded(
                    manager, key, listener, localPath, uri, extra,
                    params, startTime, onReport, file, duration,
                    startTime2, sourceUrl, showDialog
                )
            }
        } else {
            listener.onError(DownloadErrorMessage.COPY_FILE_FAILED.toString())
            manager.reportImageStatus(
                "fail",
                params,
                DownloadErrorMessage.COPY_FILE_FAILED.toString(),
                System.currentTimeMillis() - startTime,
                onReport
            )
            val reportParams = ProducerDownloadManager.ProducerExportInfo(
                type = "image",
                status = "fail",
                errorMessage = DownloadErrorMessage.COPY_FILE_FAILED.toString(),
                assetPath = sourceUrl,
                fileSize = file.element.length().toMegabytesFloat(),
                totalTime = System.currentTimeMillis() - startTime,
                downloadTime = System.currentTimeMillis() - startTime2,
                duration = duration,
                downloadSpeed = if (duration > 0) {
                    // Divides megabytes by seconds of duration: for example, 5 MB over a duration
                    // of 2000 ms gives 2.5. A duration of zero or less reports -1 instead of
                    // dividing.
                    file.element.length().toMegabytesFloat() / (duration / 1000f)
                } else {
                    -1f
                }
            )
            manager.reportExportStatus(reportParams, params.extra)
        }
    }
}

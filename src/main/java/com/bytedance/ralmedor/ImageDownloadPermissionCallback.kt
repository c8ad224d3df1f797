/*
 * Handles the result of a photo-album permission request for one image download, passed in as a
 * (Boolean) -> Unit callback. On denial it tells the listener PERMISSION_DENIED, reports a failed
 * image status with the elapsed time, reports a failed image export, logs the failure and stops.
 * On grant it marks the task key as downloading on the main thread. It then starts
 * imageDownloadWorker on the IO dispatcher with every captured argument, and links that job's
 * cancellation to cancelImageDownload.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.ProducerDownloadManager.DownloadStatusListener
import com.bytedance.ralmedor.ProducerDownloadManager.ImageDownloadReportParams
import com.bytedance.ralmedor.ProducerDownloadManager.ProducerExportInfo
import com.bytedance.ralmedor.service.PippitAssetDownloadService.ShareType
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ImageDownloadPermissionCallback(private val listener: DownloadStatusListener, private val startTime: Long, private val manager: ProducerDownloadManager, private val params: ImageDownloadReportParams, private val onResult: (scene: String, data: JSONObject?) -> Unit, private val sourcePage: String, private val taskKey: String, private val url: String, private val saveDirectory: String, private val localPath: String?, private val fallbackUrl: String?, private val resolveUrl: (suspend () -> String)?, private val shareType: ShareType?, private val autoSave: Boolean, private val reportExtra: JSONObject, private val showProgress: Boolean) : Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        // On denial no coroutine is started, so the task key is never put into the downloading
        // state.
        if (!granted) {
            listener.onError(DownloadErrorMessage.PERMISSION_DENIED.toString())
            // This is the time since the request began: a startTime of 1000 and a current time of
            // 1350 give a costTimeMs of 350.
            val elapsed = System.currentTimeMillis() - startTime

            manager.reportImageStatus(
                status = "fail",
                reportParams = params,
                errorMsg = DownloadErrorMessage.PERMISSION_DENIED.toString(),
                costTimeMs = elapsed,
                onResult = onResult
            )
            val productExportInfo = ProducerExportInfo(assetType = "image", exportStatus = "fail", exportSourceScene = sourcePage, errorMsg = DownloadErrorMessage.PERMISSION_DENIED.toString(), exportId = params.exportId)

            manager.reportExportStatusTech(exportInfo = productExportInfo, reportExtra = params.extra)
            BLog.e("ProducerPreviewFragment", "downloadImage: 申请相册权限失败")
            return
        }

        // This launch is not awaited, so the worker below may start before the downloading state
        // is emitted.
        MainScope().launch {
            ProducerDownloadManager.updateDownloadingState(manager, taskKey)
        }

        val job = GlobalScope.launch(Dispatchers.IO) { ProducerDownloadManager.imageDownloadWorker(url = url, saveDirectory = saveDirectory, listener = listener, manager = manager, params = params, startTime = startTime, onResult = onResult, sourcePage = sourcePage, localPath = localPath, fallbackUrl = fallbackUrl, resolveUrl = resolveUrl, shareType = shareType, taskKey = taskKey, autoSave = autoSave, reportExtra = reportExtra, downloadNotify = showProgress) }

        // The lambda given to registerCancellationCallback passes the same task key and listener
        // to cancelImageDownload.
        job.registerCancellationCallback {
            ProducerDownloadManager.cancelImageDownload(
                manager,
                taskKey,
                listener
            )
        }
    }
}

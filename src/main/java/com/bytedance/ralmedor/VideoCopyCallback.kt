/*
 * Handles the result of copying a downloaded video. On success or failure it reports an export
 * event through the manager, then notifies the download listener and updates the manager's
 * download state. Results are dropped before any of this when their expected asset id no longer
 * matches the current one. The output file and result JSON are read through references when the
 * callback runs, so they reflect whatever was stored after construction. A success also schedules
 * a parse dialog on the main thread.
 */
package com.bytedance.ralmedor

import android.net.Uri
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.IParseDialogService
import com.bytedance.dreamina.utils.file.MediaUtils
import com.mimenix.core.ext.toMegabytesFloat
import java.io.File
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * startTime and scanStartTime are subtracted from the clock at invoke time to give the reported
 * waiting durations.
 */
private class VideoCopyCallback(
    val expectedAssetId: String,
    val manager: ProducerDownloadManager,
    val durationMs: Long,
    val outputFile: Ref.ObjectRef<File>,
    val reportParams: com.bytedance.ralmedor.viewmodel.VideoReportParams,
    val startTime: Long,
    val scanStartTime: Long,
    val pageFrom: String,
    val onResult: (String, JSONObject) -> Unit,
    val downloadId: String,
    val listener: ProducerDownloadManager.DownloadStatusListener,
    val resultJson: Ref.ObjectRef<JSONObject>
) : Function4<Boolean, String, String?, Uri?, Unit> {
    companion object {
        /**
         * Does nothing when no activity is on top; otherwise the first service Broker returns
         * shows the dialog on that activity.
         */
        private fun showParseDialog() {
            val activity = com.mimenix.core.utils.AppActivityRecorder.getTopActivity() ?: return
            // The dialog service is resolved through Broker at call time.
            val service = Broker.get().with(IParseDialogService::class.java).first() as IParseDialogService
            service.showParseDialog(activity, "")
        }
    }

    /**
     * msg is only used in the failure report and error text; filePath takes precedence over uri on
     * success.
     */
    override fun invoke(isSuccess: Boolean, msg: String, filePath: String?, uri: Uri?) {
        // Ignore results that belong to a download which is no longer the current one.
        if (com.bytedance.ralmedor.service.PippitAssetDownloadService.currentAssetId() != expectedAssetId) return
        val success = isSuccess
        val errorMsg = msg
        val actualPath = filePath
        if (success) {
            // Posted to the main looper with a 3000 ms delay, so it runs well after the success
            // callbacks below.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ showParseDialog() }, 3000L)
            // File size from toMegabytesFloat divided by duration in seconds; e.g. 50 over 10000
            // ms gives 5, and durationMs of zero or less gives -1 instead of dividing by zero.
            val speed = if (durationMs > 0) outputFile.element.length().toMegabytesFloat() / (durationMs / 1000f) else -1f
            // The export report goes out before any listener callback, and onResult is handed to
            // it along with the export type.
            manager.reportExportStatus(
                ProducerDownloadManager.ProducerExportInfo(
                    exportType = "video",
                    exportStatus = "success",
                    pageFrom = pageFrom,
                    videoAverageRate = outputFile.element.length().toMegabytesFloat(),
                    outputVideoPath = outputFile.element.absolutePath,
                    outputVideoFile = outputFile.element.name,
                    exportPageFrom = reportParams.baseParams.pageFrom,
                    reportRequestWaitingDuration = System.currentTimeMillis() - scanStartTime,
                    videoDuration = durationMs,
                    totalWaitingDuration = System.currentTimeMillis() - startTime,
                    transcodeDownloadAvgSpeed = speed,
                    copyEventReportParams = reportParams.extraReportParams
                ), reportParams.baseParams.exportType, onResult
            )
            // When no path was given, it is derived from the uri.
            val targetPath = actualPath ?: MediaUtils.getPathFromUri(uri, false)
            // Progress is set to 100 on the manager and the listener before onSuccess, so
            // observers see completion before the success payload.
            manager.updateDownloadProgress(downloadId, 100)
            listener.onProgress(100)
            listener.onSuccess(targetPath, resultJson.element)
            // Runs in a new MainScope coroutine, so the state update is dispatched to the main
            // thread and may finish after invoke returns.
            MainScope().launch { manager.ReportVideoSuccessState(downloadId) }
        } else {
            manager.reportExportStatus(
                ProducerDownloadManager.ProducerExportInfo(
                    exportType = "video",
                    exportStatus = "fail",
                    pageFrom = pageFrom,
                    outputVideoPath = outputFile.element.absolutePath,
                    outputVideoFile = outputFile.element.name,
                    exportPageFrom = reportParams.baseParams.pageFrom,
                    reportRequestWaitingDuration = System.currentTimeMillis() - scanStartTime,
                    videoDuration = durationMs,
                    totalWaitingDuration = System.currentTimeMillis() - startTime,
                    errorMessage = "${DownloadErrorMessage.COPY_FILE_FAILED}, $errorMsg",
                    transcodeDownloadAvgSpeed = if (durationMs > 0) outputFile.element.length().toMegabytesFloat() / (durationMs / 1000f) else -1f,
                    copyEventReportParams = reportParams.extraReportParams
                ), reportParams.baseParams.exportType, onResult
            )
            // Same text as the reported errorMessage, so the listener and the report agree.
            listener.onError("${DownloadErrorMessage.COPY_FILE_FAILED}, $errorMsg")
            MainScope().launch { manager.ReportVideoFailState(downloadId) }
        }
    }
}

/*
 * Completes a successful image download by marking it finished, giving the listener the file's
 * path, reporting the result and, if asked, showing a dialog. onImageDownloaded sets progress to
 * 100 in both the manager and the listener and publishes a DOWNLOADED state for the key. It then
 * sends a success status report and an export report before it clears the key's stored progress.
 * When showDialog is set, showParseDialog runs on the main looper three seconds later, against
 * whichever activity is on top at that moment.
 */
package com.bytedance.ralmedor

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.IParseDialogService
import com.bytedance.dreamina.utils.file.MediaUtils
import com.mimenix.core.ext.toMegabytesFloat
import com.mimenix.core.utils.AppActivityRecorder
import org.json.JSONObject
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun onImageDownloaded(
    manager: ProducerDownloadManager,
    key: String,
    listener: ProducerDownloadManager.DownloadStatusListener,
    localPath: String?,
    uri: Uri?,
    extra: JSONObject?,
    params: ProducerDownloadManager.ImageDownloadReportParams,
    startTime: Long,
    onReport: (String, JSONObject?) -> Unit,
    file: Ref.ObjectRef<File>,
    duration: Long,
    startTime2: Long,
    sourceUrl: String,
    showDialog: Boolean
) {
    manager.updateDownloadProgress(key, 100)
    listener.onProgress(100)
    val flow = manager.downloadStates
    // Copies the current state map instead of changing it in place, then emits the copy with only
    // this key's entry changed.
    val current = flow.value.toMutableMap()
    current[key] = ProducerDownloadState.DOWNLOADED
    flow.emit(current)

    // A null localPath falls back to resolving a path from uri.
    val pathTmp = localPath ?: MediaUtils.getPathFromUri(uri, true)
    listener.onSuccess(pathTmp, extra)

    manager.reportImageStatus(
        "success",
        params,
        null,
        System.currentTimeMillis() - startTime,
        onReport
    )
    val reportParams = ProducerDownloadManager.ProducerExportInfo(
        type = "image",
        status = "success",
        itemPath = file.element.absolutePath,
        assetPath = sourceUrl,
        assetName = file.element.name,
        fileSize = file.element.length().toMegabytesFloat(),
        duration = duration,
        materialName = params.exportId,
        downloadTime = System.currentTimeMillis() - startTime2,
        totalTime = System.currentTimeMillis() - startTime,
        downloadSpeed = if (duration > 0) {
            file.element.length().toMegabytesFloat() / (duration / 1000f)
        } else {
            -1f
        }
    )
    manager.reportExportStatus(reportParams, params.extra)
    // Stored progress for the key is cleared only after both reports have been sent.
    manager.clearDownloadProgress(key)

    if (showDialog) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showParseDialog()
            },
            3_000L
        )
    }
}

private fun showParseDialog() {
    // Nothing is shown if no top activity is recorded when the delay ends.
    AppActivityRecorder.getTopActivity()?.let { topActivity ->
        (Broker.b.a().a(IParseDialogService::class.java).e() as IParseDialogService)
            .showParseDialog(topActivity, "")
    }
}

/*
 * Starts an export through the controller and sends its outcome to a waiting continuation.
 * Progress reaches the callback through ProgressScaler as a 0..100 percentage, and status
 * callbacks go to ExportStatusHandler. A Throwable thrown by doExport itself is passed to finish
 * as a failure. Every path shares the same `finished` flag.
 */
package com.bytedance.ralmedor

import com.ralmedor.edit.export.ExportController
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

internal class ExportJobRunner(
    private val controller: ExportController,
    private val request: PreviewEditedExportRequest,
    private val progress: (Int) -> Unit,
    private val finished: AtomicBoolean,
    private val continuation: CancellableContinuation<PreviewEditedShareArtifact>
) {
    suspend fun run() {
        try {
            // overwrite is always true, and the request supplies the name, the metadata and the
            // watermark type.
            controller.doExport(
                session = request.session,
                videoName = request.title,
                metadata = request.canonicalMetadata,
                aigcMetadata = request.aigcMetadata,
                overwrite = true,
                watermarkType = request.watermarkType,
                maxXxmb = request.maxBitrate,
                progressListener = ProgressScaler(progress),
                onStatus = ExportStatusHandler(
                    request = request,
                    finished = finished,
                    continuation = continuation,
                    controller = controller
                )
            )
        } catch (t: Throwable) {
            // Catching Throwable also catches CancellationException, so a cancelled export reaches
            // finish as a failure too.
            finish(
                finished = finished,
                continuation = continuation,
                controller = controller,
                request = request,
                result = Result.failure(t)
            )
        }
    }
}

/*
 * Runs the cleanup when an export ends: it cancels the job, releases the session, then applies the
 * watermark in the background.
 */
package com.bytedance.ralmedor

import com.ralmedor.edit.export.ExportController
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ExportCompletionHandler(
    private val finished: AtomicBoolean,
    private val job: Job,
    private val controller: ExportController,
    private val request: PreviewEditedExportRequest
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Nothing happens if the shared flag is already true, so a second call does no cleanup.
        if (finished.compareAndSet(false, true)) {
            job.cancel()
            controller.releaseSession(request.session)
            PreviewEditedExportCoordinator.scope.launch {
                // runCatching drops any exception that applyWatermark throws.
                runCatching { controller.applyWatermark(request.session) }
            }
        }
    }
}

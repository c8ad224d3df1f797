/*
 * Turns export status callbacks into a result for the waiting continuation. Only Success and Fail
 * reach finish, each with the shared `finished` flag. Every other status is ignored and leaves the
 * continuation pending.
 */
package com.bytedance.ralmedor

import com.ralmedor.edit.export.ExportController
import com.ralmedor.edit.export.ExportStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

internal class ExportStatusHandler(
    private val request: PreviewEditedExportRequest,
    private val finished: AtomicBoolean,
    private val continuation: CancellableContinuation<PreviewEditedShareArtifact>,
    private val controller: ExportController
) : (ExportStatus) -> Unit {
    override fun invoke(status: ExportStatus) {
        // For example, a Success with exportPath "out.mp4" becomes an artifact with that path and
        // the request's canonical metadata. A Fail puts its error code and message into an
        // IllegalStateException.
        when (status) {
            is ExportStatus.Success -> finish(
                finished = finished,
                continuation = continuation,
                controller = controller,
                request = request,
                result = Result.success(
                    PreviewEditedShareArtifact(
                        path = status.exportPath,
                        metadata = request.canonicalMetadata
                    )
                )
            )

            is ExportStatus.Fail -> finish(
                finished = finished,
                continuation = continuation,
                controller = controller,
                request = request,
                result = Result.failure(
                    IllegalStateException("export failed: ${status.errorCode}, ${status.errorMsg}")
                )
            )

            else -> Unit
        }
    }
}

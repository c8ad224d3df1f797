/*
 * Runs an export through ExportController and suspends until it reports a success or failure
 * status, which becomes a share artifact or an exception. The export runs as a lazy job in the
 * coordinator's scope. An AtomicBoolean is shared by the status callback and the cancellation
 * handler, so only the first of them to flip it acts: it either cleans up and resumes, or cancels
 * the job and the session export.
 */
package com.bytedance.ralmedor

import com.ralmedor.edit.export.ExportController
import com.ralmedor.edit.export.ExportStatus
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 调用 [ExportController] 导出会话，挂起等待终态并返回 [PreviewEditedShareArtifact]。
 */
internal suspend fun PreviewEditedExportRequest.renderCanonical(
    reportProgress: (Int) -> Unit,
): PreviewEditedShareArtifact = suspendCancellableCoroutine { continuation ->
    val context = ModuleCommon.application.applicationContext
    val controller = ExportController(context)
    val settled = AtomicBoolean(false)
    // LAZY so the cancellation handler is registered before doExport can report any status.
    val job = PreviewEditedExportCoordinator.scope.launch(start = CoroutineStart.LAZY) {
        controller.doExport(
            session = session,
            projectName = title,
            lvMetaInfo = canonicalMetadata,
            aigc = aigcMetadata,
            needRemoveWaterMark = true,
            watermarkType = watermarkType,
            onProgress = { reportProgress((it * 100).toInt().coerceIn(0, 100)) },
        ) { status ->
            val result = when (status) {
                is ExportStatus.Success -> Result.success(PreviewEditedShareArtifact(status.absolutePath ?: status.exportPath, canonicalMetadata))
                is ExportStatus.Fail -> Result.failure(IllegalStateException("preview render failed: ${status.errorCode} ${status.errorMsg}"))
                else -> return@doExport
            }
            // Both outcomes go to finishRender, which resumes the caller at most once.
            result.fold(
                onSuccess = { artifact ->
                    finishRender(settled, continuation, controller, this@renderCanonical, result = Result.success(artifact))
                },
                onFailure = { throwable ->
                    finishRender(settled, continuation, controller, this@renderCanonical, result = Result.failure(throwable))
                },
            )
        }
    }
    // Cancelling the caller stops the job and the session export, unless a terminal status already
    // claimed settled.
    continuation.invokeOnCancellation {
        if (settled.compareAndSet(false, true)) {
            job.cancel()
            controller.cancel(session)
        }
    }
    job.start()
}

/**
 * 仅首次调用生效：在协程中完成清理后恢复 [continuation]。
 */
private fun finishRender(
    settled: AtomicBoolean,
    continuation: CancellableContinuation<PreviewEditedShareArtifact>,
    controller: ExportController,
    request: PreviewEditedExportRequest,
    result: Result<PreviewEditedShareArtifact>,
) {
    // A second terminal status, or one arriving after cancellation, is dropped here.
    if (!settled.compareAndSet(false, true)) {
        return
    }
    // Cleanup runs in a coroutine, and errors from onExportFinish are swallowed so the caller is
    // still resumed.
    PreviewEditedExportCoordinator.scope.launch {
        runCatching { controller.onExportFinish(request.session) }
        // Skips resuming if the caller was cancelled while cleanup ran.
        if (continuation.isActive) {
            continuation.resumeWith(result)
        }
    }
}

package com.bytedance.ralmedor

import com.bytedance.dreamina.utils.file.MediaUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.ralmedor.edit.export.ExportController
import com.ralmedor.edit.export.ExportStatus
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout

/**
 * Renders an edited preview through the editor's export, and writes a rendered file into the
 * system album.
 */
internal object PreviewShareRenderBridge {

    /**
     * Exports the request's session into the work directory (the album copy is a step of its own)
     * and returns the file with the canonical metadata. Progress is reported in percent; an export
     * failure or a render longer than maxDurationMs throws.
     */
    suspend fun awaitCanonicalRender(
        request: PreviewEditedExportRequest,
        maxDurationMs: Long,
        onPreviewEditedProgress: (Int) -> Unit,
    ): PreviewEditedShareArtifact = withTimeout(maxDurationMs) {
        val rendered = CompletableDeferred<PreviewEditedShareArtifact>()
        ExportController(ModuleCommon.application).doExport(
            session = request.session,
            projectName = request.title,
            lvMetaInfo = request.canonicalMetadata,
            aigc = request.aigcMetadata,
            needRemoveWaterMark = true,
            watermarkType = request.watermarkType,
            onProgress = { onPreviewEditedProgress((it * 100).toInt().coerceIn(0, 100)) },
        ) { status ->
            when (status) {
                is ExportStatus.Success -> rendered.complete(
                    PreviewEditedShareArtifact(status.absolutePath ?: status.exportPath, request.canonicalMetadata)
                )
                is ExportStatus.Fail -> rendered.completeExceptionally(
                    IllegalStateException("preview render failed: ${status.errorCode} ${status.errorMsg}")
                )
                else -> Unit
            }
        }
        rendered.await()
    }

    /** Copies the rendered file into the system album; the result carries the album path. */
    suspend fun awaitAlbumSaved(artifact: PreviewEditedShareArtifact): PreviewEditedShareArtifact {
        val saved = CompletableDeferred<PreviewEditedShareArtifact>()
        MediaUtils.saveIntoMediaDir(ModuleCommon.application, false, PolarisFileWrapper(artifact.path)) { isSuccess, errMsg, absPath, uri ->
            if (isSuccess) {
                saved.complete(artifact.copy(albumPath = absPath ?: uri?.toString() ?: artifact.path))
            } else {
                saved.completeExceptionally(IllegalStateException("album save failed: $errMsg"))
            }
        }
        return saved.await()
    }
}

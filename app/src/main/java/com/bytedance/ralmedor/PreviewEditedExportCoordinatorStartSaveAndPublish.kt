/*
 * Renders the request's canonical artifact, then may launch save-and-publish in the receiver scope
 * and register an upload. If rendering throws, the failure is reported to the save-task status
 * (only when publishing) and to the upload status (only when an upload id exists), and the call
 * ends.
 */
package com.bytedance.ralmedor

import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.workspace.ICloudWorkspaceUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startSaveAndPublish(
    shouldPublish: Boolean,
    uploadTaskId: String?,
    uploader: ICloudWorkspaceUploader?,
    request: PreviewEditedExportRequest,
    taskToken: String
) {
    // runCatching catches any throwable from rendering, and the return inside getOrElse exits the
    // whole function, so nothing after it runs.
    val artifact = runCatching {
        PreviewEditedExportCoordinator.renderCanonical(
            request = request,
            targetProgressCallback = request.artifactProgress(reportProgress = shouldPublish, taskId = taskToken)
        )
    }.getOrElse { throwable ->
        if (shouldPublish) {
            PreviewSaveTaskStatusManager.markFailed(taskToken, throwable.message)
        }
        // A null message becomes "export failed" here, while markFailed gets the raw message,
        // which may be null.
        uploadTaskId?.let { EditorUploadStatusManager.setFailure(it, throwable.message ?: "export failed") }
        return
    }
    if (shouldPublish) {
        // launch does not wait, so this runs alongside the upload registration below.
        launch {
            request.saveAndPublishBlock(
                taskId = taskToken,
                artifact = artifact
            )
        }
    }
    // Upload only when both a task id and an uploader are present.
    uploadTaskId?.let { PreviewEditedExportCoordinator.registerUpload(it, artifact.path, uploader ?: return) }
}

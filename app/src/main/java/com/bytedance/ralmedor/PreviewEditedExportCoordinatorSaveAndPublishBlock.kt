/*
 * Finishes a save task by marking it 99 percent and waiting for the album save. It then records
 * success with the album path (falling back to the artifact path) and metadata, or records failure
 * with the exception message.
 */
package com.bytedance.ralmedor

import com.mimenix.ugc.PreviewSaveTaskStatusManager

internal suspend fun PreviewEditedExportRequest.saveAndPublishBlock(
    taskId: String,
    artifact: PreviewEditedShareArtifact,
) {
    PreviewSaveTaskStatusManager.updateProgress(taskId, 99)
    val result = runCatching {
        PreviewEditedExportCoordinator.awaitAlbumSaved(contentKey, artifact, taskId)
    }
    result.onSuccess { share: PreviewEditedShareArtifact ->
        PreviewSaveTaskStatusManager.markSucceeded(taskId, share.albumPath ?: share.path, share.metadata)
    }
    result.onFailure { throwable ->
        PreviewSaveTaskStatusManager.markFailed(taskId, throwable.message)
    }
}

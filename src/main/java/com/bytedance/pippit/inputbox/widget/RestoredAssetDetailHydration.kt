/*
 * Fetches restored detail for one attachment, clears its id from the model's active set, and
 * merges the detail into the attachment still in UI state. Values already on the current
 * attachment win where present and usable, and gaps are filled from the detail. Videos then get
 * thumbnail hydration, and a missing detail takes an interaction snapshot instead.
 */
package com.bytedance.pippit.inputbox.widget

private class RestoredAssetDetailHydration(
    private val attachment: Attachment,
    private val model: InputBoxViewModel,
) {
    suspend fun run() {
        val detailAttachment = InputBoxRestoredAssetDetailResolver.resolve(attachment)
        model.activeIds.remove(attachment.id)
        // Re-read after the suspending resolve so the merge uses the latest state; a removed
        // attachment stops here.
        val current = model.uiState.attachments.find { it.id == attachment.id } ?: return
        if (detailAttachment != null) {
            // Only previewable covers count; when neither is previewable, the cover becomes an
            // empty string.
            val existingCover = current.coverUrl?.takeIf(String::isPreviewable)
            val detailCover = detailAttachment.coverUrl?.takeIf(String::isPreviewable)
            val updated = detailAttachment.copy(
                id = current.id,
                coverUrl = existingCover ?: detailCover.orEmpty(),
                localPath = current.localPath ?: detailAttachment.localPath,
                durationMs = current.durationMs?.takeIf { it > 0L } ?: detailAttachment.durationMs,
                // Fields already present on the current source win; missing ones come from the resolved detail.
                remoteSource = current.remoteSource?.let { currentSource ->
                    currentSource.copy(
                        sourceType = currentSource.sourceType ?: detailAttachment.remoteSource?.sourceType,
                        lookAssetUrl = currentSource.lookAssetUrl ?: detailAttachment.remoteSource?.lookAssetUrl,
                        preprocessedLookAssetUrl = currentSource.preprocessedLookAssetUrl
                            ?: detailAttachment.remoteSource?.preprocessedLookAssetUrl,
                        cdnUrl = currentSource.cdnUrl ?: detailAttachment.remoteSource?.cdnUrl,
                        previewUrl = currentSource.previewUrl?.takeIf(String::isPreviewable)
                            ?: detailAttachment.remoteSource?.previewUrl?.takeIf(String::isPreviewable),
                    )
                } ?: detailAttachment.remoteSource,
            )
            model.updateAttachment(updated)
            // Thumbnail hydration runs only for the type string "video", after the merged
            // attachment is stored.
            if (updated.type == "video") {
                model.hydrateVideoThumbnailsIfNeeded(listOf(updated))
            }
        } else {
            model.captureInteractionSnapshot()
        }
    }
}

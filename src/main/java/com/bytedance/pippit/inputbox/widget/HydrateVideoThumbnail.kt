/*
 * Fills in missing video metadata on an attachment after it is resolved asynchronously. The
 * attachment is re-read afterwards so edits made while suspended are kept.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 解析视频附件的缩略图与元数据，只补齐当前附件中缺失的字段。
 */
private suspend fun hydrateVideoThumbnail(
    videoUri: String, isPrivate: Boolean, model: InputBoxViewModel, att: Attachment
) {
    val extracted = InputBoxVideoThumbnailResolver.resolve(videoUri, isPrivate)
    // The pending id is cleared before the lookup, so it is released even if the attachment was
    // removed meanwhile.
    model.pendingAttachmentIds.remove(att.id)
    val latest = model.uiState.attachments.firstOrNull { it.id == att.id } ?: return
    // Existing values win unless unusable. For example, a width of 0 is replaced by the extracted
    // width.
    val patched = latest.copy(
        coverUrl = latest.coverUrl.takeIf { it.isPreviewable() }
            ?: extracted?.thumbnailPath.orEmpty(),
        durationMs = latest.durationMs?.takeIf { it > 0L } ?: extracted?.durationMs,
        width = latest.width?.takeIf { it > 0 } ?: extracted?.width,
        height = latest.height?.takeIf { it > 0 } ?: extracted?.height,
    )
    if (patched != latest) {
        model.updateAttachment(patched)
    } else {
        model.captureInteractionSnapshot()
    }
}

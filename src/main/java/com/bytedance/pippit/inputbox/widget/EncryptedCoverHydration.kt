/*
 * Resolves a preview path for one attachment, removes its id from the selected set, then sets that
 * path as its cover.
 */
package com.bytedance.pippit.inputbox.widget

private class EncryptedCoverHydration(
    private val attachment: Attachment,
    private val model: InputBoxViewModel,
) {
    suspend fun run() {
        val previewPath = InputBoxEncryptedCoverResolver.resolvePreviewPath(attachment)
        model.selectedSkillIds.remove(attachment.id)
        // Re-read after resolving; a removed attachment ends the run.
        val current = model.uiState.attachments.find { it.id == attachment.id } ?: return
        if (!previewPath.isNullOrBlank() && current.coverUrl != previewPath) {
            model.updateAttachment(current.copy(coverUrl = previewPath))
        }
    }
}

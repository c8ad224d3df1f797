/*
 * Fetches restored character detail for one attachment, removes its id from the enabled set, and
 * merges any detail into the attachment still in UI state.
 */
package com.bytedance.pippit.inputbox.widget

private class RestoredCharacterDetailHydration(
    private val attachment: Attachment,
    private val model: InputBoxViewModel,
) {
    suspend fun run() {
        val detailAttachment = InputBoxRestoredCharacterDetailResolver.resolve(attachment)
        model.enabledSkillIds.remove(attachment.id)
        val current = model.uiState.attachments.find { it.id == attachment.id } ?: return
        if (detailAttachment != null) {
            // The cover keeps the current non-blank value, while file name and label prefer the
            // detail's and fall back to the current ones.
            val updated = detailAttachment.copy(
                id = current.id,
                coverUrl = current.coverUrl.takeIf { it.isNotBlank() } ?: detailAttachment.coverUrl,
                fileName = detailAttachment.fileName ?: current.fileName,
                label = detailAttachment.label ?: current.label,
            )
            model.updateAttachment(updated)
        }
    }
}

/*
 * Records the new attachment's batch position and rewrites referenceAttachments in batch order. It
 * does nothing when no batch order is given.
 */
package com.bytedance.pippit.inputbox.widget

internal fun InputBoxViewModel.applyLibraryAttachmentOrder(
    attachmentOrder: InputBoxLibraryBatchOrder?,
    attachment: Attachment,
) {
    attachmentOrder ?: return
    attachmentOrder.recordOrder(attachment)
    applyInputBoxState {
        copy(referenceAttachments = attachmentOrder.orderAttachments(attachments))
    }
}

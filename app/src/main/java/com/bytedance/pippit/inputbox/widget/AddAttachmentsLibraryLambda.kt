/*
 * Reacts to an attachment picked from the library: after the batch accepts and adds its id, the
 * view model records the addition, marks the attachment as uploading with only its own id
 * reselected, then applies the batch order.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsLibraryLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
    private val source: String,
    private val order: InputBoxLibraryBatchOrder,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(attachment, this, changeQuickRedirect, false, 85009).a) {
            return
        }
        if (batch?.acceptAttachment(attachment.id) == false) {
            return
        }
        // A false result from addAttachment also ends the callback, so the view model is not
        // touched unless both batch checks pass or there is no batch at all.
        if (batch?.addAttachment(attachment.id) == false) {
            return
        }
        model.onAttachmentAdded(attachment, source)
        model.updateAttachmentFlags(attachment, isUploading = true, reselectedIds = setOf(attachment.id))
        model.applyLibraryAttachmentOrder(order, attachment)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

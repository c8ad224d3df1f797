/*
 * Completes a successful upload of one attachment: once the batch accepts its id, the view model
 * records a "success" tracking event with the upload result and source, syncs the attachment, the
 * id leaves the batch, the view model removes the completed attachment, and an AttachmentUploaded
 * event is emitted.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsSuccessLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
    private val source: String,
) : (Attachment, UploadResult?) -> Unit {
    override fun invoke(
        attachment: Attachment,
        result: UploadResult?,
    ) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(attachment, result, this, changeQuickRedirect, false, 84997).a) {
            return
        }
        if (batch?.acceptAttachment(attachment.id) == false) {
            return
        }
        model.finishAttachmentTracking(
            status = "success",
            attachment = attachment,
            uploadResult = result,
            source = source,
        )
        // The sync runs before the batch and the view model drop the attachment, and the event is
        // emitted only after both removals.
        model.syncAttachment(attachment)
        batch?.removeAttachment(attachment.id)
        model.removeCompletedAttachment(attachment)
        model.emitEvent(InputBoxEvent.AttachmentUploaded(attachment, result))
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

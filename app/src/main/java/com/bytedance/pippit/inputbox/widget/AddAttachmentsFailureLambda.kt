/*
 * Reacts to a failed validation of one attachment: it ignores the callback when the batch rejects
 * the attachment id, otherwise finishes the batch, records a "fail" tracking event carrying the
 * validation message and source, and hands the result to the view model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.ValidateResult
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsFailureLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
    private val source: String,
    private val replaceExisting: Boolean,
) : (ValidateResult, Attachment) -> Unit {
    override fun invoke(
        result: ValidateResult,
        attachment: Attachment,
    ) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(result, attachment, this, changeQuickRedirect, false, 84992).a) {
            return
        }
        // With a null batch the safe call yields null rather than false, so the failure is still
        // tracked and handled, and the finish call is skipped.
        if (batch?.acceptAttachment(attachment.id) == false) {
            return
        }
        batch?.finish()
        model.finishAttachmentTracking(
            status = "fail",
            attachment = attachment,
            failReason = result.message,
            source = source,
        )
        model.handleValidateFailure(result, replaceExisting)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

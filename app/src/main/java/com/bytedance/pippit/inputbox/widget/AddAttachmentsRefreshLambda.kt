/*
 * Passes an attachment refresh to the view model unless the upload batch rejects the attachment's
 * id; with no batch, every refresh goes through.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsRefreshLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        // When a redirect is installed, the PatchProxy call decides whether the rest of this body
        // is skipped.
        if (changeQuickRedirect != null && PatchProxy.a(attachment, this, changeQuickRedirect, false, 85011).a) {
            return
        }
        if (batch?.acceptAttachment(attachment.id) == false) {
            return
        }
        model.refreshAttachment(attachment)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

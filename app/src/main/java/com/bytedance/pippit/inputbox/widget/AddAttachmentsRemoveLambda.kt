/*
 * Removes an attachment during an upload: once the batch accepts its id, the id is dropped from
 * the batch first and then from the view model, with refresh turned off.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsRemoveLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(attachment, this, changeQuickRedirect, false, 84989).a) {
            return
        }
        if (batch?.acceptAttachment(attachment.id) == false) {
            return
        }
        batch?.removeAttachment(attachment.id)
        // The batch is updated before the view model, so both already agree the id is gone by the
        // time the UI state changes.
        model.removeAttachmentById(attachment.id, refresh = false)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

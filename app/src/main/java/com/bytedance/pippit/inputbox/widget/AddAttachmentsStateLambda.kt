/*
 * Reacts to a state change for one material id by having the view model recompute its uploading
 * status; the new state value itself is never read.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsStateLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
) : (String, AttachmentState) -> Unit {
    override fun invoke(
        materialId: String,
        state: AttachmentState,
    ) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(materialId, state, this, changeQuickRedirect, false, 84996).a) {
            return
        }
        // Ids the batch rejects are ignored, while a null batch lets every id through.
        if (batch?.acceptAttachment(materialId) == false) {
            return
        }
        model.refreshUploadingStatus()
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

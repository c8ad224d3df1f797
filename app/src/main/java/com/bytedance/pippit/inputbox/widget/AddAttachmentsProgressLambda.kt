/*
 * Forwards upload progress for one material id to the view model: if the batch accepts the id and
 * the current UI state holds an attachment with that id, the mapper builds an updated attachment
 * from it and the progress value, which is then synced back.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.InputBoxReplicateSkillLifecycleCoordinator.UploadBatch

internal class AddAttachmentsProgressLambda(
    private val batch: UploadBatch?,
    private val model: InputBoxViewModel,
) : (String, Float) -> Unit {
    override fun invoke(
        materialId: String,
        progress: Float,
    ) {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(materialId, progress, this, changeQuickRedirect, false, 84993).a) {
            return
        }
        if (batch?.acceptAttachment(materialId) == false) {
            return
        }
        // When no attachment with this id is present, the progress event is dropped without any
        // change.
        val target = model.uiState.attachments.firstOrNull { it.id == materialId } ?: return
        model.syncAttachment(model.materialUploadMapper.updateProgress(target, progress))
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.audio.AudioInputProfile
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig

/**
 * Business-side limits on attachments a flow puts into the input directly (not through an upload):
 * the scene's total count. Null means the attachments fit; otherwise the message to show.
 */
internal object InputBoxBusinessAttachmentConstraintGuard {
    fun validate(
        imageRole: ModelOption?,
        sceneValidateConfig: SceneValidateConfig,
        contentMaxLength: Int?,
        existingAttachments: List<Attachment>,
        incomingAttachments: List<Attachment>,
        sceneKey: String,
        audioProfile: AudioInputProfile?,
    ): String? {
        // A maxTotalCount of zero or less means no limit, as in MaterialValidator.
        val limit = sceneValidateConfig.maxTotalCount
        val total = existingAttachments.size + incomingAttachments.size
        return if (limit > 0 && total > limit) "当前模型最多支持${limit}个素材" else null
    }
}

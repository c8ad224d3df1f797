/*
 * Checks whether new attachments may be added under the selected model's material constraints.
 * validate resolves the constraints from the option, base config, duration cap and an audio stage,
 * then validateMaterials runs the checks in a fixed order and returns the first Rejected message,
 * or Accepted when all pass.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.MaterialConstraints
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.resolveMaterialConstraints
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.widget.Attachment

internal object UnifiedAgentMaterialConstraintGuard {

    fun validate(
        option: ModelOption?,
        baseConfig: SceneValidateConfig,
        maxDurationSeconds: Int?,
        existingAttachments: List<Attachment>,
        incomingAttachments: List<Attachment>,
    ): UnifiedAgentMaterialConstraintResult {
        // With no selected model there is nothing to check against, so any attachments are
        // accepted.
        if (option == null) return UnifiedAgentMaterialConstraintResult.Accepted
        // The stage is looked up by the default task_type, or "reference" when that is missing,
        // and stays null when the option has no audio profiles.
        val stage = option.audioInputConfig?.profiles?.let { profiles ->
            val taskType = option.audioParameterSchema
                ?.defaultCombination
                ?.get("task_type")
                ?: "reference"
            profiles[taskType]
        }
        // Audio is resolved as disabled here, and the attachments already chosen are passed in as
        // the selected images.
        val constraints = option.resolveMaterialConstraints(
            config = baseConfig,
            maxVideoDurationSeconds = maxDurationSeconds,
            currentAudioEnabled = false,
            audioStage = stage,
            selectedImages = existingAttachments,
        )
        return validateMaterials(
            constraints = constraints,
            selectedAttachments = existingAttachments,
            pendingAttachments = incomingAttachments,
        )
    }

    private fun validateMaterials(
        constraints: MaterialConstraints,
        selectedAttachments: List<Attachment>,
        pendingAttachments: List<Attachment>,
    ): UnifiedAgentMaterialConstraintResult {
        // 把“当前已选中”和“本轮新增”视为同一组候选素材（按 id 去重），按模型能力做最终约束判断。
        val attachmentsToValidate = (selectedAttachments + pendingAttachments).distinctBy { it.id }
        // The enabled checks look only at pending attachments, so items already chosen are never
        // rejected by them; character attachments count as images.
        val imagesToValidate = pendingAttachments.filter(::isImageOrCharacterAttachment)
        val videosToValidate = pendingAttachments.filter(::isVideoAttachment)
        if (!constraints.isImageEnabled && imagesToValidate.isNotEmpty()) {
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型不支持添加图片素材")
        }
        if (!constraints.isVideoEnabled && videosToValidate.isNotEmpty()) {
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型不支持添加视频素材")
        }

        // Counts use the deduplicated union of both lists, and a negative maximum means no cap.
        // Example: a max of 3 with 2 chosen and 2 new distinct images gives 4, which is rejected.
        val imageTotal = attachmentsToValidate.count(::isImageOrCharacterAttachment)
        if (constraints.imageMaxCount >= 0 && imageTotal > constraints.imageMaxCount) {
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型最多支持${constraints.imageMaxCount}张图片素材")
        }
        val videoTotal = attachmentsToValidate.count(::isVideoAttachment)
        if (constraints.videoMaxCount >= 0 && videoTotal > constraints.videoMaxCount) {
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型最多支持${constraints.videoMaxCount}个视频素材")
        }
        // A limit of zero or less disables the combined cap.
        if (constraints.totalLimit > 0 && imageTotal + videoTotal > constraints.totalLimit) {
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型最多支持${constraints.totalLimit}个素材")
        }

        // Duration checks cover only pending videos; a video with unknown duration is skipped, and
        // a minimum of zero disables this check.
        videosToValidate.firstOrNull { attachment ->
            val duration = attachment.durationMs ?: return@firstOrNull false
            constraints.minVideoDurationMs > 0L && duration < constraints.minVideoDurationMs
        }?.let {
            val seconds = ceilMillisToSeconds(constraints.minVideoDurationMs)
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型仅支持${seconds}秒以上的视频素材")
        }

        // Long.MAX_VALUE stands for no per-video maximum.
        videosToValidate.firstOrNull { attachment ->
            val duration = attachment.durationMs ?: return@firstOrNull false
            constraints.maxVideoDurationMs != Long.MAX_VALUE && duration > constraints.maxVideoDurationMs
        }?.let {
            val seconds = ceilMillisToSeconds(constraints.maxVideoDurationMs)
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型仅支持${seconds}秒以内的视频素材")
        }

        // 多视频素材时，还要额外校验“总时长”上限，不能只看单个视频是否合法。
        val totalVideoDurationMs = attachmentsToValidate
            .filter(::isVideoAttachment)
            .sumOf { it.durationMs ?: 0L }
        // The total includes chosen and new videos, with unknown durations counted as zero.
        // Example: 20000 ms chosen plus 15000 ms new is 35000, above a 30000 ms cap, so the
        // message says 30.
        if (constraints.maxTotalVideoDurationMs != Long.MAX_VALUE &&
            totalVideoDurationMs > constraints.maxTotalVideoDurationMs
        ) {
            val seconds = ceilMillisToSeconds(constraints.maxTotalVideoDurationMs)
            return UnifiedAgentMaterialConstraintResult.Rejected("当前模型最多支持${seconds}秒视频素材")
        }
        return UnifiedAgentMaterialConstraintResult.Accepted
    }

    private fun isImageOrCharacterAttachment(attachment: Attachment): Boolean {
        return attachment.type == "image" || attachment.type == "character"
    }

    private fun isVideoAttachment(attachment: Attachment): Boolean {
        return attachment.type == "video"
    }

    /**
     * Rounds up to whole seconds for messages: 1500 ms gives 2, and 3000 ms gives 3.
     */
    private fun ceilMillisToSeconds(durationMs: Long): Long {
        return (durationMs + 999L) / 1000L
    }
}

/*
 * Maps image attachments onto a model's first-frame and last-frame inputs and writes the resulting
 * label into each attachment's errorMessage. canApplyFrames reports whether an eligible attachment
 * lacks a supported frame role, and getFrameSupportMessage gives matching text. applyFrameRoles
 * keeps labels for supported existing roles, fills a missing first role from the earliest
 * unlabeled image and a missing last role from the latest, and can number remaining materials per
 * type. Character and replicate attachments pass through unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.upload.MaterialType

internal object InputBoxFrameMaterialGuard {

    private fun isEligibleForFrames(attachment: Attachment): Boolean {
        // Character and replicate materials are left out of frame handling
        return attachment.type != "character" && attachment.sourceType != "replicate"
    }

    /**
     * Models that assign material labels or are replicate-only are excluded, so canApplyFrames
     * returns false for them.
     */
    private fun supportsFrameInput(option: ModelOption): Boolean {
        return (option.supportsFirstFrame || option.supportsLastFrame) &&
            !option.assignsMaterialLabels() &&
            !option.isReplicateOnly()
    }

    /**
     * The both-frames case is tested before the single cases, and a null option falls through to
     * the last branch.
     */
    fun getFrameSupportMessage(option: ModelOption?): String {
        val supportsFirstFrame = option?.supportsFirstFrame == true
        return when {
            supportsFirstFrame && option?.supportsLastFrame == true -> "当前模型只支持首帧图和尾帧图"
            supportsFirstFrame -> "当前模型只支持首帧图"
            option?.supportsLastFrame == true -> "当前模型只支持尾帧图"
            else -> "当前模型不支持当前素材"
        }
    }

    private fun isFrameSupported(
        attachment: Attachment,
        option: ModelOption,
    ): Boolean {
        // Eligible non-image materials are never supported, so a single video makes canApplyFrames
        // true for a frame-capable model.
        if (attachment.type != MaterialType.IMAGE.value) return false
        return when (attachment.frameRole) {
            AttachmentFrameRole.FIRST_FRAME -> option.supportsFirstFrame
            AttachmentFrameRole.LAST_FRAME -> option.supportsLastFrame
            null -> false
        }
    }

    // True when some eligible attachment is not supported as a frame by the model
    fun canApplyFrames(
        option: ModelOption?,
        attachments: List<Attachment>,
    ): Boolean {
        option ?: return false
        if (!supportsFrameInput(option)) return false
        val eligibleAttachments = attachments.filter { isEligibleForFrames(it) }
        // With nothing eligible there is no mismatch to report, even for a frame-capable model.
        if (eligibleAttachments.isEmpty()) return false
        return eligibleAttachments.any { !isFrameSupported(it, option) }
    }

    private fun assignMaterialLabels(
        attachments: List<Attachment>,
        eligibleAttachmentIds: List<String>,
        assignedLabels: MutableMap<String, String>,
    ) {
        // Counters are per type and count only newly labeled items: two unlabeled images then a
        // video get numbers 1, 2 and 1, in list order.
        var imageIndex = 0
        var videoIndex = 0
        var audioIndex = 0
        var fileIndex = 0
        attachments
            .filter { it.id in eligibleAttachmentIds }
            .forEach { attachment ->
                if (assignedLabels.containsKey(attachment.id)) return@forEach
                when (attachment.type) {
                    MaterialType.IMAGE.value -> assignedLabels[attachment.id] = "图${++imageIndex}"
                    MaterialType.VIDEO.value -> assignedLabels[attachment.id] = "视频${++videoIndex}"
                    MaterialType.AUDIO.value -> assignedLabels[attachment.id] = "音频${++audioIndex}"
                    MaterialType.FILE.value -> assignedLabels[attachment.id] = "文件${++fileIndex}"
                }
            }
    }

    fun applyFrameRoles(
        option: ModelOption?,
        attachments: List<Attachment>,
        frameRoleEligibleIds: Set<String>,
    ): List<Attachment> {
        option ?: return attachments
        val eligibleAttachments = attachments.filter { isEligibleForFrames(it) }
        val eligibleAttachmentIds = eligibleAttachments.map { it.id }
        if (eligibleAttachmentIds.isEmpty()) return attachments

        val assignedLabels = LinkedHashMap<String, String>()
        val assignedRoles = LinkedHashMap<String, AttachmentFrameRole>()
        // Roles are written only when the model accepts frame input and the caller passed eligible
        // ids; otherwise labels are added while frameRole stays unchanged.
        val canAssignFrameRole = supportsFrameInput(option) && frameRoleEligibleIds.isNotEmpty()

        val sourceAttachments = attachments.filter {
            it.id in eligibleAttachmentIds && it.type == MaterialType.IMAGE.value
        }

        // An existing role the model does not support gets no label here. For example, a
        // last-frame image under a first-frame-only model stays unlabeled, so the next step can
        // pick it for the first slot.
        sourceAttachments.forEach { attachment ->
            val label = when (attachment.frameRole) {
                AttachmentFrameRole.FIRST_FRAME -> {
                    if (option.supportsFirstFrame) "首帧图" else null
                }
                AttachmentFrameRole.LAST_FRAME -> {
                    if (option.supportsLastFrame) "尾帧图" else null
                }
                null -> null
            }
            label ?: return@forEach
            assignedLabels[attachment.id] = label
        }

        // This fallback runs only when no image already claims the role. With three role-less
        // images and both frames supported, the first gets the first label, the third the last,
        // and the middle none. With one image, it takes the first label and the last step finds
        // nothing unlabeled.
        if (option.supportsFirstFrame && sourceAttachments.none { it.frameRole == AttachmentFrameRole.FIRST_FRAME }) {
            sourceAttachments
                .firstOrNull { it.id !in assignedLabels.keys }
                ?.let {
                    assignedLabels[it.id] = "首帧图"
                    if (canAssignFrameRole && it.id in frameRoleEligibleIds) {
                        assignedRoles[it.id] = AttachmentFrameRole.FIRST_FRAME
                    }
                }
        }

        if (option.supportsLastFrame && sourceAttachments.none { it.frameRole == AttachmentFrameRole.LAST_FRAME }) {
            sourceAttachments
                .lastOrNull { it.id !in assignedLabels.keys }
                ?.let {
                    assignedLabels[it.id] = "尾帧图"
                    if (canAssignFrameRole && it.id in frameRoleEligibleIds) {
                        assignedRoles[it.id] = AttachmentFrameRole.LAST_FRAME
                    }
                }
        }

        // Numbered labels fill only ids still without a label.
        if (option.assignsMaterialLabels()) {
            assignMaterialLabels(
                attachments = attachments,
                eligibleAttachmentIds = eligibleAttachmentIds,
                assignedLabels = assignedLabels,
            )
        }

        return attachments.map { attachment ->
            if (!isEligibleForFrames(attachment)) return@map attachment

            // Each eligible attachment's errorMessage is overwritten, with its label here or with
            // null below, which clears any earlier message.
            if (assignedLabels.containsKey(attachment.id)) {
                val label = assignedLabels[attachment.id]
                val originalFrameRole = attachment.frameRole
                // Without an assigned role the existing frameRole is kept.
                val assignedRole = assignedRoles[attachment.id] ?: originalFrameRole
                return@map attachment.copy(
                    errorMessage = label,
                    frameRole = assignedRole,
                )
            }

            attachment.copy(
                errorMessage = null,
            )
        }
    }
}

/*
 * Turns an agent action, or one of its resolution options, into a BenefitResource that carries
 * resource type, id, benefit type and quota. Listed action keys are built from the action's own
 * fields, while video_upscale first picks a resolution option and uses that option's fields
 * instead. Both paths end in one builder, which returns null and logs when a field is blank or
 * construction throws.
 */
package com.bytedance.ralmedor.ui

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.log.BLog

private const val TAG = "VideoPostToolBenefitResource"

private fun AgentImageInfo.Action.resourceFromAction(): BenefitResource? {
    return buildBenefitResource(
        resourceType = resourceType,
        resourceId = resourceId,
        benefitType = benefitType,
        quotaCount = usedQuotaCount,
        sourceLabel = "action=$key"
    )
}

/**
 * Keys match without regard to case. An unlisted key returns null, and so does a video_upscale
 * action that has no resolution options.
 */
fun AgentImageInfo.Action.benefitResourceForAction(): BenefitResource? {
    return when {
        key.equals(
            "subtitle_erase",
            ignoreCase = true
        ) || key.equals(
            "remove_background",
            ignoreCase = true
        ) || key.equals(
            "image_panorama",
            ignoreCase = true
        ) || key.equals(
            "image_parse",
            ignoreCase = true
        ) || key.equals(
            "video_matting",
            ignoreCase = true
        ) || key.equals(
            "video_parse",
            ignoreCase = true
        ) -> resourceFromAction()

        key.equals("video_upscale", ignoreCase = true) -> {
            findResolutionOption()?.benefitResourceForOption()
        }

        else -> null
    }
}

/**
 * Uses a non-blank targetResolution first, then a non-blank defaultResolution, and looks for an
 * option whose value equals it, ignoring case. If nothing matches or neither is set, it takes the
 * first option. For example, a blank target and a default of "1080p" with no option equal to
 * "1080p" gives the first option.
 */
private fun AgentImageInfo.Action.findResolutionOption(): AgentImageInfo.ResolutionOption? {
    val target = targetResolution?.takeIf { it.isNotBlank() }
        ?: defaultResolution?.takeIf { it.isNotBlank() }
    return target?.let { value -> resolutionOptions.firstOrNull { it.value.equals(value, ignoreCase = true) } }
        ?: resolutionOptions.firstOrNull()
}

fun AgentImageInfo.ResolutionOption.benefitResourceForOption(): BenefitResource? {
    return buildBenefitResource(
        resourceType = resourceType,
        resourceId = resourceId,
        benefitType = benefitType,
        quotaCount = usedQuotaCount,
        sourceLabel = "resolutionOption=$value"
    )
}

private fun buildBenefitResource(
    resourceType: String?,
    resourceId: String?,
    benefitType: String?,
    quotaCount: Float?,
    sourceLabel: String
): BenefitResource? {
    val normalizedResourceType = resourceType?.takeIf { it.isNotBlank() }
    val normalizedResourceId = resourceId?.takeIf { it.isNotBlank() }
    val normalizedBenefitType = benefitType?.takeIf { it.isNotBlank() }

    // The checks run in this order, so only the first blank field is logged before returning.
    if (normalizedResourceType == null) {
        BLog.w(TAG, "build BenefitResource skipped, resourceType is empty, $sourceLabel")
        return null
    }
    if (normalizedResourceId == null) {
        BLog.w(TAG, "build BenefitResource skipped, resourceId is empty, $sourceLabel")
        return null
    }
    if (normalizedBenefitType == null) {
        BLog.w(TAG, "build BenefitResource skipped, benefitType is empty, $sourceLabel")
        return null
    }

    // Any exception from ResourceType.from or the constructor is logged with the source label and
    // becomes null. A missing quota counts as 1.
    return kotlin.runCatching {
        BenefitResource(
            ResourceType.from(normalizedResourceType),
            normalizedResourceId,
            normalizedBenefitType,
            quotaCount ?: 1.0f,
        )
    }.onFailure {
        BLog.e(TAG, "build BenefitResource failed, $sourceLabel", it)
    }.getOrNull()
}

/*
 * Decides whether one more media resource may join the current selection and, when it may not,
 * builds and shows a toast for the first limit it hits. Both entry points take the same limits,
 * and the toast path also takes maxTotalDurationOverride, which changes only the number shown.
 * Counts come from selectedMediaItems split by isVideo, and a missing durationMs counts as zero
 * throughout.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.util.showToast

/**
 * Returns true only if every limit allows the resource: a free total slot, no image and video mix
 * when that is forbidden, a free per-type slot, and for videos the per-clip duration range and the
 * summed duration. Example: with maxTotalVideoDurationMs 30000 and selected videos summing 20000,
 * a 12000 ms clip gives 32000 and is refused, while a 10000 ms clip gives exactly 30000 and is
 * allowed.
 */
internal fun canAddMediaResource(
    resource: MediaResource,
    selectedMediaItems: List<MediaResource>,
    maxTotalCount: Int,
    maxImageCount: Int,
    maxVideoCount: Int,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
    maxTotalVideoDurationMs: Long,
    forbidMixedMedia: Boolean,
): Boolean {
    // The total slot check runs first, so a full selection refuses any resource type.
    if (maxTotalCount <= selectedMediaItems.size) return false
    if (forbidMixedMedia) {
        val selectedContainsImage = selectedMediaItems.any { !it.isVideo }
        val selectedContainsVideo = selectedMediaItems.any { it.isVideo }
        if (resource.isVideo && selectedContainsImage) return false
        if (!resource.isVideo && selectedContainsVideo) return false
    }

    return if (resource.isVideo) {
        // A video without a duration counts as 0 ms, so it passes the range check only when
        // minVideoDurationMs is 0 or below.
        val duration = resource.durationMs ?: 0L
        val selectedVideoCount = selectedMediaItems.count { it.isVideo }
        if (maxVideoCount <= selectedVideoCount) return false
        if (duration < minVideoDurationMs || duration > maxVideoDurationMs) return false
        val selectedVideoDuration = selectedMediaItems.filter { it.isVideo }.sumOf { it.durationMs ?: 0L }
        selectedVideoDuration + duration <= maxTotalVideoDurationMs
    } else {
        val selectedImageCount = selectedMediaItems.count { !it.isVideo }
        maxImageCount > selectedImageCount
    }
}

internal fun showAddLimitToast(
    resource: MediaResource,
    selectedMediaItems: List<MediaResource>,
    maxTotalCount: Int,
    maxImageCount: Int,
    maxVideoCount: Int,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
    maxTotalVideoDurationMs: Long,
    maxTotalDurationOverride: Long,
    forbidMixedMedia: Boolean,
) {
    showToast(
        content = buildAddLimitMessage(
            resource = resource,
            selectedMediaItems = selectedMediaItems,
            maxTotalCount = maxTotalCount,
            maxImageCount = maxImageCount,
            maxVideoCount = maxVideoCount,
            minVideoDurationMs = minVideoDurationMs,
            maxVideoDurationMs = maxVideoDurationMs,
            maxTotalVideoDurationMs = maxTotalVideoDurationMs,
            maxTotalDurationOverride = maxTotalDurationOverride,
            forbidMixedMedia = forbidMixedMedia,
        ),
    )
}

/**
 * Returns the message for the first failing rule in this order: mixing, total count, per-type
 * count, then video duration. Mixing is checked before the total count here, so a full selection
 * of the other type reports mixing. A generic message is the fallback when no rule matches.
 */
private fun buildAddLimitMessage(
    resource: MediaResource,
    selectedMediaItems: List<MediaResource>,
    maxTotalCount: Int,
    maxImageCount: Int,
    maxVideoCount: Int,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
    maxTotalVideoDurationMs: Long,
    maxTotalDurationOverride: Long,
    forbidMixedMedia: Boolean,
): String {
    if (forbidMixedMedia) {
        val selectedContainsImage = selectedMediaItems.any { !it.isVideo }
        val selectedContainsVideo = selectedMediaItems.any { it.isVideo }
        if ((resource.isVideo && selectedContainsImage) || (!resource.isVideo && selectedContainsVideo)) {
            return "图片与音视频不能同时参考"
        }
    }
    if (maxTotalCount <= selectedMediaItems.size) {
        return "当前模型素材数量已达上限"
    }
    val selectedVideoCount = selectedMediaItems.count { it.isVideo }
    if (resource.isVideo && maxVideoCount <= selectedVideoCount) {
        return "当前模型视频素材已达上限"
    }
    if (!resource.isVideo) {
        val selectedImgCount = selectedMediaItems.count { !it.isVideo }
        if (maxImageCount <= selectedImgCount) {
            return "当前模型图片素材已达上限"
        }
    }
    return if (resource.isVideo) {
        val duration = resource.durationMs ?: 0L
        when {
            // A duration bound is reported only when it is set, meaning a minimum above 0 or a
            // maximum below Long.MAX_VALUE. An unset bound falls through to the next case.
            minVideoDurationMs > 0 && duration < minVideoDurationMs -> {
                "当前模型仅支持${minVideoDurationMs.roundUpToSeconds()}秒以上的视频素材"
            }

            maxVideoDurationMs != Long.MAX_VALUE && duration > maxVideoDurationMs -> {
                "当前模型仅支持${maxVideoDurationMs.roundUpToSeconds()}秒以内的视频素材"
            }

            else -> {
                val selectedVideoDuration = selectedMediaItems
                    .filter { it.isVideo }
                    .sumOf { it.durationMs ?: 0L }
                if (maxTotalVideoDurationMs != Long.MAX_VALUE && selectedVideoDuration + duration > maxTotalVideoDurationMs) {
                    // The override only changes the limit shown to the user, not the check itself.
                    val maxSeconds = if (maxTotalDurationOverride != Long.MAX_VALUE) {
                        maxTotalDurationOverride.roundUpToSeconds()
                    } else {
                        maxTotalVideoDurationMs.roundUpToSeconds()
                    }
                    "当前模型最多支持${maxSeconds}秒视频素材"
                } else {
                    "当前素材暂不支持添加"
                }
            }
        }
    } else {
        "当前素材暂不支持添加"
    }
}

/**
 * Ceiling division to whole seconds, so a fractional second rounds up: 1500 ms gives (1500 + 999)
 * / 1000 = 2, and 1000 ms gives 1.
 */
private fun Long.roundUpToSeconds(): Long {
    return (this + 999L) / 1000L
}

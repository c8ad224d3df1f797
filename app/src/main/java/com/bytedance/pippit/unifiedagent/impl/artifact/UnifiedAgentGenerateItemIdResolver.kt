/*
 * Derives a string item id for an artifact part from the first non-blank candidate in a priority
 * list chosen by the part's kind: audio, then video, else image.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart

/**
 * 这里固定使用 uri 作为 itemId，不要改成 pippitAssetId
 * 这里相当于 generate 图片项的稳定辅助键
 */
internal object UnifiedAgentGenerateItemIdResolver {
    fun resolveItemId(part: UnifiedAgentArtifactPart): String {
        // Audio gives an empty string when nothing is found, not a marker string.
        if (part.audio != null) {
            return firstNotBlank(
                part.pippitAssetId,
                part.audio?.assetId,
            ).orEmpty()
        }
        // A subType such as "VIDEO_clip" counts as video even without a video payload.
        if (part.video != null || part.subType.contains("video", ignoreCase = true)) {
            return firstNotBlank(
                part.video?.renderTaskId,
                part.artifact?.artifactId,
                part.pippitAssetId,
                part.video?.assetId,
                part.video?.vid,
            ) ?: "missing_video_render_task_id"
        }
        return firstNotBlank(
            // generate 图片项这里固定拿 uri，不要改成 pippitAssetId
            part.image?.uri,
            part.image?.pictureId,
            part.artifact?.artifactId,
            part.pippitAssetId,
            part.image?.assetId,
        ) ?: "missing_image_uri"
    }

    /**
     * Values are trimmed, so "  a1 " gives "a1"; nulls and whitespace-only values are skipped.
     */
    private fun firstNotBlank(vararg values: String?): String? {
        return values.firstNotNullOfOrNull { value ->
            value?.trim()?.takeIf { it.isNotEmpty() }
        }
    }
}

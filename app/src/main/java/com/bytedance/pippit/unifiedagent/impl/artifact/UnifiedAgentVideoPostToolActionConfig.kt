/*
 * Builds the follow-up actions offered on a finished video (subtitle erase and resolution upscale)
 * from a UnifiedAgentArtifactPart. Both actions charge quota by clip length, which comes from
 * getDurationMs through getDurationSeconds. Upscale first works out the current resolution in
 * resolveDefinition: pixel size is tried first, then definition strings from the raw JSON. It then
 * offers only the tiers in UPSCALE_SPECS that rank above that resolution in RESOLUTION_ORDER. The
 * raw JSON is read through the JSONObject helpers in the companion Kt file, so nested objects may
 * arrive either as objects or as JSON text.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import org.json.JSONObject

/**
 * 视频跟进 action 配置。
 */
internal object UnifiedAgentVideoPostToolActionConfig {

    /**
     * 生成字幕擦除入口（无复杂参数）。
     */
    fun createSubtitleEraseAction(
        part: UnifiedAgentArtifactPart,
    ): AgentImageInfo.Action {
        // The quota charged equals the clip length in seconds, for example 2.5 for a 2500 ms clip.
        val durationSeconds = getDurationSeconds(part)
        return AgentImageInfo.Action(
            key = "subtitle_erase",
            iconUrl = "https://cdn.example/icons/subtitle_erase.webp",
            text = "擦除字幕",
            resourceType = "aigc",
            resourceId = "cc_biz_video_erase_subtitle",
            benefitType = "cc_biz_video_erase_subtitle_pro",
            usedQuotaCount = durationSeconds,
        )
    }

    /**
     * 画质提升入口。
     *
     * - 无法解析当前分辨率或已是 4k：不展示
     * - 其他分辨率：展示所有高于当前档位的选项，默认选中第一个
     */
    fun createVideoUpscaleAction(
        part: UnifiedAgentArtifactPart,
    ): AgentImageInfo.Action? {
        val definition = resolveDefinition(part) ?: return null
        val currentIndex = resolutionIndex(definition)
        // An unknown resolution gives -1, and 4k sits at index 4, so either case hides the action.
        if (currentIndex < 0 || currentIndex >= resolutionIndex("4k")) return null
        val durationSeconds = getDurationSeconds(part)
        // For example, a 720p source (index 1) keeps 1080p, 2k and 4k, and 1080p becomes the
        // default. A 480p source keeps all four specs.
        val options = UPSCALE_SPECS
            .filter { resolutionIndex(it.value) > currentIndex }
            .map { spec ->
                AgentImageInfo.ResolutionOption(
                    value = spec.value,
                    label = spec.label,
                    resourceType = "aigc",
                    resourceId = "cc_biz_video_super_resolution",
                    benefitType = spec.benefitType,
                    usedQuotaCount = durationSeconds,
                )
            }
        if (options.isEmpty()) return null
        val defaultValue = options.first().value ?: return null
        return AgentImageInfo.Action(
            key = "video_upscale",
            iconUrl = "https://cdn.example/icons/video_upscale.webp",
            text = "提升画质",
            false,
            resolutionOptions = options,
            defaultResolution = defaultValue,
        )
    }

    /**
     * 解析视频时长（毫秒）：优先取 video 字段，再从 rawPart 中查找。
     */
    fun getDurationMs(part: UnifiedAgentArtifactPart): Long {
        // Only a positive typed duration wins; zero or null falls through to the raw JSON.
        part.video?.durationMs?.takeIf { it > 0 }?.let { return it }
        val rawPart = part.rawPart
        // A missing "data" becomes an empty object, so the lookups below simply yield null instead
        // of stopping.
        val data = rawPart.optJSONObjectAny("data") ?: JSONObject()
        val rawVideo = rawPart.optJSONObjectAny("video")
        val dataVideo = data.optJSONObjectAny("video")
        val videoMetadata = dataVideo?.optJSONObjectAny("metadata")
            ?: rawVideo?.optJSONObjectAny("metadata")
        // Sources are tried in this order: data.video, then video, then metadata, then the part
        // itself. The first positive value wins, and 0 means no duration was found.
        return listOf(
            dataVideo?.optPositiveLong("durationMs", "duration_ms"),
            rawVideo?.optPositiveLong("durationMs", "duration_ms"),
            videoMetadata?.optPositiveLong("durationMs", "duration_ms"),
            rawPart.optPositiveLong("durationMs", "duration_ms"),
        ).firstNotNullOfOrNull { it } ?: 0L
    }

    private fun resolveDefinition(part: UnifiedAgentArtifactPart): String? {
        val rawPart = part.rawPart
        val data = rawPart.optJSONObjectAny("data") ?: JSONObject()
        val rawVideo = rawPart.optJSONObjectAny("video")
        val dataVideo = data.optJSONObjectAny("video")
        val videoMetadata = dataVideo?.optJSONObjectAny("metadata")
            ?: rawVideo?.optJSONObjectAny("metadata")
        val renderRspMap = dataVideo?.optJSONObjectAny("renderRspMap", "render_rsp_map")
            ?: rawVideo?.optJSONObjectAny("renderRspMap", "render_rsp_map")
        val extra = dataVideo?.optJSONObjectAny("extra")
            ?: rawVideo?.optJSONObjectAny("extra")
            ?: videoMetadata?.optJSONObjectAny("extra")

        // The typed size may be zero or negative, so the predicate drops it; the JSON sources
        // already return only positive values or null.
        val width = listOf(
            part.video?.width?.toLong(),
            dataVideo?.optPositiveLong("width"),
            rawVideo?.optPositiveLong("width"),
            videoMetadata?.optPositiveLong("width"),
        ).firstOrNull { it != null && it > 0L }
        val height = listOf(
            part.video?.height?.toLong(),
            dataVideo?.optPositiveLong("height"),
            rawVideo?.optPositiveLong("height"),
            videoMetadata?.optPositiveLong("height"),
        ).firstOrNull { it != null && it > 0L }
        // Measured pixel size takes priority over any stated definition string.
        resolutionFromSize(width, height)?.let { return it }

        val fromMetadata = parseDefinition(videoMetadata)
            ?: parseDefinition(renderRspMap)
            ?: parseDefinition(extra)
        // When the nested and top-level strings disagree, the higher tier is used.
        val fromTopLevel = parseDefinitionFromObjects(dataVideo, rawVideo, rawPart)
        return pickHigherDefinition(fromMetadata, fromTopLevel)
    }

    private fun parseDefinition(json: JSONObject?): String? {
        if (json == null) return null
        json.firstNonBlankOptString("definition", "resolution", "videoDefinition", "video_definition", "videoResolution", "video_resolution")
            ?.let(::normalizeDefinition)
            ?.let { return it }
        // Nested renderRspMap and extra objects are searched recursively, after this object's own
        // keys.
        parseDefinition(json.optJSONObjectAny("renderRspMap", "render_rsp_map"))?.let { return it }
        parseDefinition(json.optJSONObjectAny("extra"))?.let { return it }
        return null
    }

    /**
     * Only each object's own keys are read, and no nesting is followed. Objects are tried in
     * argument order, and a string that does not normalize moves on to the next object.
     */
    private fun parseDefinitionFromObjects(vararg objects: JSONObject?): String? {
        for (obj in objects) {
            val raw = obj?.firstNonBlankOptString(
                "definition",
                "resolution",
                "videoDefinition",
                "video_definition",
                "videoResolution",
                "video_resolution",
            ) ?: continue
            normalizeDefinition(raw)?.let { return it }
        }
        return null
    }

    private fun resolutionFromSize(width: Long?, height: Long?): String? {
        if (width == null || height == null || width <= 0 || height <= 0) return null
        // The long edge is used, so portrait and landscape map the same way. For example,
        // 1080x1920 gives 1920, which is "1080p".
        return resolutionFromLongEdge(maxOf(width, height))
    }

    private fun resolutionFromLongEdge(longEdge: Long): String? {
        if (longEdge <= 0L) return null
        return when {
            longEdge <= 854L -> "480p"
            longEdge <= 1280L -> "720p"
            longEdge <= 1920L -> "1080p"
            longEdge <= 2560L -> "2k"
            else -> "4k"
        }
    }

    /**
     * Spaces, underscores and hyphens are stripped and case is lowered before matching. For
     * example, "1080 P" becomes "1080p", an exact match.
     */
    private fun normalizeDefinition(raw: String): String? {
        val normalized = raw.trim()
            .lowercase()
            .replace(" ", "")
            .replace("_", "")
            .replace("-", "")
        if (normalized.isBlank() || normalized == "auto") return null
        return RESOLUTION_ORDER.firstOrNull { it == normalized }
            ?: when {
                // Checks run from the highest tier down. For example, "1920x1080" contains none of
                // the 4k or 2k markers and matches "1080". Likewise, "1440p" maps to "2k".
                normalized.contains("4k") || normalized.contains("uhd") || normalized.contains("2160") -> "4k"
                normalized.contains("2k") || normalized.contains("1440") -> "2k"
                normalized.contains("1080") || normalized.contains("fhd") -> "1080p"
                normalized.contains("720") || normalized == "hd" -> "720p"
                normalized.contains("480") -> "480p"
                else -> null
            }
    }

    /**
     * Unknown or null values count as -1. For example, "720p" against "1080p" gives "1080p", and a
     * tie keeps a.
     */
    private fun pickHigherDefinition(a: String?, b: String?): String? {
        val indexA = a?.let(::resolutionIndex) ?: -1
        val indexB = b?.let(::resolutionIndex) ?: -1
        return when {
            indexA < 0 && indexB < 0 -> null
            indexA < 0 -> b
            indexB < 0 -> a
            indexB > indexA -> b
            else -> a
        }
    }

    private fun resolutionIndex(value: String): Int =
        RESOLUTION_ORDER.indexOf(value).takeIf { it >= 0 } ?: -1

    /**
     * 视频跟进总时长（秒）。
     */
    private fun getDurationSeconds(part: UnifiedAgentArtifactPart): Float {
        val durationMs = getDurationMs(part)
        if (durationMs > 0L) return durationMs / 1000f
        // 无时长时返回 1 秒占位
        return 1f
    }

    private data class VideoUpscaleResolutionSpec(
        val value: String,
        val label: String,
        val benefitType: String,
    )

    private val RESOLUTION_ORDER = listOf("480p", "720p", "1080p", "2k", "4k")

    /**
     * No 480p entry exists, so 480p is never an upscale target.
     */
    private val UPSCALE_SPECS = listOf(
        VideoUpscaleResolutionSpec("720p", "720P", "cc_biz_video_super_resolution_standard_720p"),
        VideoUpscaleResolutionSpec("1080p", "1080P", "cc_biz_video_super_resolution_standard_1080p"),
        VideoUpscaleResolutionSpec("2k", "2K", "cc_biz_video_super_resolution_standard_2k"),
        VideoUpscaleResolutionSpec("4k", "4K", "cc_biz_video_super_resolution_standard_4k"),
    )
}

/*
 * Builds the subtitle-erase and upscale actions offered for a product history video and turns the
 * one a user picks into request parameters. buildSubtitleEraseAction and buildUpscaleAction read a
 * ProductHistoryAction, whose rawAction fields may hold JSON text, to find the current resolution
 * and the duration used as the quota count. buildRequestParams and fillOptionParams later read
 * back the chosen AgentImageInfo.Action, picking a resolution option by targetResolution first and
 * defaultResolution second. Resolution strings from every source are reduced by
 * normalizeResolution to the levels in resolutionLevels, whose order gives their rank. The object
 * holds only constant tables and no mutable state.
 */
package com.ralmedor.main.history.product

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

internal object ProductHistoryVideoPostToolSupport {
    /**
     * Only these two keys have branches in buildRequestParams and fillOptionParams; any other key
     * yields null there or leaves params unchanged.
     */
    fun isSupportedOption(optionKey: String): Boolean = optionKey == "subtitle_erase" || optionKey == "video_upscale"

    fun buildRequestParams(
        baseParams: JSONObject,
        videos: JSONArray,
        option: AgentImageInfo.Action,
    ): JSONObject? {
        // Both tool builders need the first video's assetId, so an empty array, a non-object first
        // element or a blank id returns null before baseParams is touched.
        val sourceAssetId = videos.optJSONObject(0)?.optString("assetId")?.takeIf { it.isNotBlank() } ?: return null
        // Both branches write into and return the same baseParams instance, so the caller's object
        // is modified in place.
        return when (option.key) {
            "subtitle_erase" -> {
                baseParams.put("videos", videos)
                baseParams.put("prompt", "去除视频字幕")
                baseParams.put("miniToolParam", buildEraseSubtitleParam(sourceAssetId))
                baseParams
            }

            "video_upscale" -> {
                // A failed match against the action's own resolutionOptions returns null with
                // baseParams still unchanged, since no put has happened yet.
                val selectedOption = selectResolutionOption(option) ?: return null
                val resolution = selectedOption.value
                baseParams.put("videos", videos)
                baseParams.put("prompt", buildUpscaleTitle(resolution))
                // resolution is the normalized level, so an option value of "1080P" is sent as
                // "1080p", while the prompt shows it through displayLabels as "1080P".
                baseParams.put("resolution", resolution)
                baseParams.put("miniToolParam", buildSuperResolutionParam(sourceAssetId, resolution))
                baseParams
            }

            else -> null
        }
    }

    fun fillOptionParams(
        params: JSONObject,
        option: AgentImageInfo.Action,
    ) {
        // Unlike buildRequestParams, an unknown key is silently ignored and params keep whatever
        // the caller already put there.
        when (option.key) {
            "subtitle_erase" -> {
                params.put("guiName", "erase_subtitles")
                params.put("guiItemType", "video")
                params.put("quotaKey", "subtitle_erase")
                putIfNotBlank(params, "resourceType", option.resourceType)
                putIfNotBlank(params, "resourceId", option.resourceId)
                putIfNotBlank(params, "benefitType", option.benefitType)
                option.usedQuotaCount?.let { params.put("usedQuotaCount", it) }
            }

            "video_upscale" -> {
                // Resource, benefit and quota fields come from the selected resolution option
                // rather than from the action, so each level can carry its own benefit type; a
                // failed match returns before anything is written.
                val selectedOption = selectResolutionOption(option) ?: return
                val resolution = selectedOption.value
                val resolutionOption = selectedOption.option
                params.put("guiName", "set_resolution_generate")
                params.put("guiItemType", "video")
                params.put("quotaKey", "video_upscale")
                params.put("targetResolution", resolution)
                putIfNotBlank(params, "resourceType", resolutionOption.resourceType)
                putIfNotBlank(params, "resourceId", resolutionOption.resourceId)
                putIfNotBlank(params, "benefitType", resolutionOption.benefitType)
                resolutionOption.usedQuotaCount?.let { params.put("usedQuotaCount", it) }
            }
        }
    }

    /**
     * usedQuotaCount is the video duration in seconds, so a durationMs of 12500 gives 12.5, with
     * 1.0 when no positive duration is found.
     */
    fun buildSubtitleEraseAction(action: ProductHistoryAction): AgentImageInfo.Action =
        AgentImageInfo.Action(
            key = "subtitle_erase",
            iconUrl = SUBTITLE_ICON_URL,
            text = "擦除字幕",
            resourceType = "aigc",
            resourceId = "cc_biz_video_erase_subtitle",
            benefitType = "cc_biz_video_erase_subtitle_pro",
            usedQuotaCount = resolveDurationSeconds(action),
        )

    fun buildUpscaleAction(action: ProductHistoryAction): AgentImageInfo.Action? {
        // Without a known current resolution no upscale action is offered.
        val currentResolution = resolveActionResolution(action) ?: return null
        val currentRank = resolutionRank(currentResolution)
        // A rank outside the list, or a video already at 4k (the last level), leaves nothing to
        // upscale to.
        if (currentRank < 0 || currentRank >= resolutionRank("4k")) return null
        val usedQuotaCount = resolveDurationSeconds(action)
        // Only levels strictly above the current one are offered, so a 720p video gets 1080p, 2k
        // and 4k. All options share the resource type, resource id and quota count and differ only
        // in benefit type.
        val optionalResolutions =
            upscaleSpecs
                .filter { resolutionRank(it.value) > currentRank }
                .map { spec ->
                    AgentImageInfo.ResolutionOption(
                        value = spec.value,
                        label = spec.label,
                        resourceType = UPSCALE_RESOURCE_TYPE,
                        resourceId = UPSCALE_RESOURCE_ID,
                        benefitType = spec.benefitType,
                        usedQuotaCount = usedQuotaCount,
                    )
                }
        // The lowest offered level becomes the default, because upscaleSpecs is in ascending
        // order.
        val defaultResolution = optionalResolutions.firstOrNull()?.value ?: return null
        return AgentImageInfo.Action(
            key = "video_upscale",
            iconUrl = UPSCALE_ICON_URL,
            text = "提升画质",
            resolutionOptions = optionalResolutions,
            defaultResolution = defaultResolution,
        )
    }

    /**
     * Compares against the same model string that resolveResolutionLevel uses to choose its wider
     * thresholds.
     */
    fun isSeedanceFastModel(action: ProductHistoryAction): Boolean =
        ProductHistoryVideoPostToolParams.getModel(action) == "Seedance_1.0_fast"

    private fun buildEraseSubtitleParam(videoAssetId: String): JSONObject =
        JSONObject()
            .put("tool_name", "erase_video_subtitle")
            .put(
                "tool_param",
                JSONObject()
                    .put("erase_video_subtitle_tool_param", JSONObject().put("video", JSONObject().put("asset_id", videoAssetId))),
            )

    /**
     * output_resolution carries the normalized level, such as "2k", and tool_version is fixed.
     */
    private fun buildSuperResolutionParam(
        videoAssetId: String,
        outputResolution: String,
    ): JSONObject =
        JSONObject()
            .put("tool_name", "video_super_resolution")
            .put(
                "tool_param",
                JSONObject()
                    .put(
                        "video_super_resolution_tool_param",
                        JSONObject()
                            .put("video", JSONObject().put("asset_id", videoAssetId))
                            .put("output_resolution", outputResolution)
                            .put("tool_version", "standard"),
                    ),
            )

    /**
     * targetResolution wins when it normalizes and matches an option; otherwise defaultResolution
     * is tried, and null means neither matched.
     */
    private fun selectResolutionOption(action: AgentImageInfo.Action): SelectedResolutionOption? =
        matchResolutionOption(action, action.targetResolution)
            ?: matchResolutionOption(action, action.defaultResolution)

    /**
     * A resolution missing from displayLabels appears in the title as its raw string.
     */
    private fun buildUpscaleTitle(resolution: String): String =
        "提升分辨率至${displayLabels[resolution] ?: resolution}"

    /**
     * The index in resolutionLevels is the rank, so a higher index means a higher resolution. The
     * result is -1 for anything not already normalized.
     */
    private fun resolutionRank(value: String): Int = resolutionLevels.indexOf(value)

    fun normalizeResolution(value: String?): String? {
        // Lowercasing first and then stripping spaces, underscores and hyphens turns "1080_P" into
        // "1080p" and "4K-UHD" into "4kuhd".
        val normalized = value?.trim()?.lowercase(Locale.ROOT)?.replace(" ", "")?.replace("_", "")?.replace("-", "")
        // Null, blank and "auto" all mean no specific resolution.
        if (normalized.isNullOrBlank() || normalized == "auto") return null
        if (normalized in resolutionLevels) return normalized
        // Substring checks run from the highest level down, so a string with several markers
        // resolves to the highest; "2160x1080" becomes "4k".
        return when {
            normalized.contains("4k") || normalized.contains("uhd") || normalized.contains("2160") -> "4k"
            normalized.contains("2k") || normalized.contains("1440") -> "2k"
            normalized.contains("1080") || normalized.contains("fhd") -> "1080p"
            // "hd" alone must match exactly, so longer strings containing it, such as "fullhd", do
            // not become 720p here.
            normalized.contains("720") || normalized == "hd" -> "720p"
            normalized.contains("480") -> "480p"
            else -> null
        }
    }

    private fun matchResolutionOption(
        action: AgentImageInfo.Action,
        value: String?,
    ): SelectedResolutionOption? {
        val normalizedValue = normalizeResolution(value) ?: return null
        // 480p is never an upscale target, so a 480p selection counts as no match and
        // selectResolutionOption falls through to the default.
        if (normalizedValue == "480p") return null
        val resolutionOption =
            action.resolutionOptions
                .firstOrNull { normalizeResolution(it.value) == normalizedValue }
                ?: return null
        return SelectedResolutionOption(value = normalizedValue, option = resolutionOption)
    }

    /**
     * Sources are tried in order and the first non-null wins: video metadata, the video's render
     * response map, video extra, top-level extra, flat string fields, and finally pixel
     * dimensions. Each resolveResolution call also searches nested renderRspMap and extra objects.
     */
    private fun resolveActionResolution(action: ProductHistoryAction): String? =
        resolveResolution(walkJsonPath(action, "video", "metadata"))
            ?: resolveResolution(findJsonObjectAt(action, "video", "renderRspMap", "render_rsp_map"))
            ?: resolveResolution(findJsonObjectAt(action, "video", "extra"))
            ?: resolveResolution(walkJsonPath(action, "extra"))
            ?: resolveFlatResolution(action)
            ?: resolveResolutionLevel(
                firstPositive(
                    findNumberValue(action, "width"),
                    findNumberAt(action, "video", "width"),
                    findNumberAtPath(action, "video", "metadata", "width"),
                ),
                firstPositive(
                    findNumberValue(action, "height"),
                    findNumberAt(action, "video", "height"),
                    findNumberAtPath(action, "video", "metadata", "height"),
                ),
                ProductHistoryVideoPostToolParams.getModel(action),
            )

    /**
     * Both candidates are built before normalizing. A top-level value that does not normalize is
     * skipped, so the same keys inside the video JSON still get a chance.
     */
    private fun resolveFlatResolution(action: ProductHistoryAction): String? =
        sequenceOf(
            findStringValue(action, "definition", "resolution", "videoDefinition", "video_definition", "videoResolution", "video_resolution"),
            findStringAt(action, "video", "definition", "resolution", "videoDefinition", "video_definition", "videoResolution", "video_resolution"),
        ).mapNotNull(::normalizeResolution)
            .firstOrNull()

    private fun resolveResolution(json: JSONObject?): String? {
        if (json == null) return null
        // Only the first non-blank key is normalized. If that string does not normalize, later key
        // names in this object are not tried, and the search moves to the nested render map and
        // then extra.
        return normalizeResolution(optNonBlankString(json, "definition", "resolution", "videoDefinition", "video_definition", "videoResolution", "video_resolution"))
            ?: resolveResolution(findJsonObject(json, "renderRspMap", "render_rsp_map"))
            ?: resolveResolution(findJsonObject(json, "extra"))
    }

    // Returns the first key whose value is a JSON object, either nested directly or stored as a JSON string.
    private fun findJsonObject(
        json: JSONObject,
        vararg keys: String,
    ): JSONObject? {
        for (key in keys) {
            val direct = json.optJSONObject(key)
            if (direct != null) return direct
            // A value that is not an object is read as text and parsed; text that is blank or
            // fails to parse moves on to the next key.
            val text = json.optString(key)
            if (text.isNotBlank()) {
                val parsed = runCatching { JSONObject(text) }.getOrNull()
                if (parsed != null) return parsed
            }
        }
        return null
    }

    // Maps the short side of the video to a resolution level; the fast model uses wider thresholds.
    private fun resolveResolutionLevel(
        width: Long?,
        height: Long?,
        model: String?,
    ): String? {
        // Both dimensions must be positive, or no level is derived from size.
        if (width == null || height == null || width <= 0 || height <= 0) return null
        // Using the short side makes portrait and landscape agree, so 1080x1920 and 1920x1080 both
        // give 1080p.
        val shortSide = minOf(width, height)
        val isSeedanceFast = model == "Seedance_1.0_fast"
        val threshold720 = if (isSeedanceFast) 850L else 720L
        val threshold1080 = if (isSeedanceFast) 1100L else 1080L
        return when {
            // For a short side of 800, the default thresholds give 1080p, while the fast model
            // gives 720p because 800 is at most 850.
            shortSide <= 496L -> "480p"
            shortSide <= threshold720 -> "720p"
            shortSide <= threshold1080 -> "1080p"
            shortSide <= 1440L -> "2k"
            else -> "4k"
        }
    }

    /**
     * The first positive duration wins across top-level strings, the video object, its metadata,
     * and then extra. Strings are parsed as doubles and truncated, so "12500.7" gives 12500 ms and
     * 12.5 seconds.
     */
    private fun resolveDurationSeconds(action: ProductHistoryAction): Float =
        firstPositive(
            findNumberValue(action, "durationMs", "duration_ms", "arkVideoDurationMs", "ark_video_duration_ms"),
            findNumberAt(action, "video", "durationMs", "duration_ms"),
            findNumberAtPath(action, "video", "metadata", "durationMs", "duration_ms"),
            findNumberAt(action, "extra", "durationMs", "duration_ms"),
        )?.div(1000.0f) ?: 1.0f

    fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

    /**
     * Null and non-positive values are skipped, so a zero width from one source lets the next
     * source supply it.
     */
    private fun firstPositive(vararg values: Long?): Long? = values.firstOrNull { it != null && it > 0L }

    private fun putIfNotBlank(
        json: JSONObject,
        key: String,
        value: String?,
    ) {
        if (!value.isNullOrBlank()) json.put(key, value)
    }

    private fun findStringValue(
        action: ProductHistoryAction,
        vararg keys: String,
    ): String? {
        for (key in keys) {
            // For the same key, a non-blank rawAction value takes precedence over reportParams; a
            // blank one falls through.
            val value = firstNonBlank(action.rawAction[key], action.reportParams[key])
            if (value != null) return value
        }
        return null
    }

    /**
     * For each key, the first non-blank of rawAction and reportParams is parsed, so a non-numeric
     * rawAction value hides a numeric reportParams value. Keys that do not give a positive number
     * are skipped.
     */
    private fun findNumberValue(
        action: ProductHistoryAction,
        vararg keys: String,
    ): Long? =
        keys.asSequence()
            .map { key ->
                firstNonBlank(action.rawAction[key], action.reportParams[key])?.toDoubleOrNull()?.toLong()
            }
            .firstOrNull { it != null && it > 0L }

    private fun findStringAt(
        action: ProductHistoryAction,
        path: String,
        vararg keys: String,
    ): String? {
        val json = walkJsonPath(action, path) ?: return null
        return optNonBlankString(json, *keys)
    }

    private fun findNumberAt(
        action: ProductHistoryAction,
        path: String,
        vararg keys: String,
    ): Long? {
        val json = walkJsonPath(action, path) ?: return null
        return optPositiveLong(json, *keys)
    }

    private fun findNumberAtPath(
        action: ProductHistoryAction,
        path: String,
        childPath: String,
        vararg keys: String,
    ): Long? {
        // Parses the root field and then descends one child object, for example video and then
        // metadata.
        val json = walkJsonPath(action, path, childPath) ?: return null
        return optPositiveLong(json, *keys)
    }

    private fun findJsonObjectAt(
        action: ProductHistoryAction,
        path: String,
        vararg keys: String,
    ): JSONObject? {
        val json = walkJsonPath(action, path) ?: return null
        return findJsonObject(json, *keys)
    }

    // Parses the raw action field [root] as JSON and descends through the nested objects named in [path].
    private fun walkJsonPath(
        action: ProductHistoryAction,
        root: String,
        vararg path: String,
    ): JSONObject? {
        // A missing, blank or unparsable root field yields null. Each later step may be a nested
        // object or JSON text.
        var current = action.rawAction[root].takeIf { !it.isNullOrBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return null
        for (key in path) {
            current = findJsonObject(current, key) ?: return null
        }
        return current
    }

    private fun optNonBlankString(
        json: JSONObject,
        vararg keys: String,
    ): String? {
        for (key in keys) {
            // optString renders non-string values as text, so a numeric value also counts as
            // non-blank here.
            val value = json.optString(key)
            if (value.isNotBlank()) return value
        }
        return null
    }

    private fun optPositiveLong(
        json: JSONObject,
        vararg keys: String,
    ): Long? {
        for (key in keys) {
            // Numbers are truncated, and strings are parsed as doubles first so "720.0" works.
            // Other types, such as booleans or objects, are skipped.
            val value = json.opt(key)
            val number =
                when (value) {
                    is Number -> value.toLong()
                    is String -> value.trim().toDoubleOrNull()?.toLong()
                    else -> null
                }
            if (number != null && number > 0L) return number
        }
        return null
    }

    private data class VideoUpscaleResolutionSpec(
        val value: String,
        val label: String,
        val benefitType: String,
    )

    private data class SelectedResolutionOption(
        val value: String,
        val option: AgentImageInfo.ResolutionOption,
    )

    private const val SUBTITLE_ICON_URL =
        "https://images.example/tool-icons/subtitle-erase.webp"
    private const val UPSCALE_ICON_URL =
        "https://images.example/tool-icons/video-upscale.webp"
    private const val UPSCALE_RESOURCE_TYPE = "aigc"
    private const val UPSCALE_RESOURCE_ID = "cc_biz_video_super_resolution"
    /**
     * This order defines rank for resolutionRank and the upscale filter, and normalizeResolution
     * returns only these values.
     */
    private val resolutionLevels = listOf("480p", "720p", "1080p", "2k", "4k")
    /**
     * Must stay ascending, because buildUpscaleAction takes the first remaining spec as the
     * default.
     */
    private val upscaleSpecs =
        listOf(
            VideoUpscaleResolutionSpec("720p", "720P", "cc_biz_video_super_resolution_standard_720p"),
            VideoUpscaleResolutionSpec("1080p", "1080P", "cc_biz_video_super_resolution_standard_1080p"),
            VideoUpscaleResolutionSpec("2k", "2K", "cc_biz_video_super_resolution_standard_2k"),
            VideoUpscaleResolutionSpec("4k", "4K", "cc_biz_video_super_resolution_standard_4k"),
        )
    /**
     * Used only for upscale titles; 480p is absent because it is never a target.
     */
    private val displayLabels =
        mapOf(
            "720p" to "720P",
            "1080p" to "1080P",
            "2k" to "2K",
            "4k" to "4K",
        )
}

/*
 * Decides whether a product-history video result can offer a trim action, and rewrites a
 * generation request so it targets one trimmed video. buildTrimVideoAction goes through
 * shouldSupportTrim, which needs an asset id from resolveAssetId and rejects material type 0. It
 * then takes the first answer from the caller's model-config flag, a boolean flag found in the
 * action, or a model-library match. applyTrimVideoParams is a separate step that validates a time
 * range from the caller's extra map and replaces the media keys in the base params. Lookups read
 * the action's rawAction and reportParams maps and reparse the JSON strings stored under container
 * keys on each call; the object holds no mutable state.
 */
package com.ralmedor.main.history.product

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.settings.inputbox.ModelConfig
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig
import com.mimenix.config.obtainConfig
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object ProductHistoryTurboTrimVideoSupport {

    // Request keys that are replaced by the single trimmed video.
    private val videoParamKeys = listOf(
        "images",
        "videos",
        "materials",
        "characters",
        "imitationVideos",
        "imitation_videos"
    )

    /**
     * Returns null whenever shouldSupportTrim refuses; otherwise it builds a new action with the
     * fixed id "trim_video".
     */
    fun buildTrimVideoAction(
        action: ProductHistoryAction,
        supportFromModelConfig: Boolean?
    ): AgentImageInfo.Action? {
        if (!shouldSupportTrim(action, supportFromModelConfig)) return null
        return AgentImageInfo.Action(
            "trim_video",
            "https://cdn.example/obj/app-buz/cms/8ee870c227796b396cfa3c9e083d89e7.png",
            "片段重拍",
            true
        )
    }

    /**
     * Returns null without touching baseParams when extra is canceled or has no valid range.
     * Otherwise it mutates baseParams in place and returns that same object. For example,
     * timeRange {startTimeUs 1000000, endTimeUs 3500000} with duration 8000000 yields the given
     * videos array, the fixed prompt, realVideoDuration 8000000 and that range.
     */
    fun applyTrimVideoParams(
        baseParams: JSONObject,
        videos: JSONArray,
        duration: Long?,
        extra: Map<String, Any?>
    ): JSONObject? {
        if (isCanceled(extra)) return null
        val timeRange = parseTimeRange(extra) ?: return null
        // Removing every listed key before adding videos means no earlier images, materials or
        // character lists stay beside the trimmed clip.
        videoParamKeys.forEach { baseParams.remove(it) }
        baseParams.put("videos", videos)
        // Any prompt already in baseParams is overwritten.
        baseParams.put("prompt", "对【@视频1】进行局部修改：")
        if (duration != null) {
            baseParams.put("realVideoDuration", duration)
        }
        baseParams.put("videoTrimTimeRange", timeRange)
        return baseParams
    }

    /**
     * Prefers an id that findStringField finds under the payload keys over action.assetId. Each
     * candidate is dropped when, after normalizeId, it equals the task id, pippit asset id, uri or
     * vid. So a payload asset_id equal to the vid falls back to action.assetId, or to null if that
     * matches too.
     */
    fun resolveAssetId(action: ProductHistoryAction): String? {
        val fromPayload = normalizeId(
            findStringField(action, "asset_id", "assetId", "source_asset_id")
        )?.takeIf { !matchesAssetIdentifier(action, it) }
        val fromAssetId = normalizeId(action.assetId)?.takeIf { !matchesAssetIdentifier(action, it) }
        return firstNonBlank(
            fromPayload,
            fromAssetId
        )
    }

    // True when the candidate is really a task id, pippit asset id, uri or vid rather than an asset id.
    private fun matchesAssetIdentifier(action: ProductHistoryAction, candidate: String): Boolean {
        val identifiers = listOfNotNull(
            resolveRenderTaskId(action),
            resolvePippitAssetId(action),
            findStringField(action, "uri"),
            findStringField(action, "vid", "VID")
        )
        // Only the candidate is trimmed; identifiers are compared as found, so one with
        // surrounding spaces never matches.
        val normalizedCandidate = candidate.trim()
        return identifiers.any { it == normalizedCandidate }
    }

    // Reads "timeRange" (object, map or JSON string), falling back to start/end microsecond fields.
    private fun parseTimeRange(payload: Map<String, Any?>): JSONObject? {
        val rawTimeRange = payload["timeRange"]
        val timeRange = when (rawTimeRange) {
            is JSONObject -> rawTimeRange
            is Map<*, *> -> JSONObject().apply {
                // Non-string keys and null values are dropped when a map is copied.
                rawTimeRange.forEach { (key, value) ->
                    if (key is String && value != null) {
                        put(key, value)
                    }
                }
            }
            is String -> rawTimeRange.let {
                runCatching { JSONObject(it) }.getOrNull()
            } ?: run {
                val start = payload["start_time_us"].toLongOrNullSafely()
                val end = payload["end_time_us"].toLongOrNullSafely()
                if (start == null || end == null) return null
                JSONObject()
                    .put("startTimeUs", start)
                    .put("endTimeUs", end)
            }
            else -> {
                val start = payload["start_time_us"].toLongOrNullSafely()
                val end = payload["end_time_us"].toLongOrNullSafely()
                if (start == null || end == null) return null
                JSONObject()
                    .put("startTimeUs", start)
                    .put("endTimeUs", end)
            }
        }
        // Whatever the source, both bounds are read again as Long, so "1500000.7" becomes 1500000,
        // and no other fields reach the result.
        val start = timeRange.opt("startTimeUs").toLongOrNullSafely() ?: return null
        val end = timeRange.opt("endTimeUs").toLongOrNullSafely() ?: return null
        // Rejects negative starts and empty or reversed ranges: start 0 with end 0 gives null,
        // while start 0 with end 1 is accepted.
        if (start < 0L || end <= start) return null
        return JSONObject()
            .put("startTimeUs", start)
            .put("endTimeUs", end)
    }

    /**
     * A missing asset id or material type 0 refuses even when supportFromModelConfig is true. An
     * explicit flag, true or false, from the caller or the action settles the answer before the
     * model library is consulted. A missing or unparsable material type does not block.
     */
    private fun shouldSupportTrim(action: ProductHistoryAction, supportFromModelConfig: Boolean?): Boolean {
        val assetId = resolveAssetId(action)
        if (assetId.isNullOrBlank()) return false
        if (getMaterialType(action) == 0) return false
        supportFromModelConfig?.let { return it }
        isSupportTrimVideo(action)?.let { return it }
        return findMatchingModelItem(action) != null
    }

    /**
     * Parses through Double so "2" and "2.0" both give 2; non-numeric text gives null.
     */
    private fun getMaterialType(action: ProductHistoryAction): Int? {
        val raw = findStringField(action, "materialType", "material_type") ?: return null
        return raw.toDoubleOrNull()?.toInt()
    }

    /**
     * The first spelling that yields a parseable boolean in any source wins.
     */
    private fun isSupportTrimVideo(action: ProductHistoryAction): Boolean? {
        return findBooleanFlag(
            action,
            "isSupportTrimVideoResult",
            "supportTrimVideoResult",
            "is_support_trim_video_result",
            "support_trim_video_result"
        )
    }

    // Finds a model that supports partial editing and whose keywords appear in the action's parameters.
    private fun findMatchingModelItem(action: ProductHistoryAction): ModelItemConfig? {
        // Any failure, including the cast to ModelConfig, is caught and reported as no match.
        return runCatching {
            val fullConfig = obtainConfig(ModelSettingsConfig::class) as ModelConfig
            val supportedModels = normalizeTokens(fullConfig.partialEditSupportedModels).toSet()
            if (supportedModels.isEmpty()) return@runCatching null
            // Each string parameter is expanded into its JSON leaves and normalized, so a param
            // "[\"Model-A\"]" contributes the token "model-a".
            val actionTokens = normalizeTokens(collectParamValues(action).flatMap { parseStringList(it) })
            // An item must share a keyword with the partial-edit list and also with the action's
            // tokens. With supported ["model-a"], an item keyed "Model-A" whose key appears in the
            // params is returned. Items with material type 0 are skipped, and the first match in
            // library order wins.
            fullConfig.modelLibrary.values
                .filter { it.materialType != 0 }
                .filter { item -> normalizeTokens(collectModelKeywords(item)).any { token -> token in supportedModels } }
                .firstOrNull { item -> normalizeTokens(collectModelKeywords(item)).any { token -> token in actionTokens } }
        }.getOrNull()
    }

    private fun collectParamValues(action: ProductHistoryAction): List<String> {
        // Numbers, booleans and nested maps are ignored; rawAction values come before reportParams
        // values.
        return (action.rawAction.values + action.reportParams.values).filterIsInstance<String>()
    }

    private fun collectModelKeywords(item: ModelItemConfig): List<String> {
        // Null and blank fields are removed and duplicates are dropped; case is folded later by
        // normalizeTokens.
        return listOf(
            item.key,
            item.reportName,
            item.name,
            item.abbreviatedName,
            item.materialCompatibilityGroup,
            item.modelSwitchClusterKey,
            item.videoAuditKey,
            item.benefitTuple?.resourceId.orEmpty(),
            item.benefitTuple?.benefitType.orEmpty()
        )
            .plus(item.benefitMapByCombination.keys)
            .plus(item.benefitMapByCombination.values.flatMap { listOf(it.resourceId, it.benefitType) })
            .mapNotNull { it?.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
    }

    private fun normalizeTokens(values: List<String>): List<String> {
        // For example, "  Model-A " and "model-a" collapse to the single token "model-a".
        return values.map { it.trim().lowercase(Locale.ROOT) }.filterNot { it.isEmpty() }.distinct()
    }

    // Expands a value that may hold JSON into all of its string leaves.
    private fun parseStringList(value: String): List<String> {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) return emptyList()
        // Malformed text that starts with a brace or bracket is kept as the raw trimmed string.
        // Valid JSON such as {"a":["x",1]} yields ["x", "1"].
        return runCatching {
            when {
                trimmed.startsWith("{") -> collectStrings(JSONObject(trimmed))
                trimmed.startsWith("[") -> collectStringsFromArray(JSONArray(trimmed))
                else -> listOf(trimmed)
            }
        }.getOrElse { listOf(trimmed) }
    }

    /**
     * String values go back through parseStringList, so JSON held inside a string is expanded too.
     * Numbers and booleans become their text.
     */
    private fun collectStrings(jsonObject: JSONObject): List<String> {
        val result = mutableListOf<String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            when (val value = jsonObject.opt(keys.next())) {
                is JSONObject -> result += collectStrings(value)
                is JSONArray -> result += collectStringsFromArray(value)
                is String -> result += parseStringList(value)
                // A JSONObject.NULL value is not Kotlin null, so it reaches the else branch and
                // adds the text "null".
                null -> Unit
                else -> value.toString().takeIf { it.isNotBlank() }?.let(result::add)
            }
        }
        return result
    }

    /**
     * Mirrors collectStrings for arrays and keeps element order.
     */
    private fun collectStringsFromArray(jsonArray: JSONArray): List<String> {
        val result = mutableListOf<String>()
        for (index in 0 until jsonArray.length()) {
            when (val value = jsonArray.opt(index)) {
                is JSONObject -> result += collectStrings(value)
                is JSONArray -> result += collectStringsFromArray(value)
                is String -> result += parseStringList(value)
                null -> Unit
                else -> value.toString().takeIf(String::isNotBlank)?.let(result::add)
            }
        }
        return result
    }

    /**
     * Searches key by key. For each key it checks rawAction, reportParams, resultActionConfig,
     * then that config nested under report, clientExtra and inputInfo, then extra and video,
     * before trying the next key. A value that does not parse as a boolean is skipped rather than
     * read as false.
     */
    private fun findBooleanFlag(action: ProductHistoryAction, vararg keys: String): Boolean? {
        keys.forEach { key ->
            action.rawAction[key].toBooleanOrNullSafely()?.let { return it }
            action.reportParams[key].toBooleanOrNullSafely()?.let { return it }
            readJsonField(action, "resultActionConfig", key).toBooleanOrNullSafely()?.let { return it }
            readNestedJsonField(action, "report", "resultActionConfig", key).toBooleanOrNullSafely()
                ?.let { return it }
            readNestedJsonField(action, "clientExtra", "resultActionConfig", key).toBooleanOrNullSafely()
                ?.let { return it }
            readNestedJsonField(action, "inputInfo", "resultActionConfig", key).toBooleanOrNullSafely()
                ?.let { return it }
            readJsonField(action, "extra", key).toBooleanOrNullSafely()?.let { return it }
            readJsonField(action, "video", key).toBooleanOrNullSafely()?.let { return it }
        }
        return null
    }

    /**
     * Uses the same key-major order as findBooleanFlag. Non-string map entries are ignored, and
     * JSON values are read as text through optString.
     */
    private fun findStringField(action: ProductHistoryAction, vararg keys: String): String? {
        keys.forEach { key ->
            val value = firstNonBlank(
                action.rawAction[key] as? String,
                action.reportParams[key] as? String,
                readJsonField(action, "video", key),
                readNestedJsonField(action, "video", "metadata", key),
                readJsonField(action, "image", key),
                readJsonField(action, "asset_identifier", key)
            )
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return null
    }

    /**
     * The container must be stored as a JSON string. A missing key, a non-string value, invalid
     * JSON or a blank field all give null.
     */
    private fun readJsonField(action: ProductHistoryAction, containerKey: String, fieldKey: String): String? {
        return runCatching {
            val container = action.rawAction[containerKey] as? String
            val json = container?.takeIf { it.isNotBlank() } ?: return null
            JSONObject(json).optString(fieldKey).takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    private fun readNestedJsonField(
        action: ProductHistoryAction,
        containerKey: String,
        nestedContainerKey: String,
        fieldKey: String
    ): String? {
        return runCatching {
            val container = action.rawAction[containerKey] as? String
            val json = container?.takeIf { it.isNotBlank() } ?: return null
            val nestedJson = JSONObject(json)
            // The nested container must be a JSON object; a nested JSON string is not parsed.
            val nestedValue = nestedJson.optJSONObject(nestedContainerKey) ?: return null
            nestedValue.optString(fieldKey).takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    /**
     * Returns the first argument with visible text, untrimmed, or null when all are null or blank.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * Checks rawAction first, then the asset_identifier and video containers, and returns the
     * first candidate that normalizeId maps to a non-null value.
     */
    private fun resolvePippitAssetId(action: ProductHistoryAction): String? {
        return listOf(
            action.rawAction["pippitAssetId"] as? String,
            action.rawAction["pippit_asset_id"] as? String,
            readJsonField(action, "asset_identifier", "pippitAssetId"),
            readJsonField(action, "asset_identifier", "pippit_asset_id"),
            readJsonField(action, "video", "pippitAssetId"),
            readJsonField(action, "video", "pippit_asset_id")
        ).firstNotNullOfOrNull(::normalizeId)
    }

    /**
     * Only string values in rawAction are checked, and blank ones are skipped.
     */
    private fun resolveRenderTaskId(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.rawAction["renderTaskId"] as? String,
            action.rawAction["render_task_id"] as? String,
            action.rawAction["taskId"] as? String,
            action.rawAction["task_id"] as? String
        )
    }

    /**
     * Numbers are truncated before the zero test, so 0.5 reads as false. Strings other than the
     * six listed words give null.
     */
    private fun Any?.toBooleanOrNullSafely(): Boolean? {
        return when (this) {
            is Boolean -> this
            is Number -> this.toInt() != 0
            is String -> when (this.trim().lowercase(Locale.ROOT)) {
                "1", "true", "yes" -> true
                "0", "false", "no" -> false
                else -> null
            }
            else -> null
        }
    }

    /**
     * Fractional text is truncated toward zero, so "12.9" gives 12; other types give null.
     */
    private fun Any?.toLongOrNullSafely(): Long? {
        return when (this) {
            is Number -> this.toLong()
            is String -> this.trim().toDoubleOrNull()?.toLong()
            else -> null
        }
    }

    /**
     * Anything that parses as true, such as "yes" or 1, cancels; a missing or unparsable value
     * does not.
     */
    private fun isCanceled(payload: Map<String, Any?>): Boolean = payload["canceled"].toBooleanOrNullSafely() == true
}

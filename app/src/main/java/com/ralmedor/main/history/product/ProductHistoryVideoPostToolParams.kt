/*
 * Builds the JSON request parameters for a video post tool from a stored history action. Each
 * value is looked up first in the parameters of the original video-part tool call, found in the
 * action's raw input or output, and then in action-level sources such as an extra object, report
 * params and embedded video, image or asset JSON. Duration goes through a fixed chain of sources
 * that turns milliseconds into seconds. The object holds no state, and malformed JSON read through
 * its parse helpers gives null instead of throwing.
 */
package com.ralmedor.main.history.product

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import org.json.JSONArray
import org.json.JSONObject

internal object ProductHistoryVideoPostToolParams {
    fun buildVideoPostParams(action: ProductHistoryAction, option: AgentImageInfo.Action): JSONObject? {
        // Without a usable asset id no request is built. The subtitle_erase option also copies the
        // resolution into the base params.
        val assetId = getAssetId(action) ?: return null
        return ProductHistoryVideoPostToolSupport.buildRequestParams(
            baseParams = buildBaseParams(action, option.key == "subtitle_erase"),
            videos = buildAssetList(assetId),
            option = option
        )
    }

    fun originalVideoPartParam(action: ProductHistoryAction): JSONObject? {
        // Both raw strings are parsed first, but mapNotNull is lazy, so the output is searched
        // only when the input holds no video-part call.
        return sequenceOf(parseJsonObject(action.rawAction["__history_raw_input"] as String?), parseJsonObject(action.rawAction["__history_raw_output"] as String?))
            .filterNotNull()
            .mapNotNull(::findVideoPartParam)
            .firstOrNull()
    }

    /**
     * This recomputes the original params on each call. buildBaseParams instead passes its already
     * computed copy to resolveModel.
     */
    fun getModel(action: ProductHistoryAction): String? = resolveModel(action, originalVideoPartParam(action))

    /**
     * The original params are computed once here and shared by every lookup below. Keys whose
     * value is not found are left out, not written as null.
     */
    private fun buildBaseParams(action: ProductHistoryAction, isOnlyRemoveSubtitles: Boolean): JSONObject = originalVideoPartParam(action).let { original ->
        JSONObject().apply {
            getDurationSec(action, original)?.let { put("durationSec", it) }
            (getFirstStringFromObject(original, "language") ?: getFirstStringFromActionKeys(action, "language"))?.let { put("language", it) }
            (getFirstStringFromObject(original, "ratio", "aspect_ratio", "aspectRatio") ?: getFirstStringFromActionKeys(action, "ratio", "aspect_ratio", "aspectRatio"))?.let { put("ratio", it) }
            resolveModel(action, original)?.let { put("model", it) }
            if (isOnlyRemoveSubtitles) {
                (getFirstStringFromObject(original, "resolution") ?: getFirstStringFromActionKeys(action, "resolution"))?.let { put("resolution", it) }
            }
        }
    }

    /**
     * The asset list always holds exactly one entry.
     */
    private fun buildAssetList(assetId: String): JSONArray = JSONArray().put(JSONObject().put("assetId", assetId))

    // True when the id equals one of the action's own result, task or asset ids.
    private fun matchesAsset(action: ProductHistoryAction, assetId: String): Boolean {
        // Only the given id is trimmed; the ids it is compared against are taken as they are.
        val normalized = assetId.trim()
        // getAssetId uses this check to reject candidates that are really the action's own result,
        // task, asset, uri or vid value.
        return listOf(action.resultId, getRenderTaskId(action), getPippitAssetId(action), getFirstAssetUri(action, "uri"), getFirstAssetUri(action, "vid", "VID")).any { it == normalized }
    }

    /**
     * Search order is top-level content, then entry_list messages, then the same two inside
     * last_run; the first hit wins.
     */
    fun findVideoPartParam(payload: JSONObject): JSONObject? =
        findVideoPartInContent(payload)
            ?: findVideoPartInMessages(payload.optJSONArray("entry_list"))
            ?: payload.optJSONObject("last_run")?.let { it -> findVideoPartInContent(it) ?: findVideoPartInMessages(it.optJSONArray("entry_list")) }

    /**
     * Entries that are not objects or have no message are skipped, and the first message holding a
     * video-part call wins.
     */
    private fun findVideoPartInMessages(entries: JSONArray?): JSONObject? {
        if (entries == null) return null
        for (i in 0 until entries.length()) {
            val entry = entries.optJSONObject(i) ?: continue
            val message = entry.optJSONObject("message") ?: continue
            findVideoPartInContent(message)?.let { return it }
        }
        return null
    }

    /**
     * A content item matches only when its sub_type is the direct tool call request and its data
     * string parses to a tool_name of the video-part tool. The param field is itself a JSON
     * string. A blank param moves on to the next item, but an unparseable one ends the search with
     * null.
     */
    private fun findVideoPartInContent(message: JSONObject?): JSONObject? {
        val content = message?.optJSONArray("content") ?: return null
        for (i in 0 until content.length()) {
            val item = content.optJSONObject(i) ?: continue
            if (item.optString("sub_type") != "biz/x_data_direct_tool_call_req") continue
            val data = parseJsonObject(item.optString("data")) ?: continue
            if (data.optString("tool_name") != "biz/x_tool_name_video_part") continue
            val param = data.optString("param")
            if (param.isNotBlank()) return parseJsonObject(param)
        }
        return null
    }

    /**
     * Sources go from most to least specific, and the first positive value wins. For example, with
     * no seconds keys, a duration of 5000 becomes 5. A duration_ms of 900 becomes 0, is rejected,
     * and the next source is tried.
     */
    fun getDurationSec(action: ProductHistoryAction, original: JSONObject? = originalVideoPartParam(action)): Long? = firstPositive(
        getFirstLong(original, "duration_sec", "durationSec"),
        getFirstLongFromAction(action, "duration_sec", "durationSec"),
        normalizeDurationSec(getFirstLong(original, "duration")),
        normalizeDurationSec(getFirstLongFromAction(action, "duration")),
        millisToSeconds(getFirstLong(original, "duration_ms", "durationMs", "ark_video_duration_ms", "arkVideoDurationMs")),
        millisToSeconds(getFirstLongFromAction(action, "duration_ms", "durationMs", "ark_video_duration_ms", "arkVideoDurationMs")),
        millisToSeconds(getDurationFromJsonField(action, "metadata", "duration_ms", "durationMs")),
        millisToSeconds(getDurationFromJsonField(action, "extra", "ark_video_duration_ms", "arkVideoDurationMs")),
        millisToSeconds(getLongFromNestedJson(action, "video", "metadata", "duration_ms", "durationMs")),
        millisToSeconds(getLongFromNestedJson(action, "video", "extra", "ark_video_duration_ms", "arkVideoDurationMs"))
    )

    /**
     * For each key in turn, the extra-object string comes before the asset lookups, and the chosen
     * text must pass normalizeValue.
     */
    private fun getFirstStringFromActionKeys(action: ProductHistoryAction, vararg keys: String): String? = keys.firstNotNullOfOrNull { normalizeValue(firstNonBlank(getExtraString(action, it), getFirstAssetUri(action, it))) }

    /**
     * A missing key gives an empty string from optString, which normalizeValue then drops, so the
     * next key is tried.
     */
    private fun getFirstStringFromObject(payload: JSONObject?, vararg keys: String): String? = keys.firstNotNullOfOrNull { normalizeValue(payload?.optString(it)) }

    /**
     * The container entry is a JSON string; the value is read from an object nested one level
     * inside it.
     */
    private fun getNestedStringFromRaw(action: ProductHistoryAction, containerKey: String, nestedKey: String, valueKey: String): String? = runCatching {
        val raw = (action.rawAction[containerKey] as String?)?.takeIf { it.isNotBlank() } ?: return null
        val nested = JSONObject(raw).optJSONObject(nestedKey) ?: return null
        nested.optString(valueKey).ifBlank { null }
    }.getOrNull()

    private fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

    // Treats blank, "0" and placeholder texts as missing.
    private fun normalizeValue(value: String?): String? = value?.trim()?.takeIf {
        it.isNotBlank() && it != "0" && !it.equals("null", ignoreCase = true) && !it.equals("undefined", ignoreCase = true) && !it.equals("none", ignoreCase = true)
    }

    /**
     * The camelCase key comes before the snake_case key, and render task ids come before plain
     * task ids.
     */
    private fun getRenderTaskId(action: ProductHistoryAction): String? = firstNonBlank(
        action.rawAction["renderTaskId"] as String?, action.rawAction["render_task_id"] as String?,
        action.rawAction["taskId"] as String?, action.rawAction["task_id"] as String?
    )

    private fun getPippitAssetId(action: ProductHistoryAction): String? = listOf(
        action.rawAction["pippitAssetId"] as String?, action.rawAction["pippit_asset_id"] as String?,
        getStringFromJsonField(action, "asset_identifier", "pippitAssetId"), getStringFromJsonField(action, "asset_identifier", "pippit_asset_id"),
        getStringFromJsonField(action, "video", "pippitAssetId"), getStringFromJsonField(action, "video", "pippit_asset_id")
    ).firstNotNullOfOrNull(::normalizeId)

    // Values above 1000 are taken as milliseconds.
    private fun normalizeDurationSec(value: Long?): Long? = when {
        // Zero, negative and missing values all count as absent.
        value == null || value <= 0L -> null
        // 1500 becomes 1 second, while exactly 1000 stays 1000 seconds.
        value > 1000L -> millisToSeconds(value)
        else -> value
    }

    /**
     * Integer division truncates, so 2500 gives 2, and anything under 1000 ms gives 0 and then
     * null.
     */
    private fun millisToSeconds(value: Long?): Long? = value?.takeIf { it > 0L }?.div(1000L)?.takeIf { it > 0L }

    private fun parseJsonObject(value: String?): JSONObject? = value?.takeIf { it.isNotBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() }

    private fun getDurationFromJsonField(action: ProductHistoryAction, containerKey: String, vararg keys: String): Long? = parseJsonObject(action.rawAction[containerKey] as String?)?.let { getFirstLong(it, *keys) }

    /**
     * The nested value may be a real JSON object or a string holding JSON.
     */
    private fun getLongFromNestedJson(action: ProductHistoryAction, containerKey: String, nestedKey: String, vararg keys: String): Long? = parseJsonObject(action.rawAction[containerKey] as String?)?.let { findFirstJsonObject(it, nestedKey)?.let { nested -> getFirstLong(nested, *keys) } }

    private fun getStringFromJsonField(action: ProductHistoryAction, containerKey: String, valueKey: String): String? = runCatching { (action.rawAction[containerKey] as String?)?.takeIf { it.isNotBlank() }?.let { JSONObject(it).optString(valueKey).ifBlank { null } } }.getOrNull()

    /**
     * Numbers are truncated, so 12.7 becomes 12.
     */
    private fun toDurationSec(value: Any?): Long? = when (value) {
        is Number -> value.toLong().takeIf { it > 0L }
        is String -> parseDurationString(value)
        else -> null
    }

    /**
     * "12.5" becomes 12, while "0.4" truncates to 0 and gives null.
     */
    private fun parseDurationString(value: String?): Long? = value?.trim()?.toDoubleOrNull()?.toLong()?.takeIf { it > 0L }

    private fun firstPositive(vararg values: Long?): Long? = values.firstOrNull { it != null && it > 0L }

    /**
     * This is also used for millisecond keys; the conversion happens in the callers.
     */
    private fun getFirstLong(payload: JSONObject?, vararg keys: String): Long? = keys.firstNotNullOfOrNull { toDurationSec(payload?.opt(it)) }

    private fun getFirstLongFromAction(action: ProductHistoryAction, vararg keys: String): Long? = keys.firstNotNullOfOrNull {
        // The extra object is checked before the asset sources for each key.
        parseDurationString(getExtraString(action, it)) ?: parseDurationString(getFirstAssetUri(action, it))
    }

    /**
     * Keys are tried in order, and for each key the sources go raw action, report params, video,
     * video metadata, image, then asset identifier. The first key with any non-blank value wins.
     */
    private fun getFirstAssetUri(action: ProductHistoryAction, vararg keys: String): String? = keys.firstNotNullOfOrNull { key ->
        firstNonBlank(
            action.rawAction[key] as String?, action.reportParams[key],
            getStringFromJsonField(action, "video", key),
            getNestedStringFromRaw(action, "video", "metadata", key),
            getStringFromJsonField(action, "image", key),
            getStringFromJsonField(action, "asset_identifier", key)
        )
    }

    /**
     * The first key that holds an object, or a string that parses to one, wins.
     */
    private fun findFirstJsonObject(payload: JSONObject, vararg keys: String): JSONObject? = keys.firstNotNullOfOrNull { key ->
        payload.optJSONObject(key) ?: parseJsonObject(payload.optString(key))
    }

    /**
     * A uri-derived id comes before the top-level id. For example, if the uri id equals resultId
     * it is dropped, and a top-level id that passes the same check is returned instead.
     */
    fun getAssetId(action: ProductHistoryAction): String? {
        val uriId = normalizeId(getFirstAssetUri(action, "asset_id", "assetId", "source_asset_id"))
        val topLevelId = normalizeId(action.assetId)
        return firstNonBlank(
            uriId?.takeUnless { matchesAsset(action, it) },
            topLevelId?.takeUnless { matchesAsset(action, it) }
        )
    }

    /**
     * Raw input comes before raw output; in each, a direct extra comes before data.extra. The
     * action's own extra field is the last fallback.
     */
    private fun findExtraObject(action: ProductHistoryAction): JSONObject? {
        val rawInput = parseJsonObject(action.rawAction["__history_raw_input"] as String?)
        val rawOutput = parseJsonObject(action.rawAction["__history_raw_output"] as String?)
        return rawInput?.let { findFirstJsonObject(it, "extra") }
            ?: rawInput?.let { findFirstJsonObject(it, "data") }?.let { findFirstJsonObject(it, "extra") }
            ?: rawOutput?.let { findFirstJsonObject(it, "extra") }
            ?: rawOutput?.let { findFirstJsonObject(it, "data") }?.let { findFirstJsonObject(it, "extra") }
            ?: parseJsonObject(action.rawAction["extra"] as String?)
    }

    /**
     * Every call parses the raw input and output again; blank values give null.
     */
    private fun getExtraString(action: ProductHistoryAction, key: String): String? = findExtraObject(action)?.optString(key)?.ifBlank { null }

    /**
     * The original params come before the action-level keys, and for each source model, model_id
     * and modelId are tried in that order.
     */
    private fun resolveModel(action: ProductHistoryAction, original: JSONObject?): String? = getFirstStringFromObject(original, "model", "model_id", "modelId")
        ?: getFirstStringFromActionKeys(action, "model", "model_id", "modelId")
}

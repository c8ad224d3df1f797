/*
 * Derives share panel tracking fields from a ProductHistoryAction by searching several sources in
 * a fixed order. The order is typed fields, then reportParams, then rawAction, each checked under
 * snake_case and then camelCase keys. The drama flag and first-publish value are both gated on the
 * same type-tag scan. The first-publish value may also come from event_info JSON embedded in
 * rawAction.
 */
package com.ralmedor.main.history.product

import org.json.JSONObject

/**
 * 分享面板埋点扩展字段的派生逻辑，以纯函数工具的形式提供。
 */
internal object ProductHistorySharePanelTrackingSupport {

    /**
     * Returns the first non-blank candidate, or null if every source is null or blank.
     */
    fun getGenerateType(action: ProductHistoryAction): String? = action.run {
        firstNonBlank(
            generateType,
            reportParams["generate_type"],
            reportParams["generateType"],
            rawAction["generate_type"],
            rawAction["generateType"],
        )
    }

    fun getInspirationId(action: ProductHistoryAction): String? = action.run {
        firstNonBlank(
            reportParams["inspiration_id"],
            reportParams["inspirationId"],
            rawAction["inspiration_id"],
            rawAction["inspirationId"],
        )
    }

    /**
     * The first value that normalizes wins, so an unrecognized value such as "yes" falls through
     * to the next source. The event info map is parsed before the sequence is built, even when an
     * earlier source matches.
     */
    private fun explicitFirstPublish(action: ProductHistoryAction): String? {
        val eventInfo = getEventInfoMap(action)
        return sequenceOf(
            action.reportParams["is_first_publish"],
            action.reportParams["isFirstPublish"],
            action.rawAction["is_first_publish"],
            action.rawAction["isFirstPublish"],
            eventInfo["is_first_publish"],
            eventInfo["isFirstPublish"],
        ).mapNotNull(::normalizeBinaryValue).firstOrNull()
    }

    /**
     * Example: " TRUE " becomes "1", "false" becomes "0", and "yes" or null becomes null.
     */
    fun normalizeBinaryValue(value: String?): String? = when (value?.trim()?.lowercase()) {
        "1", "true" -> "1"
        "0", "false" -> "0"
        else -> null
    }

    /**
     * Prefers the event_info JSON string. It falls back to the event_info object nested in
     * api_raw_input_param when the first result is empty, whether from a missing, blank or
     * malformed value or only null entries.
     */
    private fun getEventInfoMap(action: ProductHistoryAction): Map<String, String> {
        val eventInfoJson = firstNonBlank(
            action.rawAction["event_info"],
            action.rawAction["eventInfo"],
        )
        val fromEventInfo = parseEventInfo(eventInfoJson)
        if (fromEventInfo.isNotEmpty()) {
            return fromEventInfo
        }

        val rawInputJson = firstNonBlank(
            action.rawAction["api_raw_input_param"],
            action.rawAction["apiRawInputParam"],
        )
        // A missing or malformed JSON string makes JSONObject throw, and that case yields an empty
        // map.
        return runCatching {
            JSONObject(rawInputJson.orEmpty()).optJSONObject("event_info")?.toStringMap().orEmpty()
        }.getOrDefault(emptyMap())
    }

    private fun parseEventInfo(value: String?): Map<String, String> = runCatching {
        JSONObject(value.orEmpty()).toStringMap()
    }.getOrDefault(emptyMap())

    private fun isNestDrama(action: ProductHistoryAction): Boolean =
        candidateTypeValues(action).any { it.equals("NEST_DRAMA", ignoreCase = true) }

    /**
     * Matches DramaAgent, DRAMA_AGENT or NEST_DRAMA in any case across every type candidate,
     * including task_type keys.
     */
    private fun hasDramaTag(action: ProductHistoryAction): Boolean {
        return candidateTypeValues(action).any {
            it.equals("DramaAgent", ignoreCase = true) ||
                it.equals("DRAMA_AGENT", ignoreCase = true) ||
                it.equals("NEST_DRAMA", ignoreCase = true)
        }
    }

    fun getDramaAgentFlag(action: ProductHistoryAction): String =
        if (hasDramaTag(action)) "1" else "0"

    /**
     * Non-drama actions always report "0". Otherwise an explicit flag wins. Without one,
     * NEST_DRAMA with an inspiration id gives "0", for example generateType "NEST_DRAMA" with
     * inspiration_id "x", while any other drama action gives "1".
     */
    fun resolveFirstPublish(action: ProductHistoryAction): String {
        if (!hasDramaTag(action)) return "0"
        explicitFirstPublish(action)?.let { return it }
        return when {
            isNestDrama(action) && getInspirationId(action) != null -> "0"
            else -> "1"
        }
    }

    private fun candidateTypeValues(action: ProductHistoryAction): Sequence<String?> = sequenceOf(
        action.generateType,
        action.reportParams["generate_type"],
        action.reportParams["generateType"],
        action.reportParams["task_type"],
        action.reportParams["taskType"],
        action.rawAction["generate_type"],
        action.rawAction["generateType"],
        action.rawAction["task_type"],
        action.rawAction["taskType"],
    )

    private fun firstNonBlank(vararg values: String?): String? =
        values.firstOrNull { !it.isNullOrBlank() }

    /**
     * Drops keys whose value is JSONObject.NULL and stringifies the rest, so nested objects become
     * their JSON text.
     */
    private fun JSONObject.toStringMap(): Map<String, String> {
        return keys().asSequence().mapNotNull { key ->
            opt(key)?.takeIf { it != JSONObject.NULL }?.let { key to it.toString() }
        }.toMap()
    }
}

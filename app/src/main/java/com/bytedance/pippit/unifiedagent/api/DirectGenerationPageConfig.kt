/*
 * Holds the settings used to open a direct generation page and converts them to and from org.json
 * objects. toJson writes each field and nests the submit payload, cover and report map as their
 * own objects. fromJson reads those fields back and rebuilds the report map key by key. It returns
 * the config only when isValid holds. fromJsonString wraps this in a parse guard, so blank or
 * malformed text yields null instead of throwing.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

data class DirectGenerationPageConfig(
    val mediaKind: DirectGenerationMediaKind,
    val entry: DirectGenerationEntry,
    val generationMode: String,
    val catalogScene: String = "unified_agent",
    val threadId: String,
    val runId: String,
    val messageId: String = "",
    val submitPayload: DirectGenerationSubmitPayload? = null,
    val cover: DirectGenerationCover = DirectGenerationCover(),
    val reportParams: Map<String, String> = emptyMap(),
) {
    // HOME_DIRECT needs run, message and submit payload; HISTORY only needs the run.
    val isValid: Boolean
        get() = threadId.isNotBlank() && generationMode.isNotBlank() && when (entry) {
            DirectGenerationEntry.HOME_DIRECT -> runId.isNotBlank() && messageId.isNotBlank() && submitPayload != null
            DirectGenerationEntry.HISTORY -> runId.isNotBlank()
        }

    /**
     * messageId is written only when non-blank and submitPayload only when non-null; fromJson
     * reads their absence back as an empty string and null, so a round trip keeps the same values.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("mediaKind", mediaKind.value)
            put("entry", entry.value)
            put("generationMode", generationMode)
            put("catalogScene", catalogScene)
            put("threadId", threadId)
            put("runId", runId)
            if (messageId.isNotBlank()) {
                put("messageId", messageId)
            }
            submitPayload?.let { put("submitPayload", it.toJson()) }
            put("cover", cover.toJson())
            // The report map becomes a nested object whose values fromJson reads back one key at a
            // time with optString.
            put(
                "report",
                JSONObject(reportParams)
            )
        }
    }

    fun toJsonString(): String = toJson().toString()

    companion object {
        // Blank input returns null early, and runCatching turns any exception from parsing or from
        // fromJson into null as well.
        fun fromJsonString(raw: String?): DirectGenerationPageConfig? {
            if (raw.isNullOrBlank()) {
                return null
            }
            return runCatching { fromJson(JSONObject(raw)) }.getOrNull()
        }

        fun fromJson(json: JSONObject): DirectGenerationPageConfig? {
            // If from returns null for mediaKind or entry, the whole config is rejected before any
            // other field is read.
            val mediaKind = DirectGenerationMediaKind.from(json.optString("mediaKind")) ?: return null
            val entry = DirectGenerationEntry.from(json.optString("entry")) ?: return null
            val report = mutableMapOf<String, String>()
            json.optJSONObject("report")?.let { reportJson ->
                val keys = reportJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // optString turns non-string values into text, so a numeric report value such
                    // as 3 comes back as "3".
                    report[key] = reportJson.optString(key)
                }
            }
            val config = DirectGenerationPageConfig(
                mediaKind = mediaKind,
                entry = entry,
                generationMode = json.optString("generationMode"),
                catalogScene = json.optString("catalogScene", "unified_agent"),
                threadId = json.optString("threadId"),
                runId = json.optString("runId"),
                messageId = json.optString("messageId"),
                submitPayload = DirectGenerationSubmitPayload.fromJson(json.optJSONObject("submitPayload")),
                cover = DirectGenerationCover.fromJson(json.optJSONObject("cover")),
                reportParams = report,
            )
            // The result is null rather than a partial config; for example, a HISTORY entry with a
            // blank runId stops here.
            return config.takeIf { it.isValid }
        }
    }
}

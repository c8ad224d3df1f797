/*
 * Holds the settings for opening an agent page and converts them to and from JSON, so a config can
 * be passed around as a string. toJson always writes the required fields and writes optional ones
 * only when they are set. fromJsonString parses a string and returns null on blank input or on any
 * failure. fromJson(JSONObject) rebuilds the config and throws if a canvasProject key is present
 * but does not parse.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Unified entry config for Lynx, native UI and close-and-open.
 */
data class UnifiedAgentPageConfig(
    val businessId: String,
    val scene: String,
    val enterFrom: String,
    val traceId: String? = null,
    val threadId: String? = null,
    val agentId: String? = null,
    val pageMode: UnifiedAgentPageMode = UnifiedAgentPageMode.NEW_THREAD,
    val featureFlags: Map<String, String> = emptyMap(),
    val reportParams: Map<String, String> = emptyMap(),
    val lynx: UnifiedAgentLynxConfig,
    val nativeUI: UnifiedAgentNativeUIConfig = UnifiedAgentNativeUIConfig(),
    val closeAndOpen: Boolean = false,
    val initialGenerationState: UnifiedAgentInitialGenerationState? = null,
    val directTrackingContext: Map<String, String> = emptyMap(),
    val canvasProject: CanvasProjectContext? = null,
    val conversationBinding: CanvasConversationBinding? = null,
) {
    /** The conversation a page shows is its thread. */
    val conversationId: String?
        get() = threadId

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("businessId", businessId)
            put("scene", scene)
            put("enterFrom", enterFrom)
            // Null ids are left out rather than written as JSON null. fromJson reads them back
            // through optNonBlankString, so a blank id such as "" also comes back as null.
            if (traceId != null) {
                put("traceId", traceId)
            }
            if (threadId != null) {
                put("threadId", threadId)
            }
            if (agentId != null) {
                put("agentId", agentId)
            }
            // The mode is stored by its value and read back through
            // UnifiedAgentPageMode.fromValue.
            put("pageMode", pageMode.value)
            put("featureFlags", JSONObject(featureFlags))
            put("reportParams", JSONObject(reportParams))
            // An empty tracking map is left out. fromJson turns the missing key back into an empty
            // map, so the round trip keeps the same value.
            if (directTrackingContext.isNotEmpty()) {
                put("directTrackingContext", JSONObject(directTrackingContext))
            }
            if (initialGenerationState != null) {
                put("initialGenerationState", initialGenerationState.toJson())
            }
            put("lynx", lynx.toJson())
            put("nativeUI", nativeUI.toJson())
            put("closeAndOpen", closeAndOpen)
            if (canvasProject != null) put("canvasProject", canvasProject.toJson())
            if (conversationBinding != null) put("conversationBinding", conversationBinding.toJson())
        }
    }

    fun toJsonString(): String {
        return toJson().toString()
    }

    companion object {
        fun fromJsonString(json: String?): UnifiedAgentPageConfig? {
            if (json.isNullOrBlank()) {
                return null
            }
            // Any exception, from malformed JSON or from the canvasProject require in fromJson,
            // becomes null here instead of propagating.
            return runCatching { fromJson(JSONObject(json)) }.getOrNull()
        }

        /**
         * Overload for a nullable string, with the same null-on-failure behaviour as
         * fromJsonString.
         */
        fun fromJson(json: String?): UnifiedAgentPageConfig? = fromJsonString(json)

        fun fromJson(json: JSONObject): UnifiedAgentPageConfig {
            // If a canvasProject key is present, CanvasProjectContext.fromJson must return
            // non-null for it, or require throws IllegalArgumentException. A missing key skips the
            // check.
            require(
                !json.has("canvasProject") || CanvasProjectContext.fromJson(
                    json.optJSONObject("canvasProject")
                ) != null
            ) { "invalid canvas project context" }
            // A missing required string becomes an empty string through optString, not an error.
            // Missing lynx or nativeUI objects are parsed from an empty JSONObject. closeAndOpen
            // is true if either the camelCase key or the snake_case key is true.
            return UnifiedAgentPageConfig(
                businessId = json.optString("businessId"),
                scene = json.optString("scene"),
                enterFrom = json.optString("enterFrom"),
                traceId = json.optNonBlankString("traceId"),
                threadId = json.optNonBlankString("threadId"),
                agentId = json.optNonBlankString("agentId"),
                pageMode = UnifiedAgentPageMode.fromValue(json.optString("pageMode")),
                featureFlags = json.optJSONObject("featureFlags").toStringMap(),
                reportParams = json.optJSONObject("reportParams").toStringMap(),
                directTrackingContext = json.optJSONObject("directTrackingContext").toStringMap(),
                initialGenerationState = json.optJSONObject("initialGenerationState")
                    ?.let(UnifiedAgentInitialGenerationState::fromJson),
                lynx = UnifiedAgentLynxConfig.fromJson(json.optJSONObject("lynx") ?: JSONObject()),
                nativeUI = UnifiedAgentNativeUIConfig.fromJson(json.optJSONObject("nativeUI") ?: JSONObject()),
                closeAndOpen = json.optBoolean("closeAndOpen", false) ||
                        json.optBoolean("close_and_open", false),
                canvasProject = CanvasProjectContext.fromJson(json.optJSONObject("canvasProject")),
                conversationBinding = CanvasConversationBinding.fromJson(
                    json.optJSONObject("conversationBinding")
                ),
            )
        }
    }
}

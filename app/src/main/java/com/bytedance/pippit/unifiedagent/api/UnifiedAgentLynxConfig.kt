/*
 * Holds the Lynx page settings for the unified-agent module and maps them to and from a
 * JSONObject; toJson and fromJson use the same four keys.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Lynx page configuration for the unified-agent module.
 *
 * Missing fields fall back to defaults.
 */
data class UnifiedAgentLynxConfig(
    val schema: String,
    val pageKey: String = "unified_agent_message_flow",
    val queryItems: Map<String, String> = emptyMap(),
    val extraData: JSONObject = JSONObject()
) {
    /**
     * These are plain getters over the constructor properties, and extra() hands out the extraData
     * object itself rather than a copy.
     */
    fun schema(): String = schema

    fun pageKey(): String = pageKey

    fun queryItems(): Map<String, String> = queryItems

    fun extra(): JSONObject = extraData

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("schema", schema)
            put("pageKey", pageKey)
            put("queryItems", JSONObject(queryItems))
            put("extraData", extraData)
        }
    }

    companion object {
        fun fromJson(json: JSONObject): UnifiedAgentLynxConfig {
            // A missing schema becomes an empty string, a missing pageKey takes the constructor's
            // default, and a missing extraData becomes a new empty JSONObject.
            return UnifiedAgentLynxConfig(
                schema = json.optString("schema"),
                pageKey = json.optString("pageKey", "unified_agent_message_flow"),
                queryItems = jsonToStringMap(json.optJSONObject("queryItems")),
                extraData = json.optJSONObject("extraData") ?: JSONObject()
            )
        }
    }
}

/*
 * Carries one native action call: identifying strings, the action name, and two free-form JSON
 * objects, context and payload. fromJson reads all of them from a single incoming JSONObject.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

data class UnifiedAgentNativeActionRequest(
    val version: Int,
    val requestId: String,
    val source: String,
    val eventName: String,
    val action: String,
    val context: JSONObject,
    val payload: JSONObject,
) {
    companion object {
        /**
         * Missing fields never make this fail. version defaults to 1 and the strings to empty,
         * while an absent or non-object context or payload becomes a fresh empty object.
         */
        fun fromJson(json: JSONObject): UnifiedAgentNativeActionRequest {
            return UnifiedAgentNativeActionRequest(
                version = json.optInt("version", 1),
                requestId = json.optString("requestId"),
                source = json.optString("source"),
                eventName = json.optString("eventName"),
                action = json.optString("action"),
                context = json.optJSONObject("context") ?: JSONObject(),
                payload = json.optJSONObject("payload") ?: JSONObject(),
            )
        }
    }
}

/*
 * Serializes one card-area action result to JSON, echoing request id, action id, type and status.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONObject

data class HomepageLynxCardAreaActionResult(
    private val requestId: String,
    val actionId: String,
    val actionType: String,
    private val status: String,
    private val reason: String?
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
            .put("requestId", requestId)
            .put("actionId", actionId)
            .put("actionType", actionType)
            .put("status", status)
        // The reason key is written only when reason is non-null and non-blank.
        reason
            ?.takeIf { it.isNotBlank() }
            ?.let { json.put("reason", it) }
        return json
    }
}

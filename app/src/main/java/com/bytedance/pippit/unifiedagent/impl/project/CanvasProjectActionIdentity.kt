/*
 * Decides whether a native action request belongs to the page's thread by checking the payload,
 * the request context, the payload's nested context and its message under both threadId and
 * thread_id keys.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionParser
import org.json.JSONObject

// A request matches when none of its sources carries a thread id other than the page's own thread.
internal fun UnifiedAgentPageConfig.matchesPageThread(request: UnifiedAgentNativeActionRequest): Boolean {
    // Pages without a canvas project accept every request.
    canvasProject ?: return true
    // A canvas page whose own thread id is null or blank rejects every request.
    val pageThreadId = threadId?.takeIf { it.isNotBlank() } ?: return false
    val message = UnifiedAgentNativeRunActionParser.getJsonObject(request.payload, "message")
    listOfNotNull(
        request.payload,
        request.context,
        request.payload.optJSONObject("context"),
        message,
    ).forEach { source ->
        listOf("threadId", "thread_id").forEach { key ->
            val value = source.opt(key).takeIf { it != null && it != JSONObject.NULL }
            // JSON null counts as absent, while a non-string id such as a number is treated as a
            // mismatch.
            when (value) {
                is String -> if (value.isNotBlank() && value != pageThreadId) {
                    return false
                }
                null -> Unit
                else -> return false
            }
        }
    }
    return true
}

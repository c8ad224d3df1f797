/*
 * Holds a canvas project's identity and UI options and converts them to and from JSONObject.
 * projectId is written as a decimal string and parsed back from one, and nullable fields are left
 * out rather than written as null.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Canvas 工程上下文。
 *
 * 只承载工程标识与 UI 相关选项；绑定 revision 等状态由 [CanvasConversationBinding] 表达。
 */
data class CanvasProjectContext(
    val projectId: Long,
    val title: String? = null,
    val preferredThreadId: String? = null,
    val showsConversationDrawerOnOpen: Boolean = false,
    val requiresPreferredThread: Boolean = false,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("projectId", projectId.toString())
        // A null title is omitted here, and fromJson also turns a blank title or thread id back
        // into null.
        if (title != null) {
            json.put("title", title)
        }
        if (preferredThreadId != null) {
            json.put("preferredThreadId", preferredThreadId)
        }
        json.put("showsConversationDrawerOnOpen", showsConversationDrawerOnOpen)
        json.put("requiresPreferredThread", requiresPreferredThread)
        return json
    }

    companion object {
        fun fromJson(obj: JSONObject?): CanvasProjectContext? {
            if (obj == null) {
                return null
            }
            // Only a value that parses to a positive long is kept: "42" gives 42, while a missing
            // key, "0", "-3" or "abc" makes the whole context null.
            val projectId = obj.optString("projectId").toLongOrNull()?.takeIf { it > 0 } ?: return null
            return CanvasProjectContext(
                projectId = projectId,
                title = obj.optString("title").takeIf { it.isNotBlank() },
                preferredThreadId = obj.optString("preferredThreadId").takeIf { it.isNotBlank() },
                showsConversationDrawerOnOpen = obj.optBoolean("showsConversationDrawerOnOpen"),
                requiresPreferredThread = obj.optBoolean("requiresPreferredThread"),
            )
        }
    }
}

/*
 * Pulls a story play anchor out of JSON strings with Gson: a thread id shared by all source task
 * entries, or a play type and id from a context. parseResponseAnchor checks the response's ret and
 * errmsg, finds thread.extra under data or at the top level, and passes it to parseContextAnchor.
 * Nested values may be objects or strings of serialized JSON, and unparseable input yields null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class StoryPlayAnchorResolver(
    private val gson: Gson = Gson(),
) {
    /** Returns the thread id shared by all entries, or null if any entry lacks one or they differ. */
    fun resolveThreadId(sourceTaskInfoList: List<String>): String? {
        // An empty list yields null rather than an id.
        if (sourceTaskInfoList.isEmpty()) return null
        var resolvedThreadId: String? = null
        sourceTaskInfoList.forEach { rawInfo ->
            val threadId = parseJsonObject(rawInfo)?.get("thread_id")
                ?.let(::extractString)
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: return null
            if (resolvedThreadId == null) {
                resolvedThreadId = threadId
            } else if (resolvedThreadId != threadId) {
                return null
            }
        }
        return resolvedThreadId
    }

    fun parseContextAnchor(rawContext: String?): StoryPlayAnchor? {
        val contextJson = parseJsonObject(rawContext) ?: return null
        val storyPlayContext = extractJsonObject(contextJson.get("story_play_context")) ?: return null
        // A missing, blank or non-string play_type or play_id means no anchor.
        val playType = extractString(storyPlayContext.get("play_type"))?.takeIf { it.isNotBlank() } ?: return null
        val playId = extractString(storyPlayContext.get("play_id"))?.takeIf { it.isNotBlank() } ?: return null
        return StoryPlayAnchor(type = playType, id = playId)
    }

    fun parseResponseAnchor(rawResponse: String?): StoryPlayAnchor? {
        val responseJson = parseJsonObject(rawResponse) ?: return null
        val ret = extractPrimitiveString(responseJson.get("ret"))
        val errmsg = extractPrimitiveString(responseJson.get("errmsg"))
        // Success needs ret to be missing, blank or "0" and errmsg to be missing or blank; for
        // example, a numeric ret of 0 passes because asString gives "0".
        if (ret.isNullOrBlank() || ret == "0") {
            if (errmsg.isNullOrBlank()) {
                // Without a data object, thread is looked up on the response itself.
                val body = extractJsonObject(responseJson.get("data")) ?: responseJson
                val thread = extractJsonObject(body.get("thread")) ?: return null
                val extra = extractString(thread.get("extra")) ?: return null
                return parseContextAnchor(extra)
            }
        }
        return null
    }

    private fun parseJsonObject(raw: String?): JsonObject? {
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson(raw, JsonObject::class.java)
        }.getOrNull()
    }

    // Accepts either a JSON object or a string holding serialized JSON.
    private fun extractJsonObject(element: JsonElement?): JsonObject? {
        if (element == null) return null
        if (element.isJsonObject) return element.asJsonObject
        // A string is parsed again as JSON, so "{\"a\":1}" becomes an object, while strings that
        // don't parse to an object give null.
        val nestedRaw = extractString(element) ?: return null
        return parseJsonObject(nestedRaw)
    }

    private fun extractString(element: JsonElement?): String? {
        return element
            ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }
            ?.asString
    }

    private fun extractPrimitiveString(element: JsonElement?): String? {
        // Unlike extractString, this also turns numbers and booleans into text.
        return element?.takeIf { it.isJsonPrimitive }?.asString
    }

    companion object
}

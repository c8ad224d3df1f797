/*
 * Turns launch parameters, given as JSON text or a map, into a StoryCommentLaunch. The result says
 * whether comments should open, which inspiration id to use, and which parameters to pass on.
 * parseStoryCommentLaunch parses the JSON into a map and passes it to fromParams. fromParams opens
 * comments when a truthy flag or any comment or reply id is present, and re-serializes the
 * parameters only in that case.
 */
package com.bytedance.dreamina.storyapi.model

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

fun parseStoryCommentLaunch(paramsJson: String?, inspirationId: String?): StoryCommentLaunch {
    // Null, empty or malformed JSON makes JSONObject throw, giving closed comments and only the
    // fallback id.
    val json = runCatching { JSONObject(paramsJson.orEmpty()) }.getOrNull()
        ?: return StoryCommentLaunch(
            openComment = false,
            inspirationId = inspirationId.normalizeId(),
            initialParamsJsonString = null
        )

    // LinkedHashMap keeps the JSON key order, which findFirstValue scans.
    val params = LinkedHashMap<String, Any?>()
    json.keys().forEach { key -> params[key] = json.opt(key) }

    return params.fromParams(inspirationId)
}

fun Map<*, *>.fromParams(inspirationIdFallback: String? = null): StoryCommentLaunch {
    val openComment = findFirstValue("open_comment", "openComment").isTruthy()
        || hasCommentId()
    val inspirationId = getInspirationId()
        ?: inspirationIdFallback.normalizeId()

    return StoryCommentLaunch(
        openComment = openComment,
        inspirationId = inspirationId,
        initialParamsJsonString = takeIf { openComment }?.toJsonString()
    )
}

private fun Map<*, *>.hasCommentId(): Boolean =
    findFirstIdValue(findFirstValue("comment_id", "commentId")) != null
        || findFirstIdValue(findFirstValue("reply_id", "replyId")) != null
        || findFirstIdValue(findFirstValue("reply_reply_id", "replyReplyId", "replyReplyID")) != null

/**
 * Examples: " Yes" gives true, 0.5 truncates to 0 and gives false, and ["0","true"] gives true.
 */
fun Any?.isTruthy(): Boolean = when (this) {
    is Boolean -> this
    is Number -> toInt() != 0
    is Array<*> -> any { it.isTruthy() }
    is Iterable<*> -> any { it.isTruthy() }
    is JSONArray -> (0 until length()).any { opt(it).isTruthy() }
    else -> this?.toString()?.trim()?.lowercase(Locale.ROOT)?.let { it == "1" || it == "true" || it == "yes" } ?: false
}

/**
 * Keys are tried in this order; inspiration_id "0" is rejected by normalizeId, so itemIds "[42]"
 * then supplies "42".
 */
fun Map<*, *>.getInspirationId(): String? =
    listOf("initInspirationId", "inspiration_id", "inspirationId", "itemIds")
        .asSequence()
        .mapNotNull { key -> findFirstValue(key)?.let(::findFirstIdValue) }
        .firstOrNull()

/**
 * Nested arrays are searched depth-first for the first accepted id.
 */
private fun findFirstIdValue(value: Any?): String? = when (value) {
    null, JSONObject.NULL -> null
    is JSONArray -> (0 until value.length()).firstNotNullOfOrNull { index -> findFirstIdValue(value.opt(index)) }
    is Iterable<*> -> value.firstNotNullOfOrNull(::findFirstIdValue)
    is Array<*> -> value.firstNotNullOfOrNull(::findFirstIdValue)
    // Plain values may hold a list such as "[1,2]" or "1|2"; take the first usable id
    else -> value.toString()
        .removePrefix("[")
        .removeSuffix("]")
        .split(",", "|")
        .map { it.trim().trim('"', '\'') }
        .firstOrNull { it.normalizeId() != null }
}

/**
 * A key whose value is null counts as absent, so the next key is tried.
 */
private fun Map<*, *>.findFirstValue(vararg keys: String): Any? =
    keys.firstNotNullOfOrNull { key ->
        entries.firstOrNull { it.key?.toString() == key }?.value
    }

private fun Map<*, *>.toJsonString(): String =
    JSONObject().apply {
        // Null or empty keys are dropped.
        entries.forEach { (key, value) ->
            key?.toString()?.takeIf(String::isNotEmpty)?.let { put(it, value.toJsonValue()) }
        }
    }.toString()

private fun Any?.toJsonValue(): Any = when (this) {
    null, JSONObject.NULL -> JSONObject.NULL
    is JSONArray, is JSONObject, is Boolean, is Number, is String -> this
    is Iterable<*> -> JSONArray().also { array -> forEach { array.put(it.toJsonValue()) } }
    is Array<*> -> JSONArray().also { array -> forEach { array.put(it.toJsonValue()) } }
    else -> toString()
}

/**
 * Blank, "0" and "null" mean no id.
 */
private fun String?.normalizeId(): String? =
    this?.trim()?.takeIf { it.isNotEmpty() && it != "0" && it != "null" }

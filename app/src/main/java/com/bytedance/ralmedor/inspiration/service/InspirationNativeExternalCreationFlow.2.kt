package com.bytedance.ralmedor.inspiration.service

import org.json.JSONArray
import org.json.JSONObject

/**
 * Keys are tried in order, and the first value whose text is non-empty after trimming wins. A null
 * map, or a map where every key is missing or blank, gives null.
 */
fun getFirstNonBlankString(
    map: Map<String, Any?>?,
    vararg keys: String
): String? {
    keys.forEach { key ->
        map?.get(key)?.toString()?.trim()?.takeIf(String::isNotEmpty)?.let { return it }
    }
    return null
}

@Suppress("UNCHECKED_CAST")
fun getNestedMap(
    map: Map<String, Any?>?,
    key: String
): Map<String, Any?> = (map?.get(key) as? Map<String, Any?>).orEmpty()

fun parseJsonObject(jsonObject: JSONObject): Map<String, Any?> = buildMap {
    jsonObject.keys().forEach { key ->
        put(key, parseJsonValue(jsonObject.opt(key)))
    }
}

private fun parseJsonArray(jsonArray: JSONArray): List<Any?> = buildList(jsonArray.length()) {
    for (index in 0 until jsonArray.length()) {
        add(parseJsonValue(jsonArray.opt(index)))
    }
}

private fun parseJsonValue(value: Any?): Any? = when (value) {
    is JSONObject -> parseJsonObject(value)
    is JSONArray -> parseJsonArray(value)
    // JSON null becomes Kotlin null, so callers never see the JSONObject.NULL sentinel.
    JSONObject.NULL -> null
    else -> value
}

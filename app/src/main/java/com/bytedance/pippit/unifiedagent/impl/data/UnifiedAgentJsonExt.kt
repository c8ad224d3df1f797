package com.bytedance.pippit.unifiedagent.impl.data

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads of server JSON whose fields arrive under camelCase or snake_case names: the first key that
 * holds a usable value wins.
 */
fun JSONObject.optFirstString(vararg keys: String): String {
    keys.forEach { key ->
        if (!isNull(key)) {
            val value = optString(key)
            if (value.isNotBlank()) return value
        }
    }
    return ""
}

fun JSONObject.optStringByKeys(vararg keys: String): String = optFirstString(*keys)

fun JSONObject.optFirstInt(vararg keys: String): Int {
    keys.forEach { key ->
        when (val value = opt(key)) {
            is Number -> return value.toInt()
            is String -> value.trim().toIntOrNull()?.let { return it }
        }
    }
    return 0
}

fun JSONObject.optFirstLong(vararg keys: String): Long {
    keys.forEach { key ->
        when (val value = opt(key)) {
            is Number -> return value.toLong()
            is String -> value.trim().toLongOrNull()?.let { return it }
        }
    }
    return 0L
}

fun JSONObject.optFirstDouble(vararg keys: String): Double {
    keys.forEach { key ->
        when (val value = opt(key)) {
            is Number -> return value.toDouble()
            is String -> value.trim().toDoubleOrNull()?.let { return it }
        }
    }
    return 0.0
}

// An object may also arrive as a JSON-encoded string.
fun JSONObject.optFirstJSONObject(vararg keys: String): JSONObject? {
    keys.forEach { key ->
        when (val value = opt(key)) {
            is JSONObject -> return value
            is String -> if (value.isNotBlank()) {
                runCatching { JSONObject(value) }.getOrNull()?.let { return it }
            }
        }
    }
    return null
}

fun JSONObject.optJsonObject(key: String): JSONObject? = optFirstJSONObject(key)

fun JSONObject.optJsonObjectByKeys(vararg keys: String): JSONObject? = optFirstJSONObject(*keys)

fun JSONObject.optFirstJSONArray(vararg keys: String): JSONArray? {
    keys.forEach { key ->
        when (val value = opt(key)) {
            is JSONArray -> return value
            is String -> if (value.isNotBlank()) {
                runCatching { JSONArray(value) }.getOrNull()?.let { return it }
            }
        }
    }
    return null
}

fun JSONObject.copyJsonObject(): JSONObject = JSONObject(toString())

// Entries that are not objects are skipped; the index is the entry's place in the array.
inline fun JSONArray.forEachJSONObject(action: (Int, JSONObject) -> Unit) {
    for (index in 0 until length()) {
        val item = optJSONObject(index) ?: continue
        action(index, item)
    }
}

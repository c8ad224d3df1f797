/*
 * Converts objects to JSON through Gson-based helpers, normalizes numbers inside nested mutable
 * maps in place, and reads typed values from loosely typed maps, parsing strings where the stored
 * type differs.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.fastgjson.FastJSONObject
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * 输出JSONObject
 */
fun Any.toJSONObject(): JSONObject {
    // Any exception yields an empty JSONObject instead of propagating.
    return try {
        FastJSONObject.a(GsonUtil.getGson(), this)
    } catch (e: Exception) {
        JSONObject()
    }
}

fun Any.toJSONString(): String {
    // On failure the JsonNull instance is serialized instead.
    return try {
        GsonUtil.toJson(this)
    } catch (e: Exception) {
        GsonUtil.toJson(JsonNull.INSTANCE)
    }
}


@OpenForTesting
fun  Map<String, String>?.toJsonObject(): JsonObject {
    val json = JsonObject()
    // A null map gives an empty JsonObject.
    this?.let {
        it.keys.forEach { key ->
            json.addProperty(key, it[key])
        }
    }
    return json
}

fun MutableMap<String, Any>.convertDoubleToLong() {
    forEach {
        val element = it.value
        if (element is Double) {
            val longValue = element.toLong()
            // The round trip keeps only exact whole values: 3.0 becomes 3L, 3.5 stays, and 1e20
            // maps to Long.MAX_VALUE, which compares unequal, so it stays Double.
            if(element == longValue.toDouble()) {
                put(it.key, longValue)
            }
        } else if (element is MutableMap<*, *>) {
            (element as MutableMap<String,Any>).convertDoubleToLong()
        }
    }
}

@OpenForTesting
fun MutableMap<String, Any>.convertNumberToString() {
    forEach {
        val element = it.value
        if (element is Number) {
            // Any Number type is replaced, at every depth of nested mutable maps, e.g. 3.0 becomes
            // "3.0".
            put(it.key, element.toString())
        } else if (element is MutableMap<*, *>) {
            (element as MutableMap<String,Any>).convertNumberToString()
        }
    }
}

@OpenForTesting
fun Map<String, *>.getString(key: String): String? {
    return this[key]?.toString()
}

@OpenForTesting
fun Map<String, *>.getBoolean(key: String): Boolean? {
    // toBoolean gives true only for "true" in any case; every other string gives false, not null.
    return when(val value = this[key]) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> null
    }
}

@OpenForTesting
fun Map<String, *>.getDouble(key: String): Double? {
    return when(val value = this[key]) {
        is Double -> value
        is String -> value.toDoubleOrNull()
        else -> null
    }
}

@OpenForTesting
fun Map<String, *>.getFloat(key: String): Float? {
    return when(val value = this[key]) {
        is Float -> value
        is String -> value.toFloatOrNull()
        else -> null
    }
}

@OpenForTesting
fun Map<String, *>.getInt(key: String): Int? {
    // Only the exact boxed type or a parsable string succeeds, so a stored Long 5 gives null while
    // "5" gives 5.
    return when(val value = this[key]) {
        is Int -> value
        is String -> value.toIntOrNull()
        else -> null
    }
}

@OpenForTesting
fun Map<String, *>.getLong(key: String): Long? {
    return when(val value = this[key]) {
        is Long -> value
        is String -> value.toLongOrNull()
        else -> null
    }
}

@OpenForTesting
fun Map<String, *>.getShort(key: String): Short? {
    return when(val value = this[key]) {
        is Short -> value
        is String -> value.toShortOrNull()
        else -> null
    }
}

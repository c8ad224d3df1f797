package com.bytedance.ralmedor.inspiration.service

import org.json.JSONObject

/**
 * Anything other than a map or JSONObject becomes an empty map, so lookups can be chained without
 * null checks.
 */
private fun toMap(data: Any?): Map<String, Any?> {
    return when (data) {
        is Map<*, *> -> copyStringKeyedMap(data)

        is JSONObject -> jsonToMap(data)

        else -> emptyMap()
    }
}

/**
 * Entries with non-String keys are dropped.
 */
fun copyStringKeyedMap(source: Map<*, *>): Map<String, Any?> =
    source.mapNotNull { (key, value) ->
        (key as? String)?.let { it to value }
    }.toMap()

/**
 * JSONObject.NULL is stored as a Kotlin null.
 */
fun jsonToMap(source: JSONObject): Map<String, Any?> = buildMap {
    source.keys().asSequence().forEach { key ->
        put(key, source.opt(key).takeIf { it != JSONObject.NULL })
    }
}

fun getNestedMap(map: Map<String, Any?>, key: String): Map<String, Any?> =
    toMap(map[key])

/**
 * Blank text and the literal "null" count as missing, so the next key is tried.
 */
fun getFirstNonEmptyString(map: Map<String, Any?>?, vararg keys: String): String? =
    keys.firstNotNullOfOrNull { key ->
        map?.get(key)?.toString()?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    }

/**
 * Numbers truncate, so 2.9 gives 2, but the string "2.9" fails to parse and the next key is tried.
 */
fun getFirstInt(map: Map<String, Any?>?, vararg keys: String): Int? =
    keys.firstNotNullOfOrNull { key ->
        when (val value = map?.get(key)) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull()
            else -> null
        }
    }

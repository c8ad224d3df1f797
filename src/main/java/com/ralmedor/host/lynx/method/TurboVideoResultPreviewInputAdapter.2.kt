package com.ralmedor.host.lynx.method

import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.max

fun isInstantVideoEdit(vararg payloads: Map<String, Any?>): Boolean {
    return payloads.any { payload ->
        payload["editType"]?.toString() == "instant_video" ||
            payload["edit_type"]?.toString() == "instant_video"
    }
}

fun jsonObjectToMap(value: JSONObject): Map<String, Any?> {
    return value.keys().asSequence().associateWith { key ->
        convertJsonValue(value.opt(key))
    }
}

private fun toMapOrNull(value: Any?): Map<String, Any?>? {
    return when (value) {
        is Map<*, *> -> normalizeMap(value)
        is JSONObject -> jsonObjectToMap(value)
        else -> null
    }
}

private fun jsonArrayToList(value: JSONArray): List<Any?> {
    return (0 until value.length()).map { index -> convertJsonValue(value.opt(index)) }
}

private fun convertJsonValue(value: Any?): Any? {
    return when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> jsonArrayToList(value)
        is Map<*, *> -> normalizeMap(value)
        is List<*> -> value.map { convertJsonValue(it) }
        else -> value
    }
}

private fun toJsonValue(value: Any?): Any {
    return when (value) {
        // JSON null keeps the key, because put with null removes it.
        null -> JSONObject.NULL
        is Map<*, *> -> mapToJsonObject(normalizeMap(value))
        is List<*> -> JSONArray().apply {
            value.forEach { put(toJsonValue(it)) }
        }
        else -> value
    }
}

fun findResultPreviewGenerationModel(merged: Map<String, Any?>?): String? {
    val toolInfoList = merged?.get("toolInfoList") as? List<*> ?: return null
    return toolInfoList.asSequence()
        .mapNotNull { item -> item as? Map<*, *> }
        .mapNotNull { item ->
            (item["toolDetail"] as? Map<*, *>)?.get("generationModel")
        }
        .mapNotNull { it?.toString()?.trim()?.takeIf(String::isNotEmpty) }
        .firstOrNull()
}

private fun normalizeMap(value: Map<*, *>): Map<String, Any?> {
    // Keys that are not strings are dropped.
    return value.mapNotNull { (key, item) ->
        if (key !is String) null else key to convertJsonValue(item)
    }.toMap()
}

/**
 * Searches a nested value for an "initParams" map, parsing JSON text on the way.
 * Returns the first match found depth-first, or null.
 */
fun extractInitParams(value: Any?): Map<String, Any?>? {
    if (value == null || value == JSONObject.NULL) return null
    return when (value) {
        is Map<*, *> -> toMapOrNull(normalizeMap(value)["initParams"])
            ?: value.values.firstNotNullOfOrNull { extractInitParams(it) }
        is List<*> -> value.firstNotNullOfOrNull { extractInitParams(it) }
        is JSONObject -> extractInitParams(jsonObjectToMap(value))
        is JSONArray -> extractInitParams(jsonArrayToList(value))
        is String -> {
            val text = value.trim()
            if (text.isEmpty()) {
                null
            } else {
                // Malformed JSON text yields null instead of throwing, so the depth-first search
                // just moves on to the next sibling.
                runCatching {
                    when {
                        text.startsWith("{") -> extractInitParams(jsonObjectToMap(JSONObject(text)))
                        text.startsWith("[") -> extractInitParams(jsonArrayToList(JSONArray(text)))
                        else -> null
                    }
                }.getOrNull()
            }
        }
        else -> null
    }
}

fun mapToJsonObject(value: Map<String, Any?>): JSONObject {
    return JSONObject().apply {
        value.forEach { (key, item) ->
            put(key, toJsonValue(item))
        }
    }
}

fun getResolutionLabel(width: Double, height: Double): String? {
    if (width <= 0 || height <= 0) return null
    val longSide = max(width, height)
    // Uses the long side, so portrait 1080x1920 is "1080p".
    return when {
        longSide <= 854 -> "480p"
        longSide <= 1280 -> "720p"
        longSide <= 1920 -> "1080p"
        longSide <= 2560 -> "2k"
        else -> "4k"
    }
}

fun getAspectRatio(width: Double, height: Double): String? {
    if (width <= 0 || height <= 0) return null

    val ratio = width / height
    // Picks the nearest ratio; ties go to the earlier entry. Example: 1920x1080 gives 1.78, so
    // "16:9"; 2560x1080 gives 2.37, also "16:9".
    return listOf(
        "1:1" to 1.0,
        "16:9" to 16.0 / 9.0,
        "9:16" to 9.0 / 16.0,
        "4:3" to 4.0 / 3.0,
        "3:4" to 3.0 / 4.0,
    ).minByOrNull { candidate -> abs(ratio - candidate.second) }?.first
}

fun mergeWithFallback(
    merged: Map<String, Any?>?,
    resultFallback: Map<String, Any?>,
): Map<String, Any?> {
    // An empty or null merged returns the fallback map itself, not a copy.
    if (merged.isNullOrEmpty()) return resultFallback
    val output = merged.toMutableMap()
    // Only these four keys are back-filled, and only where merged has no value or null. A null
    // fallback value never overwrites.
    listOf("ratio", "resolution", "model", "durationSec").forEach { key ->
        if (output[key] == null) {
            resultFallback[key]?.let { output[key] = it }
        }
    }
    return output
}

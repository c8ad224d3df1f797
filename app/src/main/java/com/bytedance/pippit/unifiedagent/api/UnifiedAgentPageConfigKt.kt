/*
 * Parsing helpers for the config's JSON.
 */
@file:JvmName("UnifiedAgentPageConfigKt")

package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

fun JSONObject.optNonBlankString(key: String): String? {
    return optString(key).takeIf { it.isNotBlank() }
}

fun JSONObject?.toStringMap(): Map<String, String> {
    if (this == null) {
        return emptyMap()
    }
    val result = linkedMapOf<String, String>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = opt(key)
        // Entries that hold JSON null are dropped. Any other value is stored as its toString text,
        // so the number 3 becomes "3".
        if (value != null && value != JSONObject.NULL) {
            result[key] = value.toString()
        }
    }
    return result
}

/*
 * Adds tolerant JSONObject readers used by the video action config. Each takes several alternative
 * key names and returns the first usable value, or null.
 */
@file:JvmName("UnifiedAgentVideoPostToolActionConfigKt")

package com.bytedance.pippit.unifiedagent.impl.artifact

import org.json.JSONObject

internal fun JSONObject.firstNonBlankOptString(vararg names: String): String? =
    names.firstNotNullOfOrNull { name -> optString(name).takeIf { it.isNotBlank() } }

internal fun JSONObject.optJSONObjectAny(vararg names: String): JSONObject? {
    for (name in names) {
        optJSONObject(name)?.let { return it }
        // A field holding JSON text is parsed into an object; text that fails to parse moves on to
        // the next name.
        val raw = optString(name).takeIf { it.isNotBlank() } ?: continue
        runCatching { JSONObject(raw) }.getOrNull()?.let { return it }
    }
    return null
}

internal fun JSONObject.optPositiveLong(vararg names: String): Long? {
    for (name in names) {
        val value = opt(name) ?: continue
        // Numbers are truncated, so 1500.9 gives 1500. Strings must parse as whole numbers, so
        // "1.5" is skipped.
        when (value) {
            is Number -> value.toLong().takeIf { it > 0L }?.let { return it }
            is String -> value.trim().toLongOrNull()?.takeIf { it > 0L }?.let { return it }
            else -> Unit
        }
    }
    return null
}

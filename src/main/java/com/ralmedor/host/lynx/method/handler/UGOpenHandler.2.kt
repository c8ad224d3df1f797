package com.ralmedor.host.lynx.method.handler

import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONObject

/**
 * These helpers never throw: a missing key or a value of the wrong type yields null or the
 * caller's default instead.
 */
fun ReadableMap.optString(key: String): String? =
    if (hasKey(key)) runCatching { getString(key) }.getOrNull() else null

fun ReadableMap.optJSONObject(key: String): JSONObject? =
    if (hasKey(key)) runCatching { getMap(key)?.toJsonObject() }.getOrNull() else null

fun ReadableMap.optInt(key: String, defaultValue: Int): Int =
    if (hasKey(key)) runCatching { getInt(key) }.getOrDefault(defaultValue) else defaultValue

fun ReadableMap.optBoolean(key: String, defaultValue: Boolean): Boolean =
    if (hasKey(key)) runCatching { getBoolean(key) }.getOrDefault(defaultValue) else defaultValue

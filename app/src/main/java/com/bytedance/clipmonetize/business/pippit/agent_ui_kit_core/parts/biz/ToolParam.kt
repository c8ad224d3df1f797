/*
 * Holds a tool input as raw text, parsed JSON or both, and decodes it on demand into a requested
 * type through getAs.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 工具入参定义。
 */
@Serializable
data class ToolParam(
    val rawValue: String? = null,
    val parsedValue: JsonObject? = null
) {
    val rawString: String? get() = rawValue

    internal inline fun <reified T> getAs(): T? {
        // A non-null parsedValue takes priority. If decoding it fails, getAs returns null without
        // trying rawValue.
        parsedValue?.let { json ->
            return runCatching { getJson().decodeFromJsonElement<T>(json) }.getOrNull()
        }
        rawValue?.let { raw ->
            return runCatching { getJson().decodeFromString<T>(raw) }.getOrNull()
        }
        return null
    }
}

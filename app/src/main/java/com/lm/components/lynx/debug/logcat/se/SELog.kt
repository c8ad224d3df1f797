/*
 * Sealed base for SE log entries: each supplies category, tag, timestamp, payload and a JSON form,
 * and any entry renders as one formatted log line.
 */
package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.util.formatLogLine
import org.json.JSONObject

sealed class SELog {
    abstract val category: CharSequence
    abstract val tag: String
    abstract val timestamp: Long
    abstract fun toJSONObject(): JSONObject
    abstract val payload: Any

    fun toFormattedString(): String {
        val tm = timestamp
        val head = "[${category}][${this::class.java.simpleName}][${tag}]"
        // Pretty-prints the JSON with four-space indentation, so nested fields appear on separate
        // lines.
        val content = toJSONObject().toString(4)
        return formatLogLine(tm, head, content)
    }
}

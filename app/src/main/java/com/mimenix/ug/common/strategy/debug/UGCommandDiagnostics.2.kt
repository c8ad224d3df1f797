package com.mimenix.ug.common.strategy.debug

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * A getter, so each access builds a new formatter; SimpleDateFormat is not thread-safe and is
 * never shared here.
 */
private val utcDateFormat: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

fun Map<String, Any?>.toCompactJson(): String {
    return entries.joinToString(prefix = "{", postfix = "}") { (key, value) ->
        "\"${key.escapeJson()}\":${value.toCompactJsonValue()}"
    }
}

fun String.escapeJson(): String {
    return buildString(length + 8) {
        for (ch in this@escapeJson) {
            when (ch) {
                '\\' -> append("\\\\")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\t' -> append("\\t")
                else -> append(ch)
            }
        }
    }
}

fun Any?.toCompactJsonValue(): String {
    // Numbers and booleans stay unquoted; any other type becomes its escaped toString() in quotes.
    return when (this) {
        null -> "null"
        is Number, is Boolean -> toString()
        is Map<*, *> -> {
            val map = LinkedHashMap<String, Any?>()
            for ((key, value) in entries) {
                // Entries with a null key are skipped
                if (key != null) {
                    // Keys are stringified, so keys like 1 and "1" collide and the later entry's
                    // value is kept.
                    map[key.toString()] = value
                }
            }
            map.toCompactJson()
        }
        is Iterable<*> -> joinToString(prefix = "[", postfix = "]") { it.toCompactJsonValue() }
        is Array<*> -> joinToString(prefix = "[", postfix = "]") { it.toCompactJsonValue() }
        is Date -> "\"${utcDateFormat.format(this)}\""
        else -> "\"${toString().escapeJson()}\""
    }
}

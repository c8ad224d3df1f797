/*
 * Renders any value as multi-line log text. formatParams writes one "key = value" entry per pair.
 * toLoggableString picks a format by runtime type and recurses into maps, collections and bundles.
 * Nested output goes through indentLines, so continuation lines line up under the column where
 * their value started.
 */
package com.bytedance.sdk.account.log.util

import android.os.Bundle
import android.util.Log
import kotlin.Pair
import org.json.JSONArray
import org.json.JSONObject

object LogFormatter {
    fun formatParams(params: Array<out Pair<String, Any?>>): String {
        return buildString {
            for ((key, value) in params) {
                append(key)
                append(" = ")
                // Indenting by the key length plus three, the width of " = ", puts a multi-line
                // value's later lines under its first character. For example, key "id" gives 5
                // spaces.
                append(toLoggableString(value).indentLines(key.length + 3))
                append("\n")
            }
        }
    }

    fun toLoggableString(value: Any?): String {
        // Arrays print shallowly through contentToString. A null value falls to the last branch
        // and prints as "null".
        return when (value) {
            is Array<*> -> value.contentToString()
            is IntArray -> value.contentToString()
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is JSONObject -> value.toString(2)
            is JSONArray -> value.toString(2)
            is Map<*, *> -> {
                buildString {
                    append("{\n")
                    for ((index, entry) in value.entries.withIndex()) {
                        val (eKey, eValue) = entry

                        append("  ").append(eKey).append(" = ")
                        // An entry whose value is the map itself prints a marker instead of
                        // recursing into itself.
                        val valueString =
                            if (eValue === value) {
                                "<Self Reference!>"
                            } else {
                                toLoggableString(eValue).indentLines(2)
                            }
                        append(valueString)

                        // A comma and newline follow every entry except the last. An empty map
                        // yields "{", a blank line, then "}".
                        val isLast = index == value.size - 1
                        append(if (isLast) "" else ",\n")
                    }
                    append("\n}")
                }
            }
            is Collection<*> -> {
                // Collections with more than five elements print one item per line with a
                // two-space indent. Five or fewer stay on one line, so listOf(1, 2) gives [1, 2].
                if (value.size > 5) {
                    value.joinToString(separator = ", \n", prefix = "[\n", postfix = "\n]") {
                        val valueString =
                            if (it === value) {
                                "<Self Reference!>"
                            } else {
                                toLoggableString(it).indentLines(2)
                            }
                        "  $valueString"
                    }
                } else {
                    value.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                        val valueString =
                            if (it === value) {
                                "<Self Reference!>"
                            } else {
                                toLoggableString(it).indentLines(2)
                            }
                        valueString
                    }
                }
            }
            is Throwable -> Log.getStackTraceString(value)
            is Bundle -> {
                buildString {
                    append("Bundle {\n")
                    val keys = value.keySet()
                    for ((index, key) in keys.withIndex()) {
                        val item = value.get(key)

                        append("  ").append(key).append(" = ")
                        val eValueString =
                            if (item === value) {
                                "<Self Reference!>"
                            } else {
                                toLoggableString(item).indentLines(2)
                            }
                        append(eValueString)
                        // This uses the same last-entry test as the map branch, based on the
                        // bundle's size.
                        append(if (index == value.size() - 1) "" else ",\n")
                    }
                    append("\n}")
                }
            }
            else -> value.toString()
        }
    }

    // Indents every line after the first by the given number of spaces
    fun String.indentLines(indent: Int): String {
        // A string with no line break is returned unchanged, which skips the split.
        if (!this.contains("\n")) {
            return this
        }
        // For example, "a\nb" with indent 2 becomes "a\n  b". A trailing newline leaves a final
        // line that holds only the indent spaces.
        val split = this.split("\n")
        return buildString {
            for (i in split.indices) {
                if (i != 0) {
                    append(" ".repeat(indent))
                }
                append(split[i])
                if (i < split.size - 1) {
                    append("\n")
                }
            }
        }
    }
}

package com.mimenix.loom.expression.renderer

import com.mimenix.loom.expression.utils.escapeHtml

/**
 * ValueFormatter - Formats values for output with optional escaping
 */
object ValueFormatter {

    /**
     * Format value for output
     *
     * @param value The value to format
     * @param shouldEscape Whether to escape HTML special characters
     * @return Formatted string
     */
    fun format(value: Any?, shouldEscape: Boolean): String {
        val formatted = when (value) {
            // A null value renders as "", never "null".
            null -> ""
            is String -> value
            is Number -> value.toString()
            is Boolean -> value.toString()
            is List<*> -> formatList(value)
            is Map<*, *> -> formatMap(value)
            else -> value.toString()
        }

        // Lists and maps are escaped as a whole
        return if (shouldEscape) {
            // Values that fall through to toString() are escaped as well.
            formatted.escapeHtml()
        } else {
            formatted
        }
    }

    /**
     * Format list as bracketed string
     * Elements within the list are not escaped
     */
    private fun formatList(list: List<*>): String {
        // Nested elements recurse, and a null element leaves an empty slot. For example, [1, null,
        // "a"] gives "[1, , a]".
        return list.joinToString(", ", "[", "]") { formatValue(it) }
    }

    /**
     * Format map as braced string
     * Elements within the map are not escaped
     */
    private fun formatMap(map: Map<*, *>): String {
        // For example, a map of a to 1 and b to [2] gives "{a=1, b=[2]}". Keys are never
        // bracketed.
        return map.entries.joinToString(", ", "{", "}") {
            "${toPlainString(it.key)}=${formatValue(it.value)}"
        }
    }

    /**
     * Format value without escaping (used for collection elements)
     */
    private fun formatValue(value: Any?): String {
        // This mirrors format without escaping, so strings nested in collections are escaped
        // only when format escapes the whole result.
        return when (value) {
            null -> ""
            is String -> value
            is Number -> value.toString()
            is Boolean -> value.toString()
            is List<*> -> formatList(value)
            is Map<*, *> -> formatMap(value)
            else -> value.toString()
        }
    }

    /**
     * Convert value to plain string (for map keys and simple values)
     * Does not use brackets [] or braces {}
     *
     * Examples:
     * - String "abc" → "abc"
     * - Number 123 → "123"
     * - Boolean true → "true"
     * - null → ""
     * - Map (for keys - unlikely) → toString()
     */
    private fun toPlainString(value: Any?): String {
        return when (value) {
            null -> ""
            is String -> value
            is Number -> value.toString()
            is Boolean -> value.toString()
            else -> value.toString()
        }
    }
}

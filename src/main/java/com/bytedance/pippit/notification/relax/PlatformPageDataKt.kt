/*
 * Reads string fields from a page-data map to choose a page type and to build the safe-area header
 * style. Missing or non-string fields turn into defaults rather than nulls, so both helpers
 * compare or emit plain strings.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.JsonHelper

// Returns the enter-from value when it is a supported page type, or maps a known
// enterFrom/fromPage combination onto one; null otherwise.
fun resolvePageType(pageData: Map<String, Any>): String? {
    val enterFrom = getString(pageData, "enterFrom")
    if (enterFrom == primaryEnterFrom() || enterFrom == secondaryEnterFrom()) {
        return enterFrom
    }
    if (enterFrom == targetEnterFrom()) {
        return enterFrom
    }
    val fromPage = getString(pageData, "fromPage")
    // For example, enterFrom equal to enterFromEntry() together with fromPage equal to
    // fromPageEntry() yields targetEnterFrom(), not enterFrom itself.
    if (enterFrom == enterFromEntry() && fromPage == fromPageEntry()) {
        return targetEnterFrom()
    }
    return null
}

fun buildSafeAreaTopStyle(pageData: Map<String, Any>): MutableMap<String, Any> {
    val safeAreaTopStyle = JsonHelper.getField(pageData, "safeAreaTopStyle")
    // A missing or non-string value makes the height "0px". A string value is used as is, with no
    // unit check.
    val height = safeAreaTopStyle?.let { toStringOrNull(it) } ?: "0px"
    return mutableMapOf<String, Any>(
        "height" to height,
        "background-color" to DEFAULT_BACKGROUND_COLOR
    )
}

/**
 * Returns an empty string when the key is missing or its value is not a string, so callers compare
 * without null checks.
 */
fun getString(pageData: Map<String, Any>, key: String): String {
    val value = JsonHelper.getField(pageData, key)
    if (value == null) {
        return ""
    }
    return toStringOrNull(value) ?: ""
}

private const val DEFAULT_BACKGROUND_COLOR = "#F5F5F5"

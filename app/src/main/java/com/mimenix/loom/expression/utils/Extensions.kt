/*
 * Helpers that turn JSON elements into plain Kotlin values and escape text for HTML.
 */
package com.mimenix.loom.expression.utils

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

internal fun JsonElement.toJsonPrimitive(): JsonPrimitive? = this as? JsonPrimitive

internal fun String.escapeHtml(): String {
    // The ampersand is replaced first so the ampersands in the later entities are not escaped
    // again: "<" becomes "&lt;", not "&amp;lt;".
    return replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")
        .replace("'", "&#x27;")
        .replace("/", "&#x2F;")
}

/**
 * Objects and arrays give null. The checks run in order: a quoted string stays a string even if it
 * reads "true" or "5", and a number takes the narrowest type that parses, so 5 becomes Int,
 * 3000000000 becomes Long and 1.5 becomes Float.
 */
internal fun JsonElement.extractValue(): Any? {
    return when (val primitive = toJsonPrimitive()) {
        null -> null
        else -> when {
            primitive.isString -> primitive.content
            primitive.booleanOrNull != null -> primitive.booleanOrNull
            primitive.intOrNull != null -> primitive.intOrNull
            primitive.longOrNull != null -> primitive.longOrNull
            primitive.floatOrNull != null -> primitive.floatOrNull
            primitive.doubleOrNull != null -> primitive.doubleOrNull
            else -> primitive.content // Fallback to string
        }
    }
}

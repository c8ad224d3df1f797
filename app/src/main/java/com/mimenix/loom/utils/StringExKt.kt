/*
 * Parse helpers that return null instead of throwing NumberFormatException; the Safe variants
 * simply delegate to them.
 */
package com.mimenix.loom.utils

fun String.toFloatOrNull(): Float? {
    return try {
        this.toFloat()
    } catch (e: NumberFormatException) {
        null
    }
}


fun String.toDoubleOrNull(): Double? {
    return try {
        this.toDouble()
    } catch (e: NumberFormatException) {
        null
    }
}

fun String.toFloatOrNullSafe(): Float? = toFloatOrNull()

fun String.toDoubleOrNullSafe(): Double? = toDoubleOrNull()

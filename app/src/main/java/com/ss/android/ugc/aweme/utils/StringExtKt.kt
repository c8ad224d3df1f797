/*
 * Null-tolerant String helpers for emptiness checks, lenient JSON parsing, null-safe equality and
 * prefix truncation.
 */
@file:JvmName("StringExtKt")

package com.ss.android.ugc.aweme.utils

import org.json.JSONObject

fun String?.isNotNullOrEmpty(): Boolean {
    return (this != null) && (this.length > 0)
}

/**
 * Returns null for null, empty or unparsable input, because any parsing exception is swallowed.
 */
fun String?.toJSONObjectOrNull(): JSONObject? {
    try {
        if (isNotNullOrEmpty()) {
            return JSONObject(this!!)
        }
    } catch (e: Exception) {
    }

    return null
}

infix fun String?.equalsAndNotNull(
    anotherString: String?
) : Boolean {
    return (this != null) && (this == anotherString)
}

/**
 * Null gives "", and for example "abcdef" with x = 4 gives "abcd".
 */
fun String?.atMostXLengthString(
    x: Int
) : String {
    return if (this == null) {
        ""
    } else if (this.length > x) {
        this.substring(0, x)
    } else {
        this
    }
}

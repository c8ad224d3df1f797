package com.mimenix.core.ext

import android.os.Bundle
import org.json.JSONObject

/**
 * Only reportable types reach the JSON; a nested Bundle or Parcelable value is dropped.
 */
inline fun Bundle.toReportJSONObject(): JSONObject {
    val json = JSONObject()
    // Null values are skipped because getReportValue returns null for them.
    forEachReportValue {
        key, value ->
        json.put(key, value)
    }
    return json
}

/**
 * Get the values that can be reported
 * [String] [Long] [Float] [Double] [Boolean] [Int] [Byte] [Short] are reportable
 */
fun Bundle.getReportValue(key: String) = when (val value = get(key)) {
    is String, is Long, is Float, is Double, is Boolean,
    is Int, is Byte, is Short -> value
    else -> null
}

/**
 * For each bundle value that can be reported
 * [String] [Long] [Float] [Double] [Boolean] [Int] [Byte] [Short] are reportable
 */
fun Bundle.forEachReportValue(
    operation: (key: String, value: Any) -> Unit
) = keySet()
    .forEach { key ->
        getReportValue(key)
            ?.also { operation(key, it) }
    }

/*
 * Gson helpers that never throw: null or a failed conversion gives an empty JSONObject or an empty
 * string, and strings pass unchanged.
 */
package com.bytedance.ies.argus.util

import com.google.gson.Gson
import org.json.JSONObject

fun Gson.toJsonObject(any: Any?): JSONObject = try {
    any?.let { JSONObject(toJson(it)) } ?: JSONObject()
} catch (_: Exception) {
    JSONObject()
}

fun Gson.toJsonString(any: Any?): String {
    return try {
        if (any is String) {
            any
        } else {
            toJson(any)
        }
    } catch (_: Exception) {
        ""
    }
}

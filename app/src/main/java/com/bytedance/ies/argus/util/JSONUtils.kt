/*
 * Compares and fills org.json objects; the put helpers return the receiver for chaining and
 * swallow any failure.
 */
package com.bytedance.ies.argus.util

import com.mimenix.core.ext.forEachEntry
import org.json.JSONObject

fun JSONObject.containsSameValues(other: JSONObject): Boolean {
    var equals = true
    forEachEntry { key, value ->
        if (other.get(key) != value) {
            equals = false
        }
    }
    return equals
}

fun JSONObject.putIfNotNull(key: String, value: Any?): JSONObject = try {
    this.apply {
        if (value != null) {
            put(key, value)
        }
    }
} catch (_: Throwable) {
    this
}

fun JSONObject.putOrNullLiteral(key: String, value: Any?): JSONObject = try {
    this.apply {
        // Null is stored as the string "null".
        put(key, value ?: "null")
    }
} catch (_: Throwable) {
    this
}

fun JSONObject.mergeJson(merge: JSONObject?, prefix: String? = null): JSONObject {
    if (merge == null) {
        return this
    }
    return try {
        merge.keys().forEach {
            val mergeValue = merge[it]
            // Non-string values are stored as text, so 5 becomes "5"; with prefix "p", key "k" is
            // written as "p_k".
            var value = mergeValue as? String
            if (value == null) {
                value = mergeValue.toString()
            }
            val key = prefix?.let { p -> "${p}_${it}" } ?: it
            putIfNotNull(key, value)
        }
        this
    } catch (_: Throwable) {
        this
    }
}

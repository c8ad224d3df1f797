/*
 * Parses text into a JSONObject, returning null for blank or malformed input.
 */
package com.bytedance.android.standard.tools.json

import org.json.JSONObject

fun parseJsonOrNull(json: String?): JSONObject? {
    if (json.isNullOrBlank()) {
        return null
    }

    return runCatching { JSONObject(json) }.getOrNull()
}

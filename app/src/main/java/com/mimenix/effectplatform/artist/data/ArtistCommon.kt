/*
 * Maps a generated Statistics model onto the local class, and reads or writes single keys of JSON
 * object strings, returning a fallback instead of throwing on parse errors.
 */
package com.mimenix.effectplatform.artist.data

import org.json.JSONObject

internal fun com.lemon.librespool.model.gen.Statistics.toStatistics(): Statistics {
    return Statistics(
        favoriteCount = favoriteCount,
        usageCount = usageCount,
        addCount = addCount,
        usageCountInTemplate = usageCountInTemplate
    )
}

internal fun String.getJsonString(key: String): String {
    runCatching {
        return JSONObject(this).optString(key)
    }
    return ""
}

/**
 * A null receiver becomes an empty string, which fails to parse, so the result is false.
 */
internal fun String?.getJsonBoolean(key: String): Boolean {
    runCatching {
        return JSONObject(this ?: "").optBoolean(key)
    }
    return false
}

/**
 * A blank receiver starts from an empty object, and on failure the receiver is returned unchanged.
 */
internal fun String.putJsonString(key: String, value: String): String {
    runCatching {
        return JSONObject(this.ifBlank { "{}" }).put(key, value).toString()
    }
    return this
}

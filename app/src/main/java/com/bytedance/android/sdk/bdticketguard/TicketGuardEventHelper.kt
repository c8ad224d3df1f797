/*
 * Builds a JSONObject from key/value pairs in order; a repeated key keeps the last value.
 */
package com.bytedance.android.sdk.bdticketguard

import kotlin.Pair
import org.json.JSONObject

fun buildJsonObject(vararg pairs: Pair<String, Any?>): JSONObject {
    val jsonObject = JSONObject()
    pairs.forEach { (key, value) ->
        jsonObject.put(key, value)
    }
    return jsonObject
}

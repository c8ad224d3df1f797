/*
 * JSON helpers that turn parse or put failures into an empty JSONObject or a printed stack trace
 * instead of an exception.
 */
package com.android.ttcjpaysdk.base.ktextension

import org.json.JSONObject


fun String?.toJsonSafe(): JSONObject? {
    return try {
        // A null or malformed string lands in the catch and yields an empty object, so a non-null
        // object is returned on every path.
        JSONObject(this)
    } catch (e: Exception) {
        JSONObject()
    }
}


fun parseJsonSafe(jsonStr: String): JSONObject {
    return try {
        JSONObject(jsonStr)
    } catch (e: Exception) {
        JSONObject()
    }
}

fun Map<*, *>.mapToJsonSafe(): JSONObject {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        JSONObject()
    }
}


fun JSONObject.putSafe(key: String?, value: Any?) {
    try {
        // Null keys are skipped silently; exceptions from put are only printed.
        if (key != null) {
            this.put(key, value)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

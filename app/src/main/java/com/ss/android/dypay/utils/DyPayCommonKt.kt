/*
 * Holds small helpers: extension wrappers for the two transition animations, and JSON conversions
 * that fall back to empty or partial results instead of throwing.
 */
package com.ss.android.dypay.utils

import android.app.Activity
import org.json.JSONObject

/**
 * 淡入动画
 */
fun Activity?.executeFadeAnim() {
    DyPayAnimationUtils.executeActivityFadeInOrOutAnimation(this)
}

/**
 * slide动画
 */
fun Activity?.executeSlideAnim() {
    DyPayAnimationUtils.executeActivityAddOrRemoveAnimation(this)
}

fun safeInstance(string: String): JSONObject {
    return try {
        // An unparsable string yields an empty JSONObject instead of an exception.
        JSONObject(string)
    } catch (e: Exception) {
        JSONObject()
    }
}

fun safeInstance(map: Map<*, *>): JSONObject {
    return try {
        JSONObject(map)
    } catch (e: Exception) {
        JSONObject()
    }
}

internal fun JSONObject.toMap(): Map<String, String> {
    val map: MutableMap<String, String> = LinkedHashMap()
    try {
        val keys = keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // optString turns numbers and nested objects into text, so every value in the map is a
            // String.
            val value = optString(key)
            map[key] = value
        }
    } catch (e: Exception) {
    }
    return map
}

internal fun JSONObject.safePut(key: String?, value: Any?) {
    try {
        if (key == null) return
        // org.json removes the key when the value is null, so passing null deletes any existing
        // entry.
        this.put(key, value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Converts a loosely typed style object into a map from style index to string value, and holds
 * top-level state: an id counter starting at 1 and a property cache.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.bytedance.rts.foundation.RTSMapKt

var currentId: Long = 1

val propertyCache: Map<String, Any> = RTSMapKt.a()

fun toSimpleStyleMap(styleAny: Any?): Map<String, String> {
    val result = RTSMapKt.a<String, String>()
    if (styleAny === null) {
        return result
    }
    val styleMap = styleAny as MutableMap<String, Any>
    val keys = JsonHelper.a.b(styleMap)
    for (i in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(keys))) {
        val key = keys[i]
        // A key with no style index or no value is skipped; any other value must be a String, or
        // the cast throws.
        val styleIndex = getStyleIndex(key) ?: continue
        val value = JsonHelper.a.b(styleMap, key) ?: continue
        RTSMapKt.a(result, styleIndex, value as String)
    }
    return result
}

fun payloadAsLong(payload: Any): Long = payload as Long

/*
 * Converts JSONObjects to string maps, Bundles and nested maps, and merges into them in place. The
 * plus operators change and return the receiver. merge, mergeMap and putMap all go through plus,
 * so every merge changes the left-hand object.
 */
package com.mimenix.core.ext

import android.os.Bundle
import com.ss.android.ugc.effectmanager.common.utils.toList
import com.ss.android.ugc.effectmanager.common.utils.toMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every value is turned into a string with toString, so a nested object becomes its JSON text.
 */
fun JSONObject.toStringMap(): Map<String, String> =
    mutableMapOf<String, String>().also { map ->
        with(keys()) { while (hasNext()) { next().let { k -> map[k] = get(k).toString() } } }
    }

/**
 * Only booleans, strings and numbers are copied; arrays, nested objects and JSONObject.NULL are
 * dropped. For example, {"a":1,"b":[2]} gives a Bundle holding only the int a=1.
 */
fun JSONObject.toBundle() = Bundle().apply {
    keys().forEach { key ->
        when (val v = get(key)) {
            is Boolean -> putBoolean(key, v)
            is String -> putString(key, v)
            is Long -> putLong(key, v)
            is Int -> putInt(key, v)
            is Double -> putDouble(key, v)
            is Float -> putFloat(key, v)
        }
    }
}

fun JSONObject.toMap() =
    mutableMapOf<String, Any>().also { map ->
        keys().forEach { key ->
            if (has(key)) {
                // JSONObject.NULL and any other type match no branch and are left out of the map.
                when (val v = get(key)) {
                    is Boolean, is String, is Long, is Int, is Double, is Float -> map[key] = v
                    // Nested values are converted by the effectmanager JsonExt helpers
                    is JSONArray -> map[key] = v.toList()
                    is JSONObject -> map[key] = v.toMap()
                }
            }
        }
    }

/**
 * On a shared key the right-hand value overwrites the left. For example, {"x":1} + {"x":2,"y":3}
 * leaves the receiver as {"x":2,"y":3}.
 */
operator fun JSONObject.plus(jsonObject: JSONObject) = apply {
    jsonObject.keys().forEach { key -> put(key, jsonObject[key]) }
}

operator fun JSONObject.plus(map: Map<String, Any?>) = apply {
    // A null value in the map removes that key from the receiver, because org.json's put treats
    // null as removal.
    map.forEach { put(it.key, it.value) }
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject {
    // putOpt skips pairs whose value is null, so jsonOf("a" to null) gives an empty object.
    return JSONObject().also { valueTo ->
        pairs.forEach { (key, value) -> valueTo.putOpt(key, value) }
    }
}

/**
 * Keys whose opt value is null are skipped and never passed to func.
 */
fun JSONObject.forEachEntry(func: (key: String, value: Any) -> Unit) = keys().forEach { func(it, opt(it) ?: return@forEach) }

/** [plus] under the call forms callers use; a null other leaves the receiver as it is. */
fun JSONObject.merge(other: JSONObject?): JSONObject = if (other == null) this else this + other

fun JSONObject.merge(map: Map<String, Any?>): JSONObject = this + map

fun JSONObject.mergeMap(map: Map<String, Any?>): JSONObject = this + map

fun JSONObject.putMap(map: Map<String, Any?>): JSONObject = this + map

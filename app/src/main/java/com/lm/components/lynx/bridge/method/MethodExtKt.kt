/*
 * Extension helpers that turn bridge ReadableArray and ReadableMap values into org.json types
 * through JsonConvertHelper, read optional keys as null when they are absent, and flatten a map
 * keyed by MethodNamesProvider into a lookup by each method name.
 */
package com.lm.components.lynx.bridge.method

import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将对象列表转换为 JSONArray
 */
fun ReadableArray?.toJsonArray() : JSONArray? {
    return this?.let { JsonConvertHelper.readableArrayToJson(it) }
}

/**
 * Alias of toJsonArray with different capitalisation, so a null receiver also yields null here.
 */
fun ReadableArray?.toJSONArray(): JSONArray? = toJsonArray()

/**
 * create JSONObject from map object
 */
fun ReadableMap?.toJsonObject(): JSONObject {
    // A null receiver yields a new empty JSONObject instead of null, unlike toJsonObjectOrNull
    // below.
    return this?.let { JsonConvertHelper.readableMapToJson(it) } ?: JSONObject()
}

fun ReadableMap?.toJsonObjectOrNull(): JSONObject? {
    return this?.let { JsonConvertHelper.readableMapToJson(it) }
}

/**
 * map by method names
 */
fun mapMethodsByName(map: Map<MethodNamesProvider, BaseMethod>) : Map<String, BaseMethod> {
    val newMap = mutableMapOf<String, BaseMethod>()
    map.forEach {
        val method = it.value
        // Every name a provider lists points at the same BaseMethod instance, and when two
        // providers list one name, the provider iterated later wins.
        it.key.getMethodNames().forEach {
            newMap[it] = method
        }
    }
    return newMap
}

fun JSONObject.toStringMap() : MutableMap<String, String> {
    val map = mutableMapOf<String, String>()
    val iterator = this.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        // optString returns the value in string form, so numbers and booleans become their text.
        val value = this.optString(key)
        map[key] = value
    }
    return map
}

fun ReadableMap.getBooleanOrNull(key: String) : Boolean? {
    return if (hasKey(key)) {
        getBoolean(key)
    } else {
        null
    }
}

fun JSONObject.getStringOrNull(key: String) : String? {
    return if (has(key)) {
        getString(key)
    } else {
        null
    }
}

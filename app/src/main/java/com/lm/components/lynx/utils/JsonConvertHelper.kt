package com.lm.components.lynx.utils

import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.WritableMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lynx 桥数据（ReadableMap/ReadableArray）与 JSON 之间的转换，嵌套的 map 和 list 逐层转换。
 */
object JsonConvertHelper {

    @JvmStatic
    fun mapToJson(map: Map<*, *>?): JSONObject {
        val json = JSONObject()
        map?.forEach { (key, value) -> json.put(key.toString(), toJsonValue(value)) }
        return json
    }

    @JvmStatic
    fun listToJson(list: List<*>?): JSONArray {
        val array = JSONArray()
        list?.forEach { array.put(toJsonValue(it)) }
        return array
    }

    @JvmStatic
    fun readableMapToJson(map: ReadableMap?): JSONObject = mapToJson(map?.toHashMap())

    @JvmStatic
    fun readableArrayToJson(array: ReadableArray?): JSONArray = listToJson(array?.toArrayList())

    @JvmStatic
    fun toJSONObject(map: ReadableMap?): JSONObject = readableMapToJson(map)

    @JvmStatic
    fun jsonObjectToWritableMap(json: JSONObject?): JavaOnlyMap {
        val map = JavaOnlyMap()
        json?.keys()?.forEach { key -> map[key] = fromJsonValue(json.opt(key)) }
        return map
    }

    @JvmStatic
    fun toWritableMap(json: JSONObject?): WritableMap = jsonObjectToWritableMap(json)

    private fun jsonArrayToWritableArray(json: JSONArray): JavaOnlyArray {
        val array = JavaOnlyArray()
        for (i in 0 until json.length()) {
            array.add(fromJsonValue(json.opt(i)))
        }
        return array
    }

    private fun toJsonValue(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is ReadableMap -> readableMapToJson(value)
        is ReadableArray -> readableArrayToJson(value)
        is Map<*, *> -> mapToJson(value)
        is List<*> -> listToJson(value)
        is Array<*> -> listToJson(value.toList())
        else -> value
    }

    private fun fromJsonValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> jsonObjectToWritableMap(value)
        is JSONArray -> jsonArrayToWritableArray(value)
        else -> value
    }
}

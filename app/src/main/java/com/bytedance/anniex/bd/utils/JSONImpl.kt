/*
 * Groups helpers around org.json that favour fallbacks over exceptions: converting between maps,
 * strings and JSONObject, typed lookups with defaults, and deep copies. Parsing and map conversion
 * return an empty JSONObject on failure. The copy functions recurse through convertValue, while
 * toMap walks jsonObjectToMap and jsonArrayToList to turn nested structures into plain maps and
 * lists.
 */
package com.bytedance.anniex.bd.utils

import org.json.JSONArray
import org.json.JSONObject

public object JSONImpl {

    /**
     * Any exception during construction yields an empty object, so a failed conversion looks the
     * same as an empty map.
     */
    public fun mapToJsonObject(jsonMap: Map<String, Any>): JSONObject {
        return try {
            JSONObject(jsonMap)
        } catch (e: Exception) {
            JSONObject()
        }
    }

    public fun optJsonObjectOrDefault(
        jsonObj: JSONObject,
        key: String,
        defaultValue: JSONObject
    ): JSONObject = jsonObj.optJSONObject(key) ?: defaultValue

    public fun newJsonObject(): JSONObject {
        return JSONObject()
    }

    public fun jsonObjectToString(jsonObject: JSONObject): String {
        return jsonObject.toString() ?: "{}"
    }

    public fun toMap(jsonObj: JSONObject): MutableMap<String, Any> {
        return jsonObjectToMap(jsonObj)
    }

    public fun mapToJsonString(jsonMap: Map<String, Any>): String {
        return mapToJsonObject(jsonMap).toString() ?: "{}"
    }

    /**
     * Nested objects and arrays are copied recursively, so the result shares no JSONObject or
     * JSONArray with the source. Every other value is returned as it is.
     */
    private fun convertValue(value: Any?): Any? {
        return when (value) {
            is JSONObject -> copyJsonObject(value)
            is JSONArray -> copyJsonArray(value)

            // explicitly accept the values of primitive types
            is String, is Number, is Boolean -> value
            else -> {
                JSONObject.NULL
                value
            }
        }
    }

    /**
     * Nested arrays become lists and nested objects become maps at any depth. Other elements,
     * including JSONObject.NULL, are added unchanged.
     */
    private fun jsonArrayToList(array: JSONArray): List<Any> {
        val list = mutableListOf<Any>()
        val cnt = array.length()
        for (index: Int in 0 until cnt) {
            when (val value = array.get(index)) {
                is JSONObject -> list.add(jsonObjectToMap(value))
                is JSONArray -> list.add(jsonArrayToList(value))
                else -> list.add(value)
            }
        }
        return list
    }

    private fun jsonObjectToMap(jsonObject: JSONObject): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // For example, {"a":[1,{"b":2}]} becomes a map whose "a" holds a list of 1 and a map of
        // "b" to 2.
        for (key: String in jsonObject.keys()) {
            when (val value = jsonObject.get(key)) {
                is JSONObject -> {
                    map[key] = jsonObjectToMap(value)
                }
                is JSONArray -> {
                    map[key] = jsonArrayToList(value)
                }
                else -> {
                    map[key] = value
                }
            }
        }
        return map
    }

    public fun copyJsonObject(
        jsonObj: JSONObject
    ): JSONObject {
        val jsonObject: JSONObject =  JSONObject()
        try {

            // An exception stops the loop, and the keys copied before it are still returned.
            for (key: String in jsonObj.keys()) {
                jsonObject.put(key, convertValue(jsonObj.opt(key)))
            }
        } catch (e: Exception) {
        }
        return jsonObject
    }

    public fun copyJsonArray(
        jsonArr: JSONArray
    ): JSONArray {
        val jsonArray: JSONArray =  JSONArray()
        try {

            val cnt = jsonArr.length()

            for (index: Int in 0 until cnt) {
                jsonArray.put(convertValue(jsonArr.opt(index)))
            }
        } catch (e: Exception) {
        }
        return jsonArray
    }

    public fun getJsonObject(
        jsonObj: JSONObject,
        key: String
    ): JSONObject? = jsonObj.optJSONObject(key)

    public fun getObject(
        jsonObj: JSONObject,
        key: String
    ): Any? = jsonObj.opt(key)

    /**
     * A missing key gives an empty string rather than null.
     */
    public fun getString(
        jsonObj: JSONObject,
        key: String
    ): String = jsonObj.optString(key)

    /**
     * Booleans map to 1 or 0. Otherwise getLong coerces numbers and numeric strings, so "42" gives
     * 42 and 3.9 gives 3. A missing key or non-numeric text throws, which is returned as null.
     */
    public fun getLong(
        jsonObj: JSONObject,
        key: String
    ): Long? = when (val objectVal = jsonObj.opt(key)) {
        is Boolean -> if (objectVal) 1L else 0L
        else -> try {
            jsonObj.getLong(key)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Follows the same rules as getLong at Int width, so true gives 1.
     */
    public fun getInteger(
        jsonObj: JSONObject,
        key: String
    ): Int? = when (val objectVal = jsonObj.opt(key)) {
        is Boolean -> if (objectVal) 1 else 0
        else -> try {
            jsonObj.getInt(key)
        } catch (e: Exception) {
            null
        }
    }

    public fun getIntOrDefault(
        jsonObj: JSONObject,
        key: String,
        defaultValue: Int
    ): Int = getInteger(jsonObj, key) ?: defaultValue

    public fun getLongOrDefault(
        jsonObj: JSONObject,
        key: String,
        defaultValue: Long
    ): Long = getLong(jsonObj, key) ?: defaultValue

    /**
     * opt returns null only for a missing key, so a stored JSONObject.NULL is returned instead of
     * the default.
     */
    public fun getObjectOrDefault(
        jsonObj: JSONObject,
        key: String,
        defaultValue: Any
    ): Any = jsonObj.opt(key) ?: defaultValue

    /**
     * The default applies only to a missing key. A stored number is returned as text, so 5 gives
     * "5".
     */
    public fun getStringOrDefault(
        jsonObj: JSONObject,
        key: String,
        defaultValue: String
    ): String = jsonObj.optString(key, defaultValue)


    /**
     * Malformed text or a top-level array such as "[1]" yields an empty JSONObject, the same
     * result as "{}".
     */
    public fun toJsonObject(jsonString: String): JSONObject {
        return  try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            JSONObject()
        }
    }
}

/*
 * Converts Gson JSON trees into plain Kotlin values and pulls typed leaves out of arrays nested to
 * a known depth. convertToPlain recurses through objects and arrays, while the get*AtDepth
 * functions go down one array level per step and rebuild the same nesting as lists, throwing
 * IllegalArgumentException on any mismatch of shape or type. toJsonMap copies an object's entries
 * into a map for both paths, and the Map extensions pass a key and depth on to JsonHelper.
 */
@file:JvmName("JsonKt")

package com.bytedance.rts.foundation

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// Turns a JSON tree into plain maps, lists and primitive values.
fun convertToPlain(element: JsonElement): Any {
    if (element is JsonObject) {
        val jsonMap = toJsonMap(element)
        // Keys keep the object's entry order, because toJsonMap and mapValues both build
        // insertion-ordered maps.
        val result = jsonMap.mapValues {
            convertToPlain(it.value)
        }
        return result
    } else if (element is JsonArray) {
        return element.map { convertToPlain(it) }
    } else if (element is JsonPrimitive) {
        if (element.isBoolean) {
            return element.asBoolean
        } else if (element.isString) {
            return element.asString
        } else if (element.isNumber) {
            val s = element.asNumber.toString()
            return s.toDoubleOrNull() ?: s.toDouble()
        }
    }
    // JsonNull ends up here too, as does any primitive that is none of the three kinds checked
    // above.
    throw IllegalArgumentException("input is not json object")
}

fun toJsonMap(obj: JsonObject): Map<String, JsonElement> {
    val result = mutableMapOf<String, JsonElement>()
    obj.entrySet().forEach {
        result[it.key] = it.value
    }
    return result
}

/**
 * Depth counts the array levels above the leaves: for [[1,2],[3]], depth 2 yields nested lists of
 * Int [[1,2],[3]], while depth 1 throws because its leaves are arrays. An empty array at any level
 * yields an empty list with no further checks.
 */
fun getIntAtDepth(jsonElem: JsonElement, depth: Int): Any {
    if(depth == 0) {
        if (!jsonElem.isJsonPrimitive || !jsonElem.asJsonPrimitive.isNumber) {
            throw IllegalArgumentException("")
        }
        return jsonElem.asInt
    } else if (jsonElem.isJsonArray) {
        return jsonElem.asJsonArray.map { getIntAtDepth(it, depth - 1) }
    } else {
        throw IllegalArgumentException("")
    }
}

fun getLongAtDepth(jsonElem: JsonElement, depth: Int): Any {
    if(depth == 0) {
        if (!jsonElem.isJsonPrimitive || !jsonElem.asJsonPrimitive.isNumber) {
            throw IllegalArgumentException("")
        }
        return jsonElem.asLong
    } else if(jsonElem.isJsonArray) {
        return jsonElem.asJsonArray.map { getLongAtDepth(it, depth - 1) }
    } else {
        throw IllegalArgumentException("")
    }
}

fun getDoubleAtDepth(jsonElem: JsonElement, depth: Int): Any {
    if(depth == 0) {
        if (!jsonElem.isJsonPrimitive || !jsonElem.asJsonPrimitive.isNumber) {
            throw IllegalArgumentException("")
        }
        return jsonElem.asDouble
    } else if(jsonElem.isJsonArray) {
        return jsonElem.asJsonArray.map { getDoubleAtDepth(it, depth - 1) }
    } else {
        throw IllegalArgumentException("")
    }
}

fun getStringAtDepth(jsonElem: JsonElement, depth: Int): Any {
    if(depth == 0) {
        if (!jsonElem.isJsonPrimitive || !jsonElem.asJsonPrimitive.isString) {
            throw IllegalArgumentException("")
        }
        return jsonElem.asString
    } else if(jsonElem.isJsonArray) {
        return jsonElem.asJsonArray.map { getStringAtDepth(it, depth - 1) }
    } else {
        throw IllegalArgumentException("")
    }
}

fun getBooleanAtDepth(jsonElem: JsonElement, depth: Int): Any {
    if(depth == 0) {
        if (!jsonElem.isJsonPrimitive || !jsonElem.asJsonPrimitive.isBoolean) {
            throw IllegalArgumentException("")
        }
        return jsonElem.asBoolean
    } else if(jsonElem.isJsonArray) {
        return jsonElem.asJsonArray.map { getBooleanAtDepth(it, depth - 1) }
    } else {
        throw IllegalArgumentException("")
    }
}

/**
 * At depth 0 only arrays are rejected here, and any other non-object fails inside asJsonObject.
 * The values in the returned map stay JsonElement and are not converted.
 */
fun getObjectAtDepth(jsonElem: JsonElement, depth: Int): Any {
    if(depth == 0) {
        if(jsonElem.isJsonArray) {
            throw IllegalArgumentException("")
        }
        return toJsonMap(jsonElem.asJsonObject)
    } else if(jsonElem.isJsonArray) {
        return jsonElem.asJsonArray.map { getObjectAtDepth(it, depth - 1) }
    } else {
        throw IllegalArgumentException("")
    }
}

/**
 * Each of these extensions passes the receiver map, the key and the depth straight to JsonHelper.
 */
fun Map<String, Any?>.getIntFromMap(key: String, depth: Int): Any {
    return JsonHelper.getInt(this, key, depth)
}

fun Map<String, Any?>.getLongFromMap(key: String, depth: Int): Any {
    return JsonHelper.getLong(this, key, depth)
}

fun Map<String, Any?>.getDoubleFromMap(key: String, depth: Int): Any {
    return JsonHelper.getDouble(this, key, depth)
}

fun Map<String, Any?>.getStringFromMap(key: String, depth: Int): Any {
    return JsonHelper.getString(this, key, depth)
}

fun Map<String, Any?>.getBooleanFromMap(key: String, depth: Int): Any {
    return JsonHelper.getBoolean(this, key, depth)
}

fun Map<String, Any?>.getObjectFromMap(key: String, depth: Int): Any {
    return JsonHelper.getObject(this, key, depth)
}

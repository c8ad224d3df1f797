/*
 * Converts bridge values between container types by walking each array index or map key, reading
 * the value by the type the source reports, and rebuilding it in the target container. Nested maps
 * and arrays recurse through the matching function of the same family, so one call converts a
 * whole tree. The first four functions turn com.zenlafen.react.bridge readables into vmsdk
 * JavaOnly containers or org.json objects. The last two go the other way, from vmsdk readables to
 * com.zenlafen.react.bridge JavaOnly containers.
 */
package com.lm.components.lynx.latch.internal

import com.bytedance.vmsdk.jsbridge.utils.JavaOnlyArray
import com.bytedance.vmsdk.jsbridge.utils.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.ReadableType
import org.json.JSONArray
import org.json.JSONObject
import com.bytedance.vmsdk.jsbridge.utils.ReadableType as VmsdkReadableType

/**
 * Copies elements in index order, so positions match the source, and an empty array yields an
 * empty JavaOnlyArray; a nested map goes through toJavaOnlyMap, so a map holding an array holding
 * a map converts at every level.
 */
internal fun ReadableArray.toJavaOnlyArray(): JavaOnlyArray {
    val array = JavaOnlyArray()
    for (index in 0 until size()) {
        val item: Any? = when (getType(index)) {
            ReadableType.Map -> getMap(index).toJavaOnlyMap()
            ReadableType.Array -> getArray(index).toJavaOnlyArray()
            ReadableType.String -> getString(index)
            ReadableType.Int -> getInt(index)
            // Int and Long keep their integer types while Number is read as a Double, so an
            // element reported as Number with value 3 arrives as 3.0.
            ReadableType.Number -> getDouble(index)
            ReadableType.Boolean -> getBoolean(index)
            ReadableType.Long -> getLong(index)
            // Null elements become the JSONObject.NULL sentinel rather than a Kotlin null, so the
            // slot keeps its index in the result.
            ReadableType.Null -> JSONObject.NULL
            else -> {
                // Any type outside the listed ones aborts the whole conversion with
                // IllegalStateException, even from deep inside a nested element, and no partial
                // array is returned.
                val type = getType(index)
                throw IllegalStateException("Failed to convert type in ReadableMap: $type")
            }
        }
        array.add(item)
    }
    return array
}

/**
 * Same walk as toJavaOnlyArray, but it builds an org.json JSONArray and sends nested maps through
 * toJSONObject, so the whole tree ends up as org.json types.
 */
internal fun ReadableArray.toJSONArray(): JSONArray {
    val array = JSONArray()
    for (index in 0 until size()) {
        val item: Any? = when (getType(index)) {
            ReadableType.Map -> getMap(index).toJSONObject()
            ReadableType.Array -> getArray(index).toJSONArray()
            ReadableType.String -> getString(index)
            ReadableType.Int -> getInt(index)
            ReadableType.Number -> getDouble(index)
            ReadableType.Boolean -> getBoolean(index)
            ReadableType.Long -> getLong(index)
            ReadableType.Null -> JSONObject.NULL
            else -> {
                val type = getType(index)
                throw IllegalStateException("Failed to convert type in ReadableMap: $type")
            }
        }
        array.put(item)
    }
    return array
}

/**
 * Keys are visited in the order keySetIterator yields them, and each key is stored once with its
 * converted value; an empty map yields an empty JavaOnlyMap.
 */
internal fun ReadableMap.toJavaOnlyMap(): JavaOnlyMap {
    val map = JavaOnlyMap()
    val iterator = keySetIterator()
    while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        val item: Any? = when (getType(key)) {
            ReadableType.Map -> getMap(key).toJavaOnlyMap()
            ReadableType.Array -> getArray(key).toJavaOnlyArray()
            ReadableType.String -> getString(key)
            ReadableType.Int -> getInt(key)
            ReadableType.Number -> getDouble(key)
            ReadableType.Boolean -> getBoolean(key)
            ReadableType.Long -> getLong(key)
            ReadableType.Null -> JSONObject.NULL
            else -> {
                val type = getType(key)
                throw IllegalStateException("Failed to convert type in ReadableMap: $type")
            }
        }
        map.put(key, item)
    }
    return map
}

/**
 * Null values are stored as JSONObject.NULL because JSONObject.put with a Kotlin null removes the
 * key, which would drop keys whose value is null.
 */
internal fun ReadableMap.toJSONObject(): JSONObject {
    val map = JSONObject()
    val iterator = keySetIterator()
    while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        val item: Any? = when (getType(key)) {
            ReadableType.Map -> getMap(key).toJSONObject()
            ReadableType.Array -> getArray(key).toJSONArray()
            ReadableType.String -> getString(key)
            ReadableType.Int -> getInt(key)
            ReadableType.Number -> getDouble(key)
            ReadableType.Boolean -> getBoolean(key)
            ReadableType.Long -> getLong(key)
            ReadableType.Null -> JSONObject.NULL
            else -> {
                val type = getType(key)
                throw IllegalStateException("Failed to convert type in ReadableMap: $type")
            }
        }
        map.put(key, item)
    }
    return map
}

/**
 * Reads vmsdk readables through the VmsdkReadableType alias and builds a com.zenlafen.react.bridge
 * JavaOnlyArray; nested maps recurse through toLynxJavaOnlyMap.
 */
internal fun com.bytedance.vmsdk.jsbridge.utils.ReadableArray.toLynxJavaOnlyArray(): com.zenlafen.react.bridge.JavaOnlyArray {
    val array = com.zenlafen.react.bridge.JavaOnlyArray()
    for (index in 0 until size()) {
        val item: Any? = when (getType(index)) {
            VmsdkReadableType.Map -> getMap(index).toLynxJavaOnlyMap()
            VmsdkReadableType.Array -> getArray(index).toLynxJavaOnlyArray()
            VmsdkReadableType.String -> getString(index)
            VmsdkReadableType.Int -> getInt(index)
            VmsdkReadableType.Number -> getDouble(index)
            VmsdkReadableType.Boolean -> getBoolean(index)
            VmsdkReadableType.Long -> getLong(index)
            VmsdkReadableType.Null -> JSONObject.NULL
            else -> {
                val type = getType(index)
                throw IllegalStateException("Failed to convert type in ReadableMap: $type")
            }
        }
        array.add(item)
    }
    return array
}

/**
 * WorkerBridgeModuleForVegaImpl.call uses this to turn incoming vmsdk params into the map it hands
 * to the JS bridge handler.
 */
internal fun com.bytedance.vmsdk.jsbridge.utils.ReadableMap.toLynxJavaOnlyMap(): com.zenlafen.react.bridge.JavaOnlyMap {
    val map = com.zenlafen.react.bridge.JavaOnlyMap()
    val iterator = keySetIterator()
    while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        val item = when (getType(key)) {
            VmsdkReadableType.Map -> getMap(key).toLynxJavaOnlyMap()
            VmsdkReadableType.Array -> getArray(key).toLynxJavaOnlyArray()
            VmsdkReadableType.String -> getString(key)
            VmsdkReadableType.Int -> getInt(key)
            VmsdkReadableType.Number -> getDouble(key)
            VmsdkReadableType.Boolean -> getBoolean(key)
            VmsdkReadableType.Long -> getLong(key)
            VmsdkReadableType.Null -> JSONObject.NULL
            else -> {
                val type = getType(key)
                throw IllegalStateException("Failed to convert type in ReadableMap: $type")
            }
        }
        map.put(key, item)
    }
    return map
}

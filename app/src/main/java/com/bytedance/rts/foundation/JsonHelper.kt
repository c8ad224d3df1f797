package com.bytedance.rts.foundation

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The runtime's JSON: objects are insertion-ordered maps, arrays are ArrayLists, numbers stay Int
 * or Long when integral and are Double otherwise. a is the same helper under its short name.
 */
/** A JSON object as the generated code passes it around. */
typealias Json = MutableMap<String, Any?>

object JsonHelper {
    /** Parses an object; on malformed text, onError gets the failure and the answer is empty. */
    fun parse(text: String, onError: (Throwable) -> Unit): MutableMap<String, Any?> {
        return try {
            @Suppress("UNCHECKED_CAST")
            toPlain(JSONTokener(text).nextValue()) as MutableMap<String, Any?>
        } catch (e: Exception) {
            onError(e)
            linkedMapOf()
        }
    }

    fun parseObject(text: String, onError: (Throwable) -> Unit): MutableMap<String, Any?> = parse(text, onError)

    fun stringify(value: Any?): String = toJsonValue(value).let { if (it is String) JSONObject.quote(it) else it.toString() }

    fun toJson(value: Any?): String = stringify(value)

    fun hasKey(map: Map<String, *>, key: String): Boolean = map.containsKey(key)

    fun get(map: Map<String, *>, key: String): Any? = map[key]

    fun getField(map: Map<String, *>, key: String): Any? = map[key]

    fun keys(map: Map<String, *>): ArrayList<String> = ArrayList(map.keys)

    fun put(map: MutableMap<String, Any?>, key: String, value: Any?) {
        map[key] = value
    }

    fun putValue(map: Map<String, Any?>, key: String, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<String, Any?>)[key] = value
    }

    fun set(map: MutableMap<String, Any?>, key: String, value: Any?) {
        map[key] = value
    }

    /**
     * The value under key, converted: depth 0 is the value itself, depth n a list nested n deep.
     * A missing key or a value of another kind throws IllegalArgumentException.
     */
    fun getInt(map: Map<String, Any?>, key: String, depth: Int): Any = read(map, key, depth) { (it as? Number)?.toInt() }

    fun getLong(map: Map<String, Any?>, key: String, depth: Int): Any = read(map, key, depth) { (it as? Number)?.toLong() }

    fun getDouble(map: Map<String, Any?>, key: String, depth: Int): Any = read(map, key, depth) { (it as? Number)?.toDouble() }

    fun getString(map: Map<String, Any?>, key: String, depth: Int): Any = read(map, key, depth) { it as? String }

    fun getBoolean(map: Map<String, Any?>, key: String, depth: Int): Any = read(map, key, depth) { it as? Boolean }

    fun getObject(map: Map<String, Any?>, key: String, depth: Int): Any = read(map, key, depth) { it as? Map<*, *> }

    private fun read(map: Map<String, Any?>, key: String, depth: Int, leaf: (Any?) -> Any?): Any {
        return atDepth(map[key] ?: throw IllegalArgumentException("no value for $key"), depth, leaf)
    }

    private fun atDepth(value: Any?, depth: Int, leaf: (Any?) -> Any?): Any {
        if (depth == 0) return leaf(value) ?: throw IllegalArgumentException("unexpected value $value")
        val list = value as? List<*> ?: throw IllegalArgumentException("not an array: $value")
        return list.mapTo(ArrayList()) { atDepth(it, depth - 1, leaf) }
    }

    private fun toPlain(value: Any?): Any? = when (value) {
        is JSONObject -> {
            val map = linkedMapOf<String, Any?>()
            for (key in value.keys()) map[key] = toPlain(value.opt(key))
            map
        }
        is JSONArray -> (0 until value.length()).mapTo(ArrayList()) { toPlain(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    private fun toJsonValue(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().apply { for ((k, v) in value) put(k.toString(), toJsonValue(v)) }
        is Collection<*> -> JSONArray().apply { for (v in value) put(toJsonValue(v)) }
        is Array<*> -> JSONArray().apply { for (v in value) put(toJsonValue(v)) }
        else -> value
    }

    /** The short forms: b(map) lists the keys, b(map, key) reads a value. */
    object a {
        fun b(map: Map<String, *>): ArrayList<String> = keys(map)
        fun b(map: Map<String, *>, key: String): Any? = map[key]
    }
}

/*
 * Reads of a JSON object's field, converted as JsonHelper's getters do (depth n: a list nested n
 * deep); null when the field is missing or holds another kind of value.
 */
private inline fun orNull(read: () -> Any): Any? = try {
    read()
} catch (e: IllegalArgumentException) {
    null
}

fun getIntFromMap(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.let { orNull { JsonHelper.getInt(it, key, depth) } }

fun getLongFromMap(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.let { orNull { JsonHelper.getLong(it, key, depth) } }

fun getDoubleFromMap(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.let { orNull { JsonHelper.getDouble(it, key, depth) } }

fun getStringFromMap(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.let { orNull { JsonHelper.getString(it, key, depth) } }

fun getBooleanFromMap(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.let { orNull { JsonHelper.getBoolean(it, key, depth) } }

fun getObjectFromMap(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.let { orNull { JsonHelper.getObject(it, key, depth) } }

fun getInt(map: Map<String, Any?>?, key: String, depth: Int): Int? = getIntFromMap(map, key, depth) as Int?

fun getString(map: Map<String, Any?>?, key: String, depth: Int): String? = getStringFromMap(map, key, depth) as String?

fun getBoolean(map: Map<String, Any?>?, key: String, depth: Int): Boolean? = getBooleanFromMap(map, key, depth) as Boolean?

/** The field as it is stored (depth 0), or null when it is missing. */
fun jsonGet(map: Map<String, Any?>?, key: String, depth: Int): Any? = map?.get(key)

fun Map<String, Any?>.readValue(key: String, depth: Int): Any? = jsonGet(this, key, depth)

fun Map<String, Any?>.getValueFromMap(key: String, depth: Int): Any? = jsonGet(this, key, depth)

/** A numeric field as an Int (JSON numbers may come back as Long or Double), or null. */
fun Map<String, Any?>.readNumber(key: String, depth: Int): Any? = getIntFromMap(this, key, depth)

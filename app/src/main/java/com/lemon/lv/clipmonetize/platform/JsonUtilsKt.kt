/*
 * Converts a string-keyed map into a JSON object string, recursing into nested maps, iterables and
 * arrays.
 */
@file:JvmName("JsonUtilsKt")

package com.lemon.lv.clipmonetize.platform

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun Map<String, Any?>.toJsonString(): String {
    val jsonObject = mapValues { (_, value) ->
        value.toJsonElement()
    }
    // For example, mapOf("a" to listOf(1, null)) yields {"a":[1,null]}.
    return JsonObject(jsonObject).toString()
}

/**
 * Null becomes JsonNull; strings, numbers and booleans stay primitives; any other type is stored
 * as its toString text.
 */
private fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        null -> JsonNull
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is Map<*, *> -> {
            // Keys are stringified, so keys 1 and "1" collide and associate keeps the later entry.
            val mapped: Map<String, JsonElement> = this
                .entries
                .associate { (k, v) ->
                    k.toString() to v.toJsonElement()
                }
            JsonObject(mapped)
        }
        is Iterable<*> -> JsonArray(
            map { it.toJsonElement() }
        )
        is Array<*> -> JsonArray(
            map { it.toJsonElement() }
        )
        else -> JsonPrimitive(this.toString())
    }
}

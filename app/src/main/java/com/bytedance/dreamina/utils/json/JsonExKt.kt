/*
 * Converts between kotlinx.serialization JSON trees and plain Kotlin collections. toMap turns a
 * JsonObject into nested maps with typed booleans and numbers. toJsonArray and toJsonObject go the
 * other way, recursing through lists, arrays and maps. They reparse org.json JSONObjects from
 * their text, and for other types they fall back to encoding with getJsonInstance. On failure,
 * toMap returns an empty map and toJsonObject drops the entry, while an error inside the array
 * builders propagates to their caller.
 */
package com.bytedance.dreamina.utils.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import org.json.JSONObject

/** The shared Json the business bridges encode their models with; unknown keys are skipped. */
val jsonInstance: Json = Json { ignoreUnknownKeys = true }

fun JsonElement.toMap(): Map<String, Any?> {
    return try {
        if (this !is JsonObject) throw IllegalArgumentException("Only JsonObject can be converted to Map")
        this.entries.associate { (key, value) ->
            val convertedValue = when (value) {
                is JsonPrimitive -> {
                    when {
                        // The check uses content, which is the text without quotes, so the string
                        // "true" also becomes Boolean true. Any number becomes a Double, so 3
                        // becomes 3.0, and JsonNull, whose content is "null", falls through to the
                        // string "null".
                        value.content.toBooleanStrictOrNull() != null -> value.content.toBooleanStrictOrNull() ?: ""
                        value.content.toDoubleOrNull() != null -> value.content.toDoubleOrNull() ?: ""
                        else -> value.content
                    }
                }

                is JsonObject -> value.toMap()
                is JsonArray -> value.map { JsonObject(mapOf("v" to it)).toMap()["v"] }
                else -> {
                    value
                }
            }
            key to convertedValue
        }
    } catch (err: Throwable) {
        // Any throw, including the non-object case above, yields an empty map, so callers cannot
        // tell bad input from an empty object.
        emptyMap()
    }
}

/**
 * Element order is kept, and null becomes JsonNull.
 */
fun List<*>.toJsonArray(): JsonArray {
    val jsonList = map { item ->
        when (item) {
            null -> JsonNull
            is JsonElement -> item
            is Number -> JsonPrimitive(item)
            is Boolean -> JsonPrimitive(item)
            is String -> JsonPrimitive(item)
            is Array<*> -> item.toJsonArray()
            is List<*> -> item.toJsonArray()
            is Map<*, *> -> {
                item.toJsonObject()
            }

            is JSONObject -> getJsonInstance().parseToJsonElement(item.toString())
            else -> {
                val json = getJsonInstance()
                // Encodes with the serializer that the module resolves for Any. Whether that
                // succeeds depends on the module's registrations, and a throw here is not caught
                // in this function.
                val serializer = json.serializersModule.serializer<Any>()
                json.encodeToJsonElement(serializer, item)
            }
        }
    }
    return JsonArray(jsonList)
}

/**
 * Mirrors the List version case for case.
 */
fun Array<*>.toJsonArray(): JsonArray {
    val jsonList = map { item ->
        when (item) {
            null -> JsonNull
            is JsonElement -> item
            is Number -> JsonPrimitive(item)
            is Boolean -> JsonPrimitive(item)
            is String -> JsonPrimitive(item)
            is Array<*> -> item.toJsonArray()
            is List<*> -> item.toJsonArray()
            is Map<*, *> -> {
                item.toJsonObject()
            }

            is JSONObject -> getJsonInstance().parseToJsonElement(item.toString())
            else -> {
                val json = getJsonInstance()
                val serializer = json.serializersModule.serializer<Any>()
                json.encodeToJsonElement(serializer, item)
            }
        }
    }
    return JsonArray(jsonList)
}


fun Map<*, *>.toJsonObject(): JsonObject {
    val map = mutableMapOf<String, JsonElement>()
    // Only String keys are kept. For example, mapOf("a" to 1, 2 to "x") gives {"a":1}.
    forEach { (key, value) ->
        when (key) {
            is String -> {
                // The catch is per entry, so a value that fails to convert, including a failure
                // deep in a nested list, drops only its key.
                try {
                    map[key] = when (value) {
                        null -> JsonNull
                        is JsonElement -> value
                        is Number -> JsonPrimitive(value)
                        is Boolean -> JsonPrimitive(value)
                        is String -> JsonPrimitive(value)
                        is Array<*> -> value.toJsonArray()
                        is List<*> -> value.toJsonArray()
                        is Map<*, *> -> {
                            value.toJsonObject()
                        }

                        is JSONObject -> getJsonInstance().parseToJsonElement(value.toString())
                        else -> {
                            val json = getJsonInstance()
                            val serializer = json.serializersModule.serializer<Any>()
                            json.encodeToJsonElement(serializer, value)
                        }
                    }
                } catch (err: Throwable) {
                    // entries that cannot be converted are skipped
                }
            }

            else -> {
                return@forEach
            }
        }
    }
    // mutableMapOf keeps insertion order, so the keys stay in the source map's iteration order.
    return JsonObject(map)
}

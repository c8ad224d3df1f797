/*
 * Converts between kotlinx JsonElement trees and plain Kotlin maps, lists and scalars in both
 * directions, recursing through nested containers. Conversions to JSON fall back to the shared
 * json instance for JSONObject values and for any other type not handled directly.
 */
package com.lemon.clipmonetize.infra.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.longOrNull
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
fun JsonElement.jsonElementToMap(): Map<String, Any?> {
    // Only an object may be the root; an array or primitive throws IllegalArgumentException, which
    // lets the cast below always hold.
    require(this is JsonObject) { "JsonElement $this must be JsonObject" }
    return convertJsonElement() as Map<String, Any?>
}

/**
 * The same map, called with the element as its argument, typed as the render data takes it.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("jsonElementToMapOf")
fun jsonElementToMap(element: JsonElement): Map<String, Any> = element.jsonElementToMap() as Map<String, Any>

fun List<*>.listToJsonArray(): JsonArray {
    return JsonArray(map { it.toElement() })
}

private fun JsonElement.convertJsonElement(): Any? {
    return when (this) {
        is JsonNull -> null
        is JsonPrimitive -> {
            if (isString) {
                content
            } else {
                // Unquoted primitives try boolean, then whole number, then decimal: true gives
                // Boolean true, 42 gives Long 42, 1.5 gives Double 1.5, and anything else keeps
                // its raw text.
                booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
            }
        }

        is JsonArray -> {
            map { it.convertJsonElement() }
        }

        is JsonObject -> {
            mapValues { it.value.convertJsonElement() }
        }
    }
}

fun Array<*>.arrayToJsonArray(): JsonArray {
    return JsonArray(map { it.toElement() })
}

fun Map<*, *>.mapToJsonObject(): JsonObject {
    return JsonObject(buildMap<String, JsonElement> {
        this@mapToJsonObject.forEach { (key, value) ->
            if (key is String) {
                // Entries with non-String keys are skipped, and an entry whose value fails to
                // convert is dropped instead of failing the whole map.
                runCatching {
                    put(key, value.toElement())
                }
            }
        }
    })
}

/**
 * Lists, arrays and maps recurse. A value that is none of the listed types goes through the shared
 * json serializer, and a failure there propagates to list and array callers.
 */
private fun Any?.toElement(): JsonElement {
    return when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> arrayToJsonArray()
        is List<*> -> listToJsonArray()
        is Map<*, *> -> mapToJsonObject()
        is JSONObject -> json.parseToJsonElement(toString())
        else -> json.encodeToJsonElement<Any>(this)
    }
}

@JvmName("listToJsonArrayOf")
fun listToJsonArray(value: List<*>): JsonArray = value.listToJsonArray()

@JvmName("arrayToJsonArrayOf")
fun arrayToJsonArray(value: Array<*>): JsonArray = value.arrayToJsonArray()

@JvmName("mapToJsonObjectOf")
fun mapToJsonObject(value: Map<*, *>): JsonObject = value.mapToJsonObject()

// The map as a JSON object, for logging a request's params.
fun Map<*, *>.asJsonElement(): JsonElement = mapToJsonObject()

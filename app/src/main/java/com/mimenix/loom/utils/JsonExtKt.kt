/*
 * Extension helpers for kotlinx.serialization trees: safe casts and keyed lookups that turn any
 * type mismatch into null, builders that recursively turn Lists, Arrays and Maps of plain Kotlin
 * values into JsonArray or JsonObject, and toMap/toList, which convert back through the private
 * unwrap. Lookups chain get(key) into a to*OrNull conversion, so a non-object receiver, a missing
 * key or a wrong value type each yield null. Values without a dedicated branch are encoded with
 * the shared Json from getJson().
 */
package com.mimenix.loom.utils

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

////////////////////////////  convert ////////////////////////////

fun JsonElement.toJsonObject(): JsonObject? {
    return this as? JsonObject
}

fun JsonElement.toJsonPrimitive(): JsonPrimitive? {
    return this as? JsonPrimitive
}

fun JsonElement.toStringOrNull(): String? {
    // contentOrNull is null for JsonNull, so a JSON null reads like a missing string; numbers and
    // booleans come back as their text.
    return this.toJsonPrimitive()?.contentOrNull
}

fun JsonElement.toDoubleOrNull(): Double? {
    // Parses the primitive's text, so both 3.5 and "3.5" give 3.5, while true or an object gives
    // null.
    return this.toJsonPrimitive()?.contentOrNull?.toDoubleOrNull()
}

fun JsonElement.toFloatOrNull(): Float? {
    return this.toJsonPrimitive()?.contentOrNull?.toFloatOrNull()
}

fun JsonElement.toIntOrNull(): Int? {
    return this.toJsonPrimitive()?.intOrNull
}

/**
 * 只支持JsonObject，否则会抛出Exception
 * 将JsonElement转为kotlin类型
 */
fun JsonElement.toMap(): Map<String, Any?> {
    // Values are converted recursively by unwrap, so nested objects become Maps and whole numbers
    // become Long, not Int.
    require(this is JsonObject) { "JsonElement $this must be JsonObject" }
    return this.unwrap() as Map<String, Any?>
}

/**
 * 只支持JsonArray，否则会抛出Exception
 * 将JsonElement转为kotlin类型
 */
fun JsonElement.toList(): List<Any?> {
    require(this is JsonArray) { "JsonElement $this must be JsonArray" }
    return this.unwrap() as List<Any?>
}


////////////////////////////// get ////////////////////////////

fun JsonElement.get(key: String): JsonElement? {
    // Null both when the receiver is not an object and when the key is absent; an explicit JSON
    // null comes back as JsonNull.
    return this.toJsonObject()?.get(key)
}

fun JsonElement.getString(key: String): String? {
    return this.get(key)?.toStringOrNull()
}

fun JsonElement.getDouble(key: String): Double? {
    return this.get(key)?.toDoubleOrNull()
}

fun JsonElement.getFloat(key: String): Float? {
    return this.get(key)?.toFloatOrNull()
}

fun JsonElement.getInt(key: String): Int? {
    return this.get(key)?.toIntOrNull()
}

fun JsonElement.getPrimitive(key: String) = this.get(key)?.toJsonPrimitive()

fun JsonElement.optString(key: String): String? = getString(key)

fun JsonElement.optDouble(key: String): Double? = getDouble(key)

fun JsonElement.optFloat(key: String): Float? = getFloat(key)

fun JsonElement.optPrimitive(key: String) = getPrimitive(key)

fun JsonElement.asDoubleOrNull(): Double? = toDoubleOrNull()

////////////////////////////// to json element ////////////////////////////

fun List<*>.toJsonArray(): JsonArray = JsonArray(this.map {
    // JsonElement items pass through unchanged, and nested Lists, Arrays and Maps recurse into the
    // matching builders.
    when (it) {
        null -> JsonNull
        is JsonElement -> it
        is Number -> JsonPrimitive(it)
        is Boolean -> JsonPrimitive(it)
        is String -> JsonPrimitive(it)
        is Array<*> -> it.toJsonArray()
        is List<*> -> it.toJsonArray()
        is Map<*, *> -> it.toJsonObject()
        else -> getJson().encodeToJsonElement<Any>(it)
    }
})

fun List<*>.toJsonArrayFromList(): JsonArray = toJsonArray()

fun Array<*>.toJsonArray(): JsonArray = JsonArray(this.map {
    when (it) {
        null -> JsonNull
        is JsonElement -> it
        is Number -> JsonPrimitive(it)
        is Boolean -> JsonPrimitive(it)
        is String -> JsonPrimitive(it)
        is Array<*> -> it.toJsonArray()
        is List<*> -> it.toJsonArray()
        is Map<*, *> -> it.toJsonObject()
        else -> getJson().encodeToJsonElement<Any>(it)
    }
})

// entries whose key is not a String are skipped
fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(this.mapNotNull {
    // Returning null drops the pair, so mapOf(1 to "a", "b" to 2) yields {"b":2}.
    if (it.key !is String) return@mapNotNull null
    it.key as String to when (val v = it.value) {
        null -> JsonNull
        is JsonElement -> v
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is String -> JsonPrimitive(v)
        is Array<*> -> v.toJsonArray()
        is List<*> -> v.toJsonArray()
        is Map<*, *> -> v.toJsonObject()
        else -> getJson().encodeToJsonElement<Any>(v)
    }
}.toMap())

////////////////////////////// unwrap ////////////////////////////

private fun JsonElement.unwrap(): Any? = when (this) {
    // JsonNull is itself a JsonPrimitive and must be matched first, or it would fail every parse
    // and unwrap to the string "null".
    JsonNull -> null
    is JsonPrimitive -> when {
        isString -> content
        else -> booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    }
    is JsonArray -> this.map { it.unwrap() }
    is JsonObject -> this.mapValues { it.value.unwrap() }
}

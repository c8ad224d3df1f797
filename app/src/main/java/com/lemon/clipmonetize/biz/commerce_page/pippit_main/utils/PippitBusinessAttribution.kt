/*
 * Builds attribution payloads from a log-extra map. buildBusinessExtra passes business_extra
 * through only when it has content. buildOrderExtraJson logs its input through
 * logAttributionStage, converts three known keys to kotlinx JSON elements, drops the empty ones
 * and serializes the rest as one object.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.clipmonetize.infra.json.getJson
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import org.json.JSONObject

internal fun buildBusinessExtra(logExtra: Map<String, Any>): Map<String, Any> {
    val businessExtra = logExtra["business_extra"] ?: return emptyMap()
    return when {
        businessExtra is String && businessExtra.isBlank() -> emptyMap()
        businessExtra is Map<*, *> && businessExtra.isEmpty() -> emptyMap()
        // This catches a JSON null stored as the value; a missing key has already returned above.
        businessExtra == JsonNull -> emptyMap()
        else -> mapOf("business_extra" to businessExtra)
    }
}

/**
 * Primitives are wrapped directly and collections go through the shared JSON helpers. An org.json
 * object is reparsed from its text, and anything else is encoded with the shared Json instance.
 */
private fun convertAnyNestedToKotlinJsonElement(value: Any?): JsonElement {
    return when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Array<*> -> value.arrayToJsonArray()
        is List<*> -> value.listToJsonArray()
        is Map<*, *> -> value.mapToJsonObject()
        is JSONObject -> getJson().parseToJsonElement(value.toString())
        else -> getJson().encodeToJsonElement(value)
    }
}

internal fun buildOrderExtraJson(logExtra: Map<String, Any?>): String? {
    logAttributionStage("order_extra_build", logExtra)
    val candidateEntries = listOf("business_extra", "page_from_extra", "activity_id")
        .mapNotNull { key ->
            val rawValue = logExtra[key] ?: return@mapNotNull null
            key to convertAnyNestedToKotlinJsonElement(rawValue)
        }
        .mapNotNull { (key, value) ->
            val normalized = when {
                value == JsonNull -> null
                // Primitives with blank content, such as "" or " ", are dropped; JsonNull was
                // already removed by the check above.
                value is JsonPrimitive && value.contentOrNull.isNullOrBlank() -> null
                value is JsonObject && value.isEmpty() -> null
                else -> key to value
            }
            normalized
        }

    // The map keeps the order business_extra, page_from_extra, activity_id. When no entry
    // survives, the result is null rather than "{}".
    return candidateEntries
        .toMap()
        .takeIf { it.isNotEmpty() }
        ?.let { JsonObject(it) }
        ?.toString()
}

/*
 * Holds one configured Json instance and routes all encoding and decoding through it, so every
 * caller shares the same settings.
 */
package com.mimenix.infrastructure.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object JsonProxy {

    /**
     * Unknown keys are skipped, defaults are always written, and null or unknown enum values for
     * properties with defaults take the default.
     */
    private val json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        coerceInputValues = true
    }

    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

}

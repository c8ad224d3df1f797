package com.lemon.clipmonetize.infra.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared by toElement. It ignores unknown keys and leaves out null properties when encoding.
 */
val json: Json = Json { configureJson() }

private fun JsonBuilder.configureJson() {
    encodeDefaults = true
    isLenient = true
    ignoreUnknownKeys = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = true
    coerceInputValues = true
    explicitNulls = false
}

// The property's own getter already takes the JVM name getJson.
@JvmName("getJsonProxy")
fun getJson(): Json = json

/*
 * Builds one lenient Json instance that ignores unknown keys, once at load time, and hands it out
 * through getJson().
 */
package com.mimenix.loom.utils

import kotlinx.serialization.json.Json

private val json = Json {
    encodeDefaults = true
    isLenient = true
    ignoreUnknownKeys = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = true
    coerceInputValues = true
}

fun getJson(): Json {
    return json
}

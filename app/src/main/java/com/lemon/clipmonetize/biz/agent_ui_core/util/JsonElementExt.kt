package com.lemon.clipmonetize.biz.agent_ui_core.util

import com.lemon.clipmonetize.infra.json.getJson
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonElement

/**
 * Encodes this value as a JSON tree with the given serializer.
 */
fun <T> T.toJsonElement(serializer: SerializationStrategy<T>): JsonElement =
    getJson().encodeToJsonElement(serializer, this)

/*
 * Builds the submit_run URL, copying the top-level babi_param field of a JSON body into the query
 * string. Any unusable input yields no query parameters.
 */
@file:JvmName("SubmitRunQueryBuilderKt")

package com.lemon.clipmonetize.biz.agent_ui_client.agents

import com.lemon.clipmonetize.infra.url.buildUrl
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * 构建 `/api/biz/v1/agent/submit_run` 的 URL：`babi_param` 从 JSON 顶层字段提取并放到 query 中。
 */
internal fun buildSubmitRunUrl(json: String?): String =
    buildUrl("/api/biz/v1/agent/submit_run", buildQueryParams(json))

internal fun buildQueryParams(json: String?): Map<String, String> {
    // Null, blank, unparsable, non-object JSON, or a missing or JSON-null babi_param all give an
    // empty map.
    val babiParam = extractBabiParam(json) ?: return emptyMap()
    return mapOf("babi_param" to babiParam)
}

/**
 * For example, {"babi_param":5} gives "5" and {"babi_param":{"a":1}} gives {"a":1}. Strings lose
 * their quotes.
 */
private fun jsonElementToString(element: JsonElement): String? = when (element) {
    is JsonNull -> null
    is JsonPrimitive -> element.contentOrNull
    else -> element.toString()
}

private fun extractBabiParam(json: String?): String? {
    if (json.isNullOrBlank()) return null
    // Parse errors are swallowed, and a top-level array fails the cast to null.
    val body = runCatching { Json.parseToJsonElement(json) as? JsonObject }.getOrNull() ?: return null
    return body["babi_param"]?.let(::jsonElementToString)
}

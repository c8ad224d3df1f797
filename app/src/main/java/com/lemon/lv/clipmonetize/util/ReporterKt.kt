/*
 * Turns the JSON of a batch_check_withhold_deduct response into report fields. A result is built
 * only when "ret" is "0". The "response" field holds a JSON string that is parsed a second time.
 * Any exception during this work, such as a non-object "paywall" or a malformed inner string,
 * empties the whole result.
 */
@file:JvmName("ReporterKt")

package com.lemon.lv.clipmonetize.util

import com.lemon.clipmonetize.infra.json.getJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun extractResponseParams(responseObject: JsonObject): Map<String, String> =
    kotlin.runCatching {
        when (responseObject["ret"]?.jsonPrimitive?.content) {
            "0" -> {
                buildMap<String, String> {
                    val response = responseObject["response"]?.jsonPrimitive?.content
                    if (response == null) {
                        // Exits the whole runCatching, so a missing response field yields an empty
                        // map.
                        return@runCatching emptyMap()
                    }
                    val responseElement = getJson().parseToJsonElement(response).jsonObject
                    // Both values are read as text and converted to numbers, so 1 and "1" in the
                    // JSON both match.
                    val actionType = responseElement["action_type"]?.jsonPrimitive?.content?.toIntOrNull()
                    val status = responseElement["status"]?.jsonPrimitive?.content?.toIntOrNull()
                    // authorization_result is set only when action_type is 1: status 1 gives
                    // "pass", status 2 gives "block", and any other combination leaves the key
                    // out.
                    if (actionType == 1 && status == 1) {
                        this["authorization_result"] = "pass"
                    }
                    if (actionType == 1 && status == 2) {
                        this["authorization_result"] = "block"
                    }
                    // paywall_type is read from the paywall object first, then from the top level
                    val paywallType = responseElement["paywall"]
                        ?.jsonObject
                        ?.get("paywall_type")
                        ?.jsonPrimitive
                        ?.content
                        .orEmpty()
                        .ifBlank {
                            responseElement["paywall_type"]?.jsonPrimitive?.content.orEmpty()
                        }
                    // A blank result from both places leaves paywall_type out of the map.
                    if (paywallType.isNotBlank()) {
                        this["paywall_type"] = paywallType
                    }
                }
            }

            else -> emptyMap()
        }
    }.getOrDefault(emptyMap())

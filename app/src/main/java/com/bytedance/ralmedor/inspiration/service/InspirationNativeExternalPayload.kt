/*
 * Carries an external creation entry's id, type, optional content type, source and report
 * parameter maps, and creation source. toLegacyRouteSnapshot converts each map value to a JSON
 * tree with Gson and pairs the two maps with the schema and its channel query value.
 */
package com.bytedance.ralmedor.inspiration.service

import android.net.Uri
import com.google.gson.Gson

/**
 * Normalized payload for the external creation entry, produced by
 * [InspirationNativeExternalPayloadParser].
 */
data class InspirationNativeExternalPayload(
    val inspirationId: String,
    val type: String,
    val bizContentType: String?,
    private val sourceParams: Map<String, Any?>,
    private val reportParams: Map<String, Any?>,
    val source: InspirationCreationSource
) {
    fun toLegacyRouteSnapshot(schema: String): InspirationLegacyRouteSnapshot {
        val gson = Gson()
        return InspirationLegacyRouteSnapshot(
            channel = runCatching {
                Uri.parse(schema).getQueryParameter("channel").orEmpty()
            }.getOrDefault(""),
            schema = schema,
            sourcePayload = sourceParams.mapValues { (_, value) ->
                gson.toJsonTree(value)
            },
            reportParams = reportParams.mapValues { (_, value) ->
                gson.toJsonTree(value)
            }
        )
    }
}

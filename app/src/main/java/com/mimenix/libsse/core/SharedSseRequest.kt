/*
 * Describes one SSE request, defaulting to GET, no headers or body, no id, and a default
 * SSEConfig.
 */
package com.mimenix.libsse.core

import org.json.JSONObject

data class SharedSseRequest(
    val requestedSseId: String? = null,
    val url: String,
    val method: String = "GET",
    val headers: Map<String, String> = emptyMap(),
    val body: JSONObject? = null,
    val config: SSEConfig = SSEConfig.Builder().build(),
)

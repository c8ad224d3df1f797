package com.mimenix.libsse.core

import org.json.JSONObject

interface SharedSseClient {
    fun setListener(listener: SSEListener)

    /**
     * requestedSseId may be null here, but SharedSseListener callbacks always receive a non-null
     * id.
     */
    fun request(
        requestedSseId: String?,
        url: String,
        headers: Map<String, String>,
        body: JSONObject?
    )

    fun disconnect()
}

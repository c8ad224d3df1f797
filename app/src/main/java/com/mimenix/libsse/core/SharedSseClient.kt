/*
 * Declares an SSE client contract: set a listener, send a request, and disconnect.
 */
package com.mimenix.libsse.core

import org.json.JSONObject

interface SharedSseClient {
    fun setListener(listener: SSEListener)

    fun request(
        url: String,
        requestMethod: String,
        requestHeaders: Map<String, String>?,
        postBody: JSONObject?
    )

    fun disconnect()
}

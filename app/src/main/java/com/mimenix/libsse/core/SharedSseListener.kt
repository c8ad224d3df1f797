/*
 * Receives events, failures and close codes, keyed by requested SSE id.
 */
package com.mimenix.libsse.core

interface SharedSseListener {
    fun onEvent(requestedSseId: String, event: SSEEvent)
    fun onFailure(requestedSseId: String, error: Throwable)
    fun onClosed(requestedSseId: String, code: Int)
}

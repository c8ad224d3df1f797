/*
 * Receives request events, and onEvent suspends, so callers need a coroutine.
 */
package com.bytedance.dreamina.utils.network

interface RequestMonitor {
    suspend fun onEvent(event: RequestEvent)
}

/*
 * Adapts the shared SSE connection pool to the ISseClient interface. send converts the body map to
 * a JSONObject and subscribes a SharedSseRequest to the pool under this wrapper's poolKey, after
 * detaching any earlier connection. A single poolListener turns pool callbacks into SseEvent
 * objects or lifecycle calls and passes each one to every registered ISseClientListener. close
 * detaches this owner from its current connection and forgets the connection id.
 */
package com.ralmedor.host.kmp.dependency

import com.lemon.clipmonetize.biz.agent_ui_client.api.ISseClient
import com.lemon.clipmonetize.biz.agent_ui_client.api.ISseClientListener
import com.lemon.clipmonetize.biz.agent_ui_client.event_source.SseEvent
import com.mimenix.libsse.core.ReqMethod
import com.mimenix.libsse.core.SSEConfig
import com.mimenix.libsse.core.SSEEvent
import com.mimenix.libsse.core.SharedSseConnectionPool
import com.mimenix.libsse.core.SharedSseListener
import com.mimenix.libsse.core.SharedSseRequest
import org.json.JSONObject

class SseClientWrapper : ISseClient {

    private var connectionId: String? = null
    /**
     * Identity object used as this wrapper's owner key for both subscribe and
     * detachOwnerFromConnection.
     */
    private val poolKey = Any()
    /**
     * Copy-on-write iteration lets listeners be added or removed while pool callbacks are looping
     * over them, and a repeated add of the same listener is ignored.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArraySet<ISseClientListener>()

    private val poolListener = object : SharedSseListener {
        override fun onEvent(requestedSseId: String, event: SSEEvent) {
            // Null id, event name and data become empty strings, while retry and timestamp pass
            // through unchanged.
            val sseEvent = SseEvent(
                event.id ?: "",
                event.event ?: "",
                event.data ?: "",
                event.retry,
                event.timestamp
            )
            listeners.forEach { it.onEvent(sseEvent) }
        }

        override fun onFailure(requestedSseId: String, error: Throwable) {
            listeners.forEach { it.onError(error) }
        }

        override fun onClosed(requestedSseId: String, code: Int) {
            // Code 0 reports open, 1 completion and 2 close, so listeners learn of opening through
            // onClosed; any other code reaches no listener.
            when (code) {
                0 -> listeners.forEach { it.onOpen() }
                1 -> listeners.forEach { it.onComplete() }
                2 -> listeners.forEach { it.onClose() }
            }
        }
    }

    override fun close() {
        connectionId?.let {
            SharedSseConnectionPool.detachOwnerFromConnection(poolKey, it)
        }
        connectionId = null
    }

    override fun removeListener(listener: ISseClientListener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: ISseClientListener) {
        listeners.add(listener)
    }

    private fun connectWithBody(
        url: String,
        method: String,
        header: Map<String, String>?,
        body: JSONObject?
    ) {
        // Closing first means a second send replaces this wrapper's subscription instead of adding
        // another one.
        close()
        val request = SharedSseRequest(
            url = url,
            method = ReqMethod.normalizeMethod(method),
            headers = header ?: emptyMap(),
            body = body,
            config = SSEConfig.Builder().build()
        )
        connectionId = SharedSseConnectionPool.subscribe(poolKey, request, poolListener)
    }

    override fun send(
        requestMethod: String,
        url: String,
        header: Map<String, String>,
        body: Map<String, Any?>
    ) {
        connectWithBody(url, requestMethod, header, JSONObject(body))
    }
}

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
     * Unique per wrapper, so pool entries and closes stay scoped to this instance.
     */
    private val poolKey = Any()
    /**
     * Copy-on-write lets listeners be added or removed while events are being dispatched.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArraySet<ISseClientListener>()

    private val poolListener = object : SharedSseListener {
        override fun a(sseId: String, event: SSEEvent) {
            // Null text fields become empty strings.
            val sseEvent = SseEvent(
                event.a() ?: "",
                event.b() ?: "",
                event.c() ?: "",
                event.d(),
                event.e()
            )
            listeners.forEach { it.onEvent(sseEvent) }
        }

        override fun a(sseId: String, error: Throwable) {
            listeners.forEach { it.a(error) }
        }

        override fun a(sseId: String, code: Int) {
            // Status codes other than 0, 1 and 2 are ignored.
            when (code) {
                0 -> listeners.forEach { it.a() }
                1 -> listeners.forEach { it.b() }
                2 -> listeners.forEach { it.c() }
            }
        }
    }

    /**
     * A no-op when no connection is open.
     */
    override fun a() {
        connectionId?.let {
            SharedSseConnectionPool.a(poolKey, it)
        }
        connectionId = null
    }

    override fun b(listener: ISseClientListener) {
        listeners.remove(listener)
    }

    override fun a(listener: ISseClientListener) {
        listeners.add(listener)
    }

    private fun connectWithBody(
        url: String,
        method: String,
        header: Map<String, String>?,
        body: JSONObject?
    ) {
        // Closes any previous connection first, so each wrapper holds at most one.
        a()
        val request = SharedSseRequest(
            url = url,
            method = ReqMethod.a(method),
            headers = header ?: emptyMap(),
            body = body,
            config = SSEConfig.Builder().i()
        )
        connectionId = SharedSseConnectionPool.a(poolKey, request, poolListener)
    }

    override fun a(
        url: String,
        requestMethod: String,
        header: Map<String, String>?,
        body: Map<String, Any>?
    ) {
        // A null body stays null rather than becoming an empty JSON object.
        connectWithBody(url, requestMethod, header, body?.let { JSONObject(it) })
    }
}

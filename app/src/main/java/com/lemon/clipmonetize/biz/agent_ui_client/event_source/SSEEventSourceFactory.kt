package com.lemon.clipmonetize.biz.agent_ui_client.event_source

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.Event
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.EventSourceFactory
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.IEventSource
import com.mimenix.core.context.getHostEnv
import com.mimenix.libsse.core.SSEClient
import com.mimenix.libsse.core.SSEConfig
import com.mimenix.libsse.core.SSEEvent
import com.mimenix.libsse.core.SSEListener
import org.json.JSONObject

/**
 * Opens the agent's server-sent event streams on the commerce host that the other agent requests
 * use: a thread's runs (subscribe_thread) and one run's messages (subscribe_run). Each source
 * connects when it is created.
 */
class SSEEventSourceFactory : EventSourceFactory {

    override fun createEventSource(threadId: String): IEventSource {
        return SSEEventSource(
            "/api/biz/v1/agent/subscribe_thread",
            JSONObject().put("thread_id", threadId)
        )
    }

    /**
     * The run observer calls this with the run id first and the thread id second.
     */
    override fun createEventSource(threadId: String, options: String): IEventSource {
        return SSEEventSource(
            "/api/biz/v1/agent/subscribe_run",
            JSONObject().put("run_id", threadId).put("thread_id", options)
        )
    }

    private class SSEEventSource(path: String, body: JSONObject) : IEventSource, SSEListener {
        private val client = SSEClient(SSEConfig.Builder().build())
        private val listeners = mutableMapOf<String, MutableList<(event: Event) -> Unit>>()
        private val completionListeners = mutableListOf<() -> Unit>()

        init {
            client.addListener(this)
            client.connectWithBody(
                "https://${getHostEnv().envConfig().commerceConfig().host()}$path",
                "POST",
                null,
                body
            )
        }

        @Synchronized
        override fun addEventListener(type: String, listener: (event: Event) -> Unit) {
            listeners.getOrPut(type) { mutableListOf() }.add(listener)
        }

        @Synchronized
        override fun addCompletionListener(listener: () -> Unit) {
            completionListeners.add(listener)
        }

        override fun close() {
            client.removeListener(this)
            client.close()
        }

        override fun onConnected() {
        }

        override fun onClosed() {
            synchronized(this) { completionListeners.toList() }.forEach { it() }
        }

        // An event without a type is a "message" event, as in the SSE format.
        override fun onEvent(event: SSEEvent) {
            dispatch(event.event ?: "message", event.data.orEmpty())
        }

        override fun onError(throwable: Throwable) {
            dispatch("error", throwable.message.orEmpty())
        }

        private fun dispatch(type: String, data: String) {
            val event = object : Event {
                override val data: String = data
            }
            synchronized(this) { listeners[type]?.toList() }?.forEach { it(event) }
        }
    }
}

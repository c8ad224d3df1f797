package com.lemon.clipmonetize.biz.agent_ui_client.event_source

/**
 * One server-sent event as the agent UI client hands it to its listeners: id, event type, data,
 * retry time and the time it was received.
 */
data class SseEvent(
    val id: String,
    val event: String,
    val data: String,
    val retry: Long,
    val timestamp: Long
)

package com.mimenix.libsse.metrics

import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class SSETechReporter private constructor() {
    
    private val sessions = ConcurrentHashMap<String, SSESessionContext>()
    
    companion object {
        private val instanceLazy = lazy { SSETechReporter() }
        val instance: SSETechReporter by instanceLazy
    }
    
    fun startConnect(sessionId: String, url: String) {
        val ctx = SSESessionContext(sessionId, url.stripQuery(), System.currentTimeMillis())
        sessions[sessionId] = ctx
        val map = mapOf(
            "session_id" to sessionId,
            "action_type" to "connect",
            "action_result" to "start",
            "timestamp" to System.currentTimeMillis(),
            "url" to url.stripQuery(),
            "network_type" to networkType
        )
        report("tech_sse_connect", map)
    }
    
    fun reportConnectSuccess(sessionId: String, duration: Long) {
        val ctx = sessions[sessionId]
        ctx?.markConnected()
        val map = mapOf(
            "session_id" to sessionId,
            "action_type" to "connect",
            "action_result" to "success",
            "timestamp" to System.currentTimeMillis(),
            "duration" to duration
        )
        report("tech_sse_connect", map)
        reportStateChange(sessionId, "CONNECTING", "OPEN")
    }
    
    fun reportConnectFailure(sessionId: String, duration: Long, errorCode: Int, errorType: String, httpStatusCode: Int? = null) {
        val map = mutableMapOf<String, Any>(
            "session_id" to sessionId,
            "action_type" to "connect",
            "action_result" to "fail",
            "timestamp" to System.currentTimeMillis(),
            "duration" to duration,
            "error_code" to errorCode,
            "error_type" to errorType
        )
        httpStatusCode?.let { map["http_status_code"] = it }
        report("tech_sse_connect", map)
    }
    
    fun reportStateChange(sessionId: String, fromState: String, toState: String) {
        val map = mapOf(
            "session_id" to sessionId,
            "event_type" to "state_change",
            "timestamp" to System.currentTimeMillis(),
            "from_state" to fromState,
            "to_state" to toState
        )
        report("tech_sse_event", map)
    }
    
    fun reportError(sessionId: String, errorMessage: String, errorType: String) {
        val map = mapOf(
            "session_id" to sessionId,
            "event_type" to "error",
            "timestamp" to System.currentTimeMillis(),
            "error_message" to errorMessage,
            "error_type" to errorType
        )
        report("tech_sse_event", map)
    }
    
    fun reportDisconnect(sessionId: String, reason: String, expected: Boolean) {
        val ctx = sessions[sessionId]
        val duration = ctx?.getDuration() ?: 0L
        val dataCount = ctx?.getDataCount() ?: 0
        
        val map = mapOf(
            "session_id" to sessionId,
            "event_type" to "disconnect",
            "event_subtype" to if (expected) "expected" else "unexpected",
            "timestamp" to System.currentTimeMillis(),
            "connection_duration" to duration,
            "data_count" to dataCount,
            "disconnect_reason" to reason
        )
        report("tech_sse_event", map)
        sessions.remove(sessionId)
    }
    
    fun reportDataReceived(sessionId: String, dataSize: Int, eventType: String) {
        val ctx = sessions[sessionId]
        val count = ctx?.incrementDataCount() ?: 1
        
        val map = mapOf(
            "session_id" to sessionId,
            "event_type" to "data_received",
            "event_subtype" to eventType,
            "timestamp" to System.currentTimeMillis(),
            "data_size" to dataSize,
            "data_count" to count
        )
        report("tech_sse_event", map)
    }
    
    fun classifyError(throwable: Throwable): String {
        return when {
            throwable.message?.contains("timeout", true) == true -> ""
            throwable.message?.contains("network", true) == true -> ""
            throwable.message?.contains("http", true) == true -> "HTTP"
            else -> "UNKNOWN"
        }
    }
    
    private fun report(event: String, map: Map<String, Any>) {
        ReportManagerWrapper.reportEvent(event, HashMap<String, Any>(map))
    }
    
    private val networkType: String
        get() = "UNKNOWN"
    
    // Masks the query part of the url
    private fun String.stripQuery(): String {
        return try {
            val idx = indexOf('?')
            if (idx > 0) substring(0, idx) + "?***" else this
        } catch (e: Exception) { "" }
    }
    
    /**
     * Session context to track SSE session metrics
     */
    data class SSESessionContext(
        val sessionId: String,
        val url: String,
        val startTime: Long
    ) {
        private var connectTime: Long = 0
        private val dataCount = AtomicInteger(0)
        private val eventCount = AtomicInteger(0)
        
        fun markConnected() {
            connectTime = System.currentTimeMillis()
        }
        
        fun incrementDataCount(): Int {
            return dataCount.incrementAndGet()
        }
        
        fun getDataCount(): Int {
            return dataCount.get()
        }
        
        fun getDuration(): Long {
            return if (connectTime > 0) System.currentTimeMillis() - connectTime else 0
        }
    }
}

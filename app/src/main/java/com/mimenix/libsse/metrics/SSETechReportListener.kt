/*
 * Reports technical metrics for one SSE session at a time by keeping a session id and a connect
 * start time and forwarding lifecycle callbacks to the shared SSETechReporter. connect must run
 * first, because every callback reports only while a session id is set. disconnect and onClosed
 * both clear the id, so whichever runs first ends the session's reporting.
 */
package com.mimenix.libsse.metrics

import com.mimenix.core.context.getHostEnv
import com.mimenix.libsse.core.SSEEvent
import com.mimenix.libsse.core.SSEListener
import com.mimenix.libsse.exception.SSEException
import com.mimenix.libsse.log.debug
import java.util.UUID
import kotlin.random.Random

/**
 * Technical metrics reporting listener for SSE sessions.
 * 
 * Reports connection lifecycle events, errors and received data
 * through [SSETechReporter].
 */
class SSETechReportListener(
    private val sampleRate: Int = 100 // Data events are reported for roughly 1 in N events
) : SSEListener {
    
    private val reporter = SSETechReporter.instance
    /**
     * Reset on every connect, so each reported duration is measured from the latest connect call.
     */
    private var startTime: Long = 0
    private var sessionId: String? = null
    private val debugMode = getHostEnv().hostConfig().isDebugEnabled

    fun connect(url: String?) {
        // A retry without disconnect or onClosed keeps the same session id, so its reports share
        // one session.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
        }
        startTime = System.currentTimeMillis()
        sessionId?.let {
            reporter.startConnect(it, url ?: "unknown")
        }
    }

    fun disconnect() {
        sessionId?.let {
            reporter.reportDisconnect(it, "用户主动断开", true)
            // Clearing the id here means a following onClosed reports nothing, which avoids a
            // second disconnect report.
            sessionId = null
        }

        if (debugMode) {
            val stack = Throwable().stackTraceToString()
            debug("call disconnect by $stack")
        }
    }
    
    override fun onConnecting() {
        super.onConnecting()
    }

    override fun onConnected() {
        sessionId?.let { sid ->
            val duration = System.currentTimeMillis() - startTime
            reporter.reportConnectSuccess(
                sessionId = sid,
                duration = duration
            )
        }
    }
    
    override fun onEvent(event: SSEEvent) {
        // Sample data events
        if (!shouldSample()) return
        
        sessionId?.let { sid ->
            reporter.reportDataReceived(
                sessionId = sid,
                dataSize = event.data?.length ?: 0,
                eventType = event.event ?: "message"
            )
        }
    }
    
    override fun onError(error: Throwable) {
        sessionId?.let { sid ->
            val duration = System.currentTimeMillis() - startTime
            // Errors other than SSEException get the code -1.
            val errorCode = if (error is SSEException) {
                (error as? SSEException)?.errorCode ?: -1
            } else {
                -1
            }
            val errorType = reporter.classifyError(error)
            
            // The failure and the error report share one classification, so the two records match.
            reporter.reportConnectFailure(
                sessionId = sid,
                duration = duration,
                errorCode = errorCode,
                errorType = errorType
            )
            
            reporter.reportError(
                sessionId = sid,
                errorMessage = error.message ?: "Unknown error",
                errorType = errorType
            )
        }
    }
    
    override fun onClosed() {
        sessionId?.let { sid ->
            reporter.reportDisconnect(sid, "", false)
            sessionId = null
        }
    }
    
    /**
     * With the default of 100, nextInt returns 0 to 99, so about one event in 100 is reported.
     */
    private fun shouldSample(): Boolean {
        // Random sampling, roughly 1 in N; a rate of 1 or less samples nothing
        return sampleRate > 1 && Random.nextInt(sampleRate) == 0
    }
}

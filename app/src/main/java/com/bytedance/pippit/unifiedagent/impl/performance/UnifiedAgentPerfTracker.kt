/*
 * Records how long a unified agent page takes to open and how long each agent run takes, and
 * reports native action outcomes. Page config is turned into a trace id by buildTraceId, and all
 * state is keyed by it. recordStart stores an entry time that buildSession later takes once.
 * onMessageEvent opens a run session on run_submit, fills it in from later milestones, and reports
 * it on run_terminal. onPageDestroyed reports any runs still open for that trace. All state lives
 * in concurrent maps, so callers on different threads share it.
 */
package com.bytedance.pippit.unifiedagent.impl.performance

import android.net.Uri
import android.os.SystemClock
import com.bytedance.dreamina.report.tech.reporter.unifiedagent.UnifiedAgentLynxMessagePerformanceReporter
import com.bytedance.dreamina.report.tech.reporter.unifiedagent.UnifiedAgentNativeActionReporter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.log.BLog
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object UnifiedAgentPerfTracker {

    /**
     * Entry time per trace id, waiting for buildSession to take it; a second recordStart for the
     * same trace overwrites the first.
     */
    private val openStarts = ConcurrentHashMap<String, OpenStart>()
    /**
     * One random session id per trace id, shared by every run of that trace until onPageDestroyed
     * removes it.
     */
    private val sessionIdByTraceId = ConcurrentHashMap<String, String>()
    /**
     * Open run sessions keyed by "traceId:runId"; an entry leaves the map when it is reported.
     */
    private val messageSessions = ConcurrentHashMap<String, MessageSession>()

    /**
     * Monotonic time since boot; costStartMs and durationStartMs passed in by callers are compared
     * against this clock.
     */
    fun elapsedRealtimeMs(): Long = SystemClock.elapsedRealtime()

    fun recordStart(config: UnifiedAgentPageConfig?, startMs: Long, startPoint: String) {
        // A null config or a non-positive start time records nothing.
        if (config == null || startMs <= 0L) return
        val traceId = buildTraceId(config)
        openStarts[traceId] = OpenStart(startMs = startMs, startPoint = startPoint)
        // Creates the session id now, so runs that start later on this page share it.
        getOrCreateSessionId(traceId)
    }

    fun buildSession(
        config: UnifiedAgentPageConfig,
        createdAtMs: Long,
    ): UnifiedAgentPagePerformanceSession {
        // Removing the entry means only the first session built for a trace gets entry data; later
        // builds get null entryAtMs and entryPoint.
        val start = openStarts.remove(buildTraceId(config))
        return UnifiedAgentPagePerformanceSession(
            config = config,
            createdAtMs = createdAtMs,
            entryAtMs = start?.startMs,
            entryPoint = start?.startPoint,
        )
    }

    fun onPageDestroyed(config: UnifiedAgentPageConfig?) {
        if (config == null) return
        val traceId = buildTraceId(config)
        // Open runs are reported with status "destroyed"; then the session id is dropped, so
        // reopening the same trace gets a new one.
        finishSessions(traceId, reason = "destroyed")
        sessionIdByTraceId.remove(traceId)
    }

    fun onMessageEvent(config: UnifiedAgentPageConfig?, request: UnifiedAgentNativeActionRequest) {
        if (config == null) return
        val payload = request.payload
        // An event without a milestone, or without a runId or run_id, is ignored.
        val milestone = payload.optString("milestone").takeIf { it.isNotBlank() } ?: return
        val runId = payload.optString("runId").takeIf { it.isNotBlank() }
            ?: payload.optString("run_id").takeIf { it.isNotBlank() }
            ?: return
        val sessionKey = "${buildTraceId(config)}:$runId"
        // Only run_submit creates a session; a duplicate submit reuses the existing one. Other
        // milestones for an unknown run are dropped.
        val session = if (milestone == "run_submit") {
            messageSessions.getOrPut(sessionKey) {
                MessageSession(
                    config = config,
                    sessionId = getOrCreateSessionId(buildTraceId(config)),
                    runId = runId,
                    runNumber = payload.optInt("runNumber", payload.optInt("run_number", 0)),
                )
            }
        } else {
            messageSessions[sessionKey] ?: return
        }
        // runNumber falls back to run_number, then to the value already stored.
        session.runNumber = payload.optInt("runNumber", payload.optInt("run_number", session.runNumber))
        session.threadId = payload.optString("threadId").takeIf { it.isNotBlank() }
            ?: payload.optString("thread_id").takeIf { it.isNotBlank() }
                ?: session.threadId
        when (milestone) {
            "run_submit" -> {
                // A missing or non-positive timestamp gives -1, and a session with no positive
                // submit time is never reported.
                session.submitAtMs = payload.optFirstPositiveLong("timestamp")
            }

            "first_assistant_message_rendered" -> {
                session.firstAssistantRenderedAtMs = payload.optFirstPositiveLong("timestamp")
                session.messageId = payload.optString("messageId").takeIf { it.isNotBlank() }
                    ?: payload.optString("message_id").takeIf { it.isNotBlank() }
                            ?: session.messageId
            }

            "run_terminal" -> {
                session.terminalAtMs = payload.optFirstPositiveLong("timestamp")
                // For example, "RunState.Completed" becomes "completed", which gives reportStatus
                // "success"; a blank value becomes "unknown", which gives "fail".
                session.terminalState = normalizeTerminalState(
                    payload.optFirstString("terminalState", "terminal_state", "runState", "run_state")
                        ?: session.terminalState
                )
                session.errorCode = payload.optFirstString("errorCode", "error_code") ?: session.errorCode
                session.errorMsg = payload.optFirstString("errorMsg", "error_msg") ?: session.errorMsg
                // Reports the session and removes it, so any later milestone for this run finds no
                // session and is dropped.
                reportSession(sessionKey, session, session.reportStatus)
            }

            else -> BLog.warn("UnifiedAgentPerf", "unknown message milestone=$milestone requestId=${request.requestId}")
        }
    }

    fun reportNativeAction(
        request: UnifiedAgentNativeActionRequest,
        result: JSONObject,
        durationStartMs: Long,
        failureStage: String = "action_dispatch",
        throwable: Throwable? = null,
    ) {
        val resultStatus = result.optString("status")
        // A throwable outranks the result. Any status other than success or ignored counts as
        // "fail".
        val status = when {
            throwable != null -> "exception"
            resultStatus == "success" -> "success"
            resultStatus == "ignored" -> "ignored"
            else -> "fail"
        }
        UnifiedAgentNativeActionReporter(
            status = status,
            eventName = request.eventName,
            nativeAction = request.action,
            failureStage = if (status == "success") "" else failureStage,
            errorCode = when (status) {
                "success" -> "0"
                "ignored" -> "HOST_NOT_FOUND"
                "exception" -> "NATIVE_EXCEPTION"
                else -> result.optFirstString("errorCode", "error_code") ?: ""
            },
            errorMsg = sanitizeErrorMessage(
                when (status) {
                    "success" -> ""
                    "ignored" -> result.optJSONObject("data")?.optString("reason") ?: ""
                    else -> result.optFirstString("errorMessage", "error_message") ?: ""
                }
            ),
            errorType = throwable?.javaClass?.simpleName ?: "",
            requestId = request.requestId,
            traceId = request.findRequestString("traceId", "trace_id"),
            threadId = request.findRequestString("threadId", "thread_id"),
            runId = request.findRequestString("runId", "run_id"),
            source = request.source,
            actionVersion = request.version,
            payloadKeys = request.payload.joinKeys(),
            contextKeys = request.context.joinKeys(),
            durationMs = durationBetween(durationStartMs, elapsedRealtimeMs()),
        ).report()
    }

    fun logPerfPoint(
        config: UnifiedAgentPageConfig?,
        point: String,
        costStartMs: Long? = null,
        detail: String? = null,
    ) {
        // costStartMs must come from elapsedRealtimeMs for the difference to make sense.
        val costText = costStartMs?.let { " costMs=${elapsedRealtimeMs() - it}" }.orEmpty()
        val detailText = detail?.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        // With a null config, traceId logs as "missing" and the other fields are empty.
        BLog.info(
            "UnifiedAgentPerf",
            "point=$point$costText traceId=${buildTraceId(config)} " +
                    "threadId=${config?.threadId.orEmpty()} businessId=${config?.businessId.orEmpty()} " +
                    "scene=${config?.scene.orEmpty()} enterFrom=${config?.enterFrom.orEmpty()} " +
                    "channel=${extractChannel(config?.lynx?.schema.orEmpty()).orEmpty()}$detailText",
        )
    }

    fun isUnifiedAgentSchema(schema: String): Boolean =
        extractChannel(schema) == "pippit_embed_unified_agent"

    private fun getOrCreateSessionId(traceId: String): String {
        return sessionIdByTraceId.getOrPut(traceId) {
            UUID.randomUUID().toString()
        }
    }

    private fun finishSessions(traceId: String, reason: String) {
        val prefix = "$traceId:"
        // filter copies the matches into a list, so reportSession can remove map entries during
        // the loop.
        val entries = messageSessions.entries.filter { it.key.startsWith(prefix) }
        entries.forEach { (key, session) ->
            if (reason == "destroyed") {
                // Only blank fields are filled, so an error already received from the page is
                // kept.
                session.terminalState = session.terminalState.ifBlank { "unknown" }
                session.errorCode = session.errorCode.ifBlank { "page_destroyed_before_run_terminal" }
                session.errorMsg = session.errorMsg.ifBlank { "page destroyed before run terminal" }
            }
            reportSession(key, session, reason)
        }
    }

    private fun reportSession(sessionKey: String, session: MessageSession, reason: String) {
        // Removes the key only if it still maps to this same instance. The reported flag stops a
        // run being reported twice, for example by run_terminal and then by destroy.
        messageSessions.remove(sessionKey, session)
        if (session.reported || session.submitAtMs <= 0L) return
        session.reported = true
        UnifiedAgentLynxMessagePerformanceReporter(
            traceId = buildTraceId(session.config),
            sessionId = session.sessionId,
            threadId = session.threadId.ifBlank { session.config.threadId.orEmpty() },
            runId = session.runId,
            messageId = session.messageId,
            businessId = session.config.businessId,
            scene = session.config.scene,
            enterFrom = session.config.enterFrom,
            status = reason,
            terminalState = session.terminalState.ifBlank { "unknown" },
            errorCode = if (reason == "success") "0" else session.errorCode.ifBlank { session.terminalState.ifBlank { reason } },
            errorMsg = if (reason == "success") "" else session.errorMsg.ifBlank { terminalFailureReason(reason) },
            submitToFirstAssistantRenderedMs = durationBetween(session.submitAtMs, session.firstAssistantRenderedAtMs),
            firstAssistantRenderedToRunTerminalMs = durationBetween(session.firstAssistantRenderedAtMs, session.terminalAtMs),
            submitToRunTerminalMs = durationBetween(session.submitAtMs, session.terminalAtMs),
        ).report()
    }

    private fun normalizeTerminalState(value: String): String {
        // Numeric codes, plain words and RunState names are all reduced to completed, failed,
        // canceled, timeout or unknown.
        return when (value.trim().lowercase(Locale.ROOT)) {
            "3", "completed", "complete", "done", "finished", "success", "succeeded", "runstate.completed" -> "completed"
            "4", "9", "failed", "fail", "failure", "error", "errored", "runstate.failed", "interrupt", "runstate.interrupt" -> "failed"
            "5", "canceled", "cancelled", "cancel", "runstate.canceled", "runstate.cancelled" -> "canceled"
            "timeout", "time_out", "timed_out", "runstate.timeout" -> "timeout"
            else -> "unknown"
        }
    }

    /**
     * Gives the default error message when no errorMsg was received.
     */
    private fun terminalFailureReason(reason: String): String =
        when (reason) {
            "destroyed" -> "page destroyed before run terminal"
            "timeout" -> "run timeout"
            else -> "run terminal failed"
        }

    // Collapses line breaks and tabs into single spaces and caps the length for reporting.
    private fun sanitizeErrorMessage(value: String): String =
        Regex("[\\r\\n\\t]+").replace(value, " ").trim().take(256)

    /**
     * Returns null for a blank schema, an unparsable schema or an absent parameter.
     */
    fun extractBundle(schema: String): String? = getQueryParam(schema, "bundle")

    fun extractChannel(schema: String): String? = getQueryParam(schema, "channel")

    /**
     * Tries config.traceId, then reportParams trace_id, then traceId, then threadId. Every config
     * with none of these shares "missing", so their starts and runs share one key space.
     */
    fun buildTraceId(config: UnifiedAgentPageConfig?): String =
        config?.traceId?.takeIf { it.isNotBlank() }
            ?: config?.reportParams?.get("trace_id")?.takeIf { it.isNotBlank() }
            ?: config?.reportParams?.get("traceId")?.takeIf { it.isNotBlank() }
            ?: config?.threadId?.takeIf { it.isNotBlank() }
            ?: "missing"

    /**
     * For example, start 1000 and end 1500 give 500, while end 900 gives -1.
     */
    private fun durationBetween(startMs: Long, endMs: Long): Long =
        if (startMs > 0L && endMs > 0L && endMs >= startMs) endMs - startMs else -1L

    /**
     * org.json's optString returns "" for a missing key, so absent and blank keys are both
     * skipped.
     */
    private fun JSONObject.optFirstString(vararg keys: String): String? {
        keys.forEach { key ->
            optString(key).takeIf { it.isNotBlank() }?.let { return it }
        }
        return null
    }

    /**
     * optLong gives -1 for a missing or unparsable key, and only positive values are returned.
     */
    private fun JSONObject.optFirstPositiveLong(vararg keys: String): Long {
        keys.forEach { key ->
            optLong(key, -1L).takeIf { it > 0L }?.let { return it }
        }
        return -1L
    }

    /**
     * Looks in context first, then payload, then payload.message, and gives "" if none has a
     * value.
     */
    private fun UnifiedAgentNativeActionRequest.findRequestString(vararg keys: String): String {
        context.optFirstString(*keys)?.let { return it }
        payload.optFirstString(*keys)?.let { return it }
        payload.optJSONObject("message")?.optFirstString(*keys)?.let { return it }
        return ""
    }

    private fun JSONObject.joinKeys(): String {
        // Keys are sorted, so at most the first 20 in alphabetical order are kept.
        return keys().asSequence().sorted().take(20).joinToString(",")
    }

    private data class OpenStart(
        val startMs: Long,
        val startPoint: String,
    )

    /**
     * Holds the mutable state of one run between run_submit and reporting; -1 marks a timestamp
     * not yet seen.
     */
    private data class MessageSession(
        val config: UnifiedAgentPageConfig,
        val sessionId: String,
        val runId: String,
        var runNumber: Int,
        var threadId: String = config.threadId.orEmpty(),
        var messageId: String = "",
        var submitAtMs: Long = -1L,
        var firstAssistantRenderedAtMs: Long = -1L,
        var terminalAtMs: Long = -1L,
        var terminalState: String = "",
        var errorCode: String = "",
        var errorMsg: String = "",
        var reported: Boolean = false,
    ) {
        /**
         * Only "completed" maps to success and only "timeout" to timeout; canceled and unknown
         * both report as "fail".
         */
        val reportStatus: String
            get() = when (terminalState) {
                "completed" -> "success"
                "timeout" -> "timeout"
                else -> "fail"
            }
    }

    private fun getQueryParam(schema: String, param: String): String? {
        if (schema.isBlank()) return null
        // runCatching turns a parse or query exception into null.
        return runCatching { Uri.parse(schema).getQueryParameter(param) }.getOrNull()
    }
}

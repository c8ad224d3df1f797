/*
 * Reports start, success and failure telemetry for canvas-project submissions, and keeps each
 * conversation's submit snapshot in the session store. prepare builds the snapshot, attaches it to
 * the matching stored conversation and can emit "start". observeSend wraps a send with prepare and
 * reportResponse. Response successes go through acceptResponse, which sets successReported in the
 * store; reconcile reports success for a record whose snapshot is still unreported.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal object CanvasProjectSubmissionTelemetry : KoinComponent {
    /**
     * This method never writes to the session store, so the successReported flag only sticks if
     * the caller saves the returned copy.
     */
    fun reconcile(record: CanvasConversation): CanvasConversation {
        val tracking = record.submitTracking ?: return record
        // A snapshot left from another request or run is ignored, as is one whose success was
        // already sent.
        if (tracking.requestId != record.requestId || tracking.runId != record.runId || tracking.successReported) return record
        if (tracking.params["project_session_id"].isNullOrBlank()) return record
        reportSubmitState(tracking, "success", "reconcile")
        return record.copy(submitTracking = tracking.copy(successReported = true))
    }

    // Marks the tracked submission as reported; false when it had already been reported.
    fun acceptResponse(tabId: String?, tracking: CanvasProjectSubmitTrackingSnapshot?): Boolean {
        // A missing tab or snapshot counts as accepted, so reportResponse still sends the success.
        if (tabId == null || tracking == null) return true
        var accepted = false
        // accepted is only set inside the update lambda. It also stays false when the stored
        // record now belongs to another request or run.
        sessionStore.updateConversation(tabId, tracking.threadId, true) { record ->
            val latest = record.submitTracking
            if (
                record.requestId == tracking.requestId &&
                record.runId == tracking.runId &&
                latest?.successReported != true
            ) {
                accepted = true
                // Writes the caller's snapshot with the flag set, not the stored one.
                record.copy(submitTracking = tracking.copy(successReported = true))
            } else {
                record
            }
        }
        return accepted
    }

    suspend fun <T> observeSend(
        pageConfig: UnifiedAgentPageConfig,
        tabId: String?,
        requestId: String,
        runId: String,
        success: (T) -> Boolean,
        errorMessage: (T) -> String,
        block: suspend () -> T,
    ): T {
        // persist = true makes prepare emit "start". tracking is null without a canvas project or
        // session id, and reportResponse then does nothing.
        val tracking = prepare(pageConfig, tabId, requestId, runId, System.currentTimeMillis(), persist = true)
        return try {
            block().also { result ->
                tabId?.let { reportResponse(it, tracking, success(result), errorMessage(result)) }
            }
        } catch (failure: Exception) {
            // CancellationException is an Exception, so a cancelled send is also reported as
            // "fail" before being rethrown.
            tabId?.let { reportResponse(it, tracking, false, failure.javaClass.simpleName) }
            throw failure
        }
    }

    fun prepare(
        config: UnifiedAgentPageConfig,
        tabId: String?,
        requestId: String,
        runId: String,
        startedAtMs: Long,
        currentPage: String = "creation",
        materialCount: Int = -1,
        hasPrompt: Boolean? = null,
        modelType: String = "",
        agentMode: String = "",
        agentModeExpGroup: String = "",
        persist: Boolean = false,
    ): CanvasProjectSubmitTrackingSnapshot? {
        if (config.canvasProject == null || tabId == null) return null
        return CanvasProjectTrackingContext.buildRequestTrackingMap(config, requestId)
            .let { trackingParams ->
                if (trackingParams["project_session_id"].isNullOrBlank()) return null
                CanvasProjectSubmitTrackingSnapshot(
                params = (trackingParams + ("submission_origin_state" to if (trackingParams["conversation_state"] == "remote") "remote" else "local")).toMutableMap(),
                threadId = config.threadId.orEmpty(),
                runId = runId,
                requestId = requestId,
                startedAtMs = startedAtMs,
                currentPage = currentPage,
                materialCount = materialCount,
                hasPrompt = hasPrompt,
                modelType = modelType,
                agentMode = agentMode,
                agentModeExpGroup = agentModeExpGroup,
            )
            }
            .also { tracking ->
            sessionStore.updateConversation(tabId, tracking.threadId, true) {
                // Only the conversation whose stored request and run ids both match receives the
                // snapshot.
                if (it.requestId == requestId && it.runId == runId) {
                    it.copy(submitTracking = tracking)
                } else {
                    it
                }
            }
            // persist gates only the start event; the store write above happens either way.
            if (persist) {
                reportSubmitState(tracking, "start")
            }
            }
    }

    fun reportResponse(
        storageKey: String,
        tracking: CanvasProjectSubmitTrackingSnapshot?,
        success: Boolean,
        error: String,
    ) {
        if (tracking == null) return
        // A success that was already accepted is dropped. Failures skip this check and never set
        // successReported.
        if (success && !acceptResponse(storageKey, tracking)) return
        reportSubmitState(
            tracking = tracking,
            action = if (success) "success" else "fail",
            resultSource = "response",
            error = error,
        )
    }

    private fun reportSubmitState(
        tracking: CanvasProjectSubmitTrackingSnapshot,
        action: String,
        resultSource: String? = null,
        error: String = "",
    ) {
        InputBoxAgentSubmitMonitorHelper.reportSubmit(
            stage = "NEST",
            entryPage = "integrated_agent",
            action = action,
            currentPage = tracking.currentPage,
            startedAtMs = tracking.startedAtMs.takeUnless { action == "start" },
            threadId = tracking.threadId,
            runId = tracking.runId,
            error = error,
            materialCount = tracking.materialCount,
            hasPrompt = tracking.hasPrompt,
            modelType = tracking.modelType,
            agentMode = tracking.agentMode,
            agentModeExpGroup = tracking.agentModeExpGroup,
            extra = tracking.params + if (resultSource == null) emptyMap() else mapOf("result_source" to resultSource),
        )
    }

    /**
     * Resolved through Koin on every access, not cached.
     */
    private val sessionStore: CanvasProjectSessionStore
        get() {
            val component: KoinComponent = this
            return if (component is KoinScopeComponent) {
                component.scope.get(CanvasProjectSessionStore::class)
            } else {
                component.getKoin().get(CanvasProjectSessionStore::class)
            }
        }
}

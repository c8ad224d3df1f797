/*
 * Times one open of the unified agent page, from native shell creation to visible content, and
 * reports a single record. The constructor schedules a 12-second main-thread timeout.
 * recordLoadTimestamp keeps the first SDK load time. onVisible, the timeout, or a direct call then
 * reaches finish, which runs once, cancels the timeout and sends every duration to
 * UnifiedAgentLynxPagePerformanceReporter. -1 marks any duration or timestamp that is unavailable.
 */
package com.bytedance.pippit.unifiedagent.impl.performance

import android.os.Handler
import android.os.Looper
import com.bytedance.dreamina.report.tech.reporter.unifiedagent.UnifiedAgentLynxPagePerformanceReporter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import java.util.UUID

class UnifiedAgentPagePerformanceSession(
    config: UnifiedAgentPageConfig,
    private val createdAtMs: Long,
    private val entryAtMs: Long?,
    private val entryPoint: String?,
) {
    /**
     * Random for each instance, so repeated opens of the same thread report separately.
     */
    private val sessionId: String = UUID.randomUUID().toString()
    private var pageConfig: UnifiedAgentPageConfig = config
    /**
     * -1 means no load has been recorded yet.
     */
    private var loadAtMs: Long = -1L
    private var finished = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread unless finish removes it first.
     */
    private val timeoutTask = Runnable {
        finish(
            status = "timeout",
            reason = "content_not_visible_before_timeout",
        )
    }

    init {
        mainHandler.postDelayed(timeoutTask, 12_000L)
    }

    /**
     * False while loadAtMs is still -1, or if the load was recorded before creation.
     */
    fun isLoadAfterCreate(): Boolean = loadAtMs >= createdAtMs

    fun recordLoadTimestamp() {
        // Only the first load is kept, and none after finish.
        if (loadAtMs >= 0L || finished) return
        loadAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
    }

    /**
     * Example: start 1000 and end 1450 give 450. A start that is null or not positive, or an end
     * before the start (such as an unset -1), gives -1.
     */
    private fun durationBetween(startAtMs: Long?, endAtMs: Long): Long {
        return if (startAtMs != null && startAtMs > 0L && endAtMs >= startAtMs) {
            endAtMs - startAtMs
        } else {
            -1L
        }
    }

    fun onVisible(
        config: UnifiedAgentPageConfig?,
        request: UnifiedAgentNativeActionRequest,
    ) {
        // A null config keeps the earlier one.
        config?.let { pageConfig = it }
        val visibleReason = when {
            // Success needs visibilityVersion to be exactly 2 and a load at or after creation. The
            // visibility check comes first, so its reason wins when both fail.
            request.payload.optInt("visibilityVersion", 0) != 2 -> "visibility_signal_unavailable"
            loadAtMs < createdAtMs -> "sdk_load_timestamp_unavailable"
            else -> null
        }
        finish(
            status = if (visibleReason == null) "success" else "fail",
            reason = visibleReason,
        )
    }

    fun finish(status: String, reason: String? = null) {
        // Whichever of onVisible and the timeout comes second is ignored.
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutTask)

        val finishedAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        val isSuccess = status == "success"
        val isHomeSubmitStart = entryPoint == "home_submit_start"
        val traceId = UnifiedAgentPerfTracker.buildTraceId(pageConfig)
        val threadId = pageConfig.threadId.orEmpty()
        val businessId = pageConfig.businessId
        val scene = pageConfig.scene
        val enterFrom = pageConfig.enterFrom
        val lynx = pageConfig.lynx
        val lynxChannel = UnifiedAgentPerfTracker.extractChannel(lynx.schema).orEmpty()
        val lynxBundle = UnifiedAgentPerfTracker.extractBundle(lynx.schema).orEmpty()
        // Taken from the page mode, not from isLoadAfterCreate.
        val pageLoadAfterCreate = if (pageConfig.pageMode == UnifiedAgentPageMode.NEW_THREAD) "1" else "0"
        val pageMode = pageConfig.pageMode.value
        val entryPoint = entryPoint ?: "presenter_open"
        // A success reports "0". Otherwise the caller's reason is used, or "page_<status>" when
        // none is given, e.g. finish("cancel") gives "page_cancel".
        val failReason = if (isSuccess) "0" else reason ?: "page_$status"
        // Only home_submit_start entries measure time before the shell was created.
        val duration1Ms = if (isHomeSubmitStart) {
            durationBetween(entryAtMs, createdAtMs)
        } else {
            -1L
        }
        val duration2Ms = if (isHomeSubmitStart && isSuccess) {
            durationBetween(entryAtMs, finishedAtMs)
        } else {
            -1L
        }
        val duration3Ms = if (isSuccess) {
            durationBetween(createdAtMs, finishedAtMs)
        } else {
            -1L
        }
        // Computed for any status, so failures still report the native phase.
        val duration4Ms = durationBetween(createdAtMs, loadAtMs)
        // Example success: created 1000, load 1300, finished 2100 give openToPageFinished 1100,
        // nativePhase 300 and lynxPhase 800.
        val duration5Ms = if (isSuccess) {
            durationBetween(loadAtMs, finishedAtMs)
        } else {
            -1L
        }

        UnifiedAgentLynxPagePerformanceReporter(
            traceId = traceId,
            sessionId = sessionId,
            threadId = threadId,
            businessId = businessId,
            scene = scene,
            enterFrom = enterFrom,
            channel = lynxChannel,
            bundle = lynxBundle,
            isNewThread = pageLoadAfterCreate,
            pageMode = pageMode,
            openStartPoint = "native_shell_create",
            status = status,
            errorCode = failReason,
            entryStartPoint = entryPoint,
            submitBeforeShellMs = duration1Ms,
            submitToPageFinishedMs = duration2Ms,
            openToPageFinishedMs = duration3Ms,
            nativePhaseMs = duration4Ms,
            lynxPhaseMs = duration5Ms,
        ).report()
    }
}

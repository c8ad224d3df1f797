/*
 * Times popup stages per trace and reports each stage as a tech_popup_stage_perf event, with
 * traces kept in one map keyed by random UUID and guarded by a single lock. Each public call looks
 * up its trace, lets PopupPerformanceTraceState compute measurements while the lock is held, and
 * reports them after the lock is released. All timestamps are milliseconds on a monotonic clock,
 * counted from when this object was created. After a stage end sees the first frame, a frame
 * sampler starts and a 2500 ms hard stop is armed. Marking the first frame arms a 1000 ms stop,
 * and either timer flushes the trace through finalizeTrace.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.settings.PopupPerformanceTrackingSettings
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPReporter
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 按 traceId 记录弹窗各阶段耗时，并以 tech_popup_stage_perf 事件上报。
 */
internal object PopupPerformanceTracker {

    /**
     * The delay is counted from when scheduleHardStop runs, which is after frame sampling starts
     * or fails, not from startTrace.
     */
    private const val HARD_STOP_MS = 2500L
    /**
     * The delay is counted from the markFirstFrame call whose measurements include
     * trigger_to_visible.
     */
    private const val AFTER_FIRST_FRAME_STOP_MS = 1_000L

    /**
     * Holds resources detached while the lock is held, so they can be cancelled and stopped after
     * the lock is released.
     */
    private data class RuntimeCleanup(
        val sampler: PopupFrameSampler?,
        val hardStopJob: Job?,
        val afterFirstFrameJob: Job?,
    )

    /**
     * Each resource slot is filled at most once by its start or schedule method, which checks for
     * null, and is emptied again by detachCleanup.
     */
    private class RuntimeTrace(
        val state: PopupPerformanceTraceState,
        var sampler: PopupFrameSampler? = null,
        var hardStopJob: Job? = null,
        var afterFirstFrameJob: Job? = null,
    )

    /**
     * Every read and write goes through synchronized(lock); timer coroutines and sampler callbacks
     * touch it from other threads.
     */
    private val traces = LinkedHashMap<String, RuntimeTrace>()
    private val lock = Any()
    private val createdMark = TimeSource.Monotonic.markNow()
    /**
     * SupervisorJob keeps a failing timer coroutine from cancelling the other traces' timers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The enabled setting is read once here, so changing it later does not affect traces that
     * already exist.
     */
    fun startTrace(popupId: String): String {
        val traceId = randomUuid()
        synchronized(lock) {
            traces[traceId] = RuntimeTrace(
                state = PopupPerformanceTraceState(
                    popupId = popupId,
                    createdMs = elapsedSinceStart(),
                    isEnabled = PopupPerformanceTrackingSettings.isEnabled(),
                ),
            )
        }
        return traceId
    }

    /**
     * 记录 marker，并立即上报由此产生的阶段测量。
     */
    fun recordMarker(
        traceId: String?,
        markerSource: String = "payload_ready",
    ) {
        // A null or unknown traceId makes snapshotWith return null, so nothing is reported.
        snapshotWith(traceId) { state -> collectStages(markerSource, state) }?.let(::reportPair)
    }

    fun recordClaim(
        traceId: String?,
        claimToken: String,
        claimedAtMs: Long,
    ) {
        if (traceId == null) return

        synchronized(lock) {
            traces[traceId]?.state?.recordClaim(claimToken, claimedAtMs)
        }
    }

    fun setBooleanFlag(traceId: String?, value: Boolean) {
        if (traceId == null) return

        synchronized(lock) {
            traces[traceId]?.state?.setFlag(value)
        }
    }

    /**
     * Runs from the sampler callback; once the trace has left the map, late frames are dropped.
     */
    private fun recordFrameTime(traceId: String, frameTimeNs: Long) {
        synchronized(lock) {
            traces[traceId]?.state?.recordFrameTime(frameTimeNs)
        }
    }

    private fun reportPair(pair: Pair<String, MeasurementSnapshot>) {
        val (traceId, snapshot) = pair
        reportSnapshot(snapshot, traceId)
    }

    /**
     * A timer coroutine that reaches finalizeTrace cancels its own Job here. No suspension point
     * follows, so its report still runs.
     */
    private fun releaseCleanup(cleanup: RuntimeCleanup) {
        cleanup.hardStopJob?.cancel()
        cleanup.afterFirstFrameJob?.cancel()
        runCatching { cleanup.sampler?.stop() }
    }

    private fun elapsedSinceStart(): Long {
        // Guards against a negative elapsed value; with the monotonic mark this is normally
        // already zero or more.
        return createdMark.elapsedNow().inWholeMilliseconds.coerceAtLeast(0L)
    }

    private fun platformName(): String {
        // Every non-Android platform is labelled ios.
        return if (KMPAppContext.appContext.isAndroid) "android" else "ios"
    }

    /**
     * 为 trace 生成 claim token；仅当 state 接受该 token 时返回它，否则返回 null。
     */
    fun tryClaimToken(traceId: String?): String? {
        if (traceId == null) return null

        // The token is generated outside the lock, and PopupPerformanceTraceState alone decides
        // whether to accept it.
        val claimToken = randomUuid()
        var acquired: String? = null
        synchronized(lock) {
            val state = traces[traceId]?.state
            if (state?.tryClaim(claimToken) == true) {
                acquired = claimToken
            }
        }
        // Returns null for a null id, an unknown id or a rejected token.
        return acquired
    }

    fun finishTrace(traceId: String?) {
        if (traceId == null) return

        var cleanup: RuntimeCleanup? = null
        synchronized(lock) {
            // Removal and finish happen together under the lock, so no other call can see a
            // finished trace still in the map.
            val trace = traces.remove(traceId)
            if (trace != null) {
                trace.state.finish()
                cleanup = detachCleanup(trace)
            }
        }
        cleanup?.let(::releaseCleanup)
    }

    fun hasTrace(traceId: String?): Boolean {
        if (traceId == null) return false

        synchronized(lock) {
            return traces.containsKey(traceId)
        }
    }

    /**
     * Call only while holding lock. Because the slots are cleared, a trace that stays in the map
     * after finalizeTrace can later get a new sampler or timers attached.
     */
    private fun detachCleanup(trace: RuntimeTrace): RuntimeCleanup {
        return RuntimeCleanup(
            sampler = trace.sampler,
            hardStopJob = trace.hardStopJob,
            afterFirstFrameJob = trace.afterFirstFrameJob,
        ).also {
            trace.sampler = null
            trace.hardStopJob = null
            trace.afterFirstFrameJob = null
        }
    }

    private fun scheduleHardStop(traceId: String) {
        // The job is launched before taking the lock. If the trace is gone or already has a hard
        // stop, for example after a second recordStageEnd, this job is cancelled at the end.
        val hardStopJob = scope.launch {
            delay(HARD_STOP_MS)
            finalizeTrace(traceId = traceId, isTimeout = true)
        }
        var scheduled = false
        synchronized(lock) {
            val trace = traces[traceId]
            if (trace != null && trace.hardStopJob == null) {
                trace.hardStopJob = hardStopJob
                scheduled = true
            }
        }
        if (!scheduled) hardStopJob.cancel()
    }

    private fun scheduleAfterFirstFrameStop(traceId: String) {
        // Uses the same launch-then-attach pattern as scheduleHardStop, so repeated first-frame
        // marks keep only the first timer.
        val af = scope.launch {
            delay(AFTER_FIRST_FRAME_STOP_MS)
            finalizeTrace(traceId = traceId, isTimeout = true)
        }
        var scheduled = false
        synchronized(lock) {
            val trace = traces[traceId]
            if (trace != null && trace.afterFirstFrameJob == null) {
                trace.afterFirstFrameJob = af
                scheduled = true
            }
        }
        if (!scheduled) af.cancel()
    }

    private fun startFrameSampling(traceId: String) {
        // If the sampler cannot be built, pending stages are flushed at once. Because isTimeout is
        // false, the trace stays unless it is done, and the hard stop can still attach and later
        // finalize it as a timeout.
        val sampler = runCatching {
            PopupFrameSampler(
                onFrame = { frameTimeNs ->
                    recordFrameTime(traceId, frameTimeNs)
                },
            )
        }.getOrNull() ?: run {
            finalizeTrace(traceId = traceId, isTimeout = false)
            scheduleHardStop(traceId)
            return
        }

        // If start fails, stop is attempted on the partly started sampler before falling back to
        // the same flush and hard-stop path.
        runCatching { sampler.start() }.getOrElse {
            runCatching { sampler.stop() }
            finalizeTrace(traceId = traceId, isTimeout = false)
            scheduleHardStop(traceId)
            return
        }

        var attached = false
        synchronized(lock) {
            val trace = traces[traceId]
            // Only the first sampler attaches. A duplicate from a repeated call is stopped and
            // arms no second hard stop.
            if (trace != null && trace.sampler == null) {
                trace.sampler = sampler
                attached = true
            }
        }
        if (!attached) {
            runCatching { sampler.stop() }
            return
        }
        scheduleHardStop(traceId)
    }

    fun markEnd(traceId: String?) {
        if (traceId == null) return

        synchronized(lock) {
            traces[traceId]?.state?.markEnd(elapsedSinceStart())
        }
    }

    /**
     * Has the same effects as markFirstFrame, including arming the after-first-frame stop.
     */
    fun finishWithMarker(traceId: String?, markerSource: String) {
        markFirstFrame(traceId = traceId, markerSource = markerSource)
    }

    private fun collectPendingStages(
        markerSource: String,
        state: PopupPerformanceTraceState,
    ): List<PopupStageMeasurement> {
        return state.collectPending(
            nowMs = elapsedSinceStart(),
            markerSource = markerSource,
        )
    }

    /**
     * 记录阶段边界并上报由此产生的测量；若首帧已到，则开始帧采样。
     */
    fun recordStageEnd(traceId: String?, markerSource: String = "main_dispatch"): Boolean {
        // Returns false for a null or unknown id. In that case no snapshot is built and sampling
        // is not attempted.
        if (traceId == null) return false
        var boundaryMarked = false
        var hasFirstFrame = false
        var snapshot: MeasurementSnapshot? = null
        synchronized(lock) {
            val trace = traces[traceId] ?: return@synchronized
            val result = trace.state.markBoundary(
                nowMs = elapsedSinceStart(),
                markerSource = markerSource,
            )
            boundaryMarked = result.boundaryMarked
            hasFirstFrame = trace.state.hasFirstFrame()
            snapshot = MeasurementSnapshot(trace.state.popupId, result.measurements, false)
        }
        // An empty measurement list produces no events, because reportSnapshot emits one event per
        // measurement.
        snapshot?.let { reportSnapshot(it, traceId) }
        // This check runs on every call after the first frame. The attach check in
        // startFrameSampling rejects the extra samplers.
        if (hasFirstFrame) {
            startFrameSampling(traceId)
        }
        return boundaryMarked
    }

    /**
     * 阶段完成时上报测量；trace 已结束时将其移除并释放采样器与定时任务。
     */
    fun completeStage(traceId: String?, markerSource: String) {
        if (traceId == null) return
        var cleanup: RuntimeCleanup? = null
        var snapshot: MeasurementSnapshot? = null
        synchronized(lock) {
            val trace = traces[traceId] ?: return@synchronized
            val measurements = trace.state.endStage(elapsedSinceStart(), markerSource)
            snapshot = MeasurementSnapshot(trace.state.popupId, measurements, false)
            // If the state is not done, the trace and its timers stay in place, so a pending timer
            // can still flush it.
            if (trace.state.isDone()) {
                traces.remove(traceId)
                cleanup = detachCleanup(trace)
            }
        }
        snapshot?.let { reportSnapshot(it, traceId) }
        cleanup?.let(::releaseCleanup)
    }

    private fun collectStages(
        markerSource: String,
        state: PopupPerformanceTraceState,
    ): List<PopupStageMeasurement> {
        return state.collectStages(
            nowMs = elapsedSinceStart(),
            markerSource = markerSource,
        )
    }

    /**
     * Resources are always detached, but the trace is removed only if it is done, or if it is
     * finalized during a timeout. A sampler failure (isTimeout false, not done) leaves the trace
     * in the map without resources.
     */
    private fun finalizeTrace(traceId: String, isTimeout: Boolean = true) {
        var snapshot: MeasurementSnapshot? = null
        var cleanup: RuntimeCleanup? = null
        synchronized(lock) {
            val trace = traces[traceId] ?: return@synchronized
            val measurements = trace.state.flush(elapsedSinceStart())

            cleanup = detachCleanup(trace)

            if ((isTimeout && trace.state.isFinalized()) || trace.state.isDone()) {
                traces.remove(traceId)
            }

            snapshot = MeasurementSnapshot(
                popupId = trace.state.popupId,
                measurements = measurements,
                firstFrameMarked = false,
            )
        }
        // Resources are released before reporting so that the sampler stops as soon as possible.
        cleanup?.let(::releaseCleanup)
        snapshot?.let { reportSnapshot(it, traceId) }
    }

    fun markFirstFrame(traceId: String?, markerSource: String) {
        if (traceId == null) return
        var firstFrameMarked = false
        var snapshot: MeasurementSnapshot? = null
        synchronized(lock) {
            val trace = traces[traceId] ?: return@synchronized
            val measurements = trace.state.markFirst(
                nowMs = elapsedSinceStart(),
                markerSource = markerSource,
            )

            // The decision comes from the returned measurements: only a call that produced a
            // trigger_to_visible stage arms the after-first-frame stop.
            firstFrameMarked = measurements.any { measurement ->
                measurement.stage == "trigger_to_visible"
            }
            snapshot = MeasurementSnapshot(
                popupId = trace.state.popupId,
                measurements = measurements,
                firstFrameMarked = firstFrameMarked,
            )
        }
        snapshot?.let { reportSnapshot(it, traceId) }
        if (firstFrameMarked) {
            scheduleAfterFirstFrameStop(traceId)
        }
    }

    /**
     * block runs while lock is held and should not block. Returns null for a null id or an id not
     * in the map.
     */
    private fun snapshotWith(
        traceId: String?,
        block: (PopupPerformanceTraceState) -> List<PopupStageMeasurement>,
    ): Pair<String, MeasurementSnapshot>? {
        if (traceId == null) return null

        val snapshot = synchronized(lock) {
            traces[traceId]?.let { trace ->
                MeasurementSnapshot(
                    popupId = trace.state.popupId,
                    measurements = block(trace.state),
                    firstFrameMarked = false,
                )
            }
        } ?: return null

        return traceId to snapshot
    }

    fun recordStageStart(traceId: String?, markerSource: String = "queue_grant") {
        val pair = snapshotWith(traceId) { state ->
            collectPendingStages(markerSource, state)
        } ?: return

        reportPair(pair)
    }

    /**
     * Emits one event per measurement, each wrapped in runCatching so one failing report does not
     * stop the rest. The measurement's own metrics are put last, so a key such as status there
     * replaces the fixed value success.
     */
    private fun reportSnapshot(snapshot: MeasurementSnapshot, traceId: String) {
        snapshot.measurements.forEach { measurement ->
            runCatching {
                val metrics = buildMap<String, Any> {
                    put("trace_id", traceId)
                    put("popup_id", snapshot.popupId)
                    put("popup_layer", "kmp")
                    put("stage", measurement.stage)
                    put("cost_ms", measurement.costMs)
                    put("status", "success")
                    put("marker_source", measurement.markerSource)
                    put("precision", measurement.precision)
                    put("platform", platformName())
                    measurement.metrics.forEach { (metricKey, metricValue) ->
                        put(metricKey, metricValue)
                    }
                }
                KMPReporter.reportEvent("tech_popup_stage_perf", metrics)
            }
        }
    }

    /**
     * Carries values computed under the lock so that reporting can happen after it is released.
     */
    private data class MeasurementSnapshot(
        val popupId: String,
        val measurements: List<PopupStageMeasurement>,
        val firstFrameMarked: Boolean = false,
    )
}

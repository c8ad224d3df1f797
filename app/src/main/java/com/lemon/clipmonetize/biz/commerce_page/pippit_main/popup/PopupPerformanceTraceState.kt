package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * The timings of one popup trace, all in milliseconds since the tracker started. Each stage is
 * measured once, from the trigger (createdMs) to the marker that ends it; a disabled trace keeps
 * its state but measures nothing. Callers hold the tracker's lock.
 */
internal class PopupPerformanceTraceState(
    val popupId: String,
    private val createdMs: Long,
    private val isEnabled: Boolean,
) {
    private val measuredStages = mutableSetOf<String>()
    private var claimToken: String? = null
    private var claimedAtMs: Long? = null
    private var flag = false
    private var boundaryMs: Long? = null
    private var firstFrameMs: Long? = null
    private var endMs: Long? = null
    private var finished = false
    private var finalized = false
    private var frameCount = 0L
    private var lastFrameNs = 0L
    private var maxFrameIntervalNs = 0L

    /** Only the first token is accepted, and none once the trace is finished. */
    fun tryClaim(claimToken: String): Boolean {
        if (finished || this.claimToken != null) return false
        this.claimToken = claimToken
        return true
    }

    fun recordClaim(claimToken: String, claimedAtMs: Long) {
        if (this.claimToken == claimToken) this.claimedAtMs = claimedAtMs
    }

    fun setFlag(value: Boolean) {
        flag = value
    }

    /** Frames count from the first frame on, so the sampling shows how smooth the popup's entry was. */
    fun recordFrameTime(frameTimeNs: Long) {
        if (lastFrameNs > 0L && frameTimeNs > lastFrameNs) {
            maxFrameIntervalNs = maxOf(maxFrameIntervalNs, frameTimeNs - lastFrameNs)
        }
        lastFrameNs = frameTimeNs
        frameCount++
    }

    fun finish() {
        finished = true
    }

    fun markEnd(nowMs: Long) {
        if (endMs == null) endMs = nowMs
    }

    fun hasFirstFrame(): Boolean = firstFrameMs != null

    fun isDone(): Boolean = finished || endMs != null

    fun isFinalized(): Boolean = finalized

    /** The stage that ends when the popup is granted its turn in the queue. */
    fun collectPending(nowMs: Long, markerSource: String): List<PopupStageMeasurement> =
        measure("trigger_to_$markerSource", nowMs, markerSource)

    /** A marker on the way, such as the payload being ready. */
    fun collectStages(nowMs: Long, markerSource: String): List<PopupStageMeasurement> =
        measure("trigger_to_$markerSource", nowMs, markerSource)

    /** The first boundary only is marked. */
    fun markBoundary(nowMs: Long, markerSource: String): PopupBoundaryResult {
        if (boundaryMs != null) return PopupBoundaryResult()
        boundaryMs = nowMs
        return PopupBoundaryResult(measure("trigger_to_$markerSource", nowMs, markerSource), boundaryMarked = true)
    }

    /** The popup's first visible frame: trigger_to_visible, and the time from the boundary if one was marked. */
    fun markFirst(nowMs: Long, markerSource: String): List<PopupStageMeasurement> {
        if (firstFrameMs != null) return emptyList()
        firstFrameMs = nowMs
        val boundary = boundaryMs
        return measure("trigger_to_visible", nowMs, markerSource) +
            if (boundary != null) measure("boundary_to_visible", nowMs, markerSource, boundary) else emptyList()
    }

    /** The popup's stage completes, which ends the trace. */
    fun endStage(nowMs: Long, markerSource: String): List<PopupStageMeasurement> {
        markEnd(nowMs)
        return measure("trigger_to_$markerSource", nowMs, markerSource)
    }

    /** Reports the frame sampling since the first frame, once. */
    fun flush(nowMs: Long): List<PopupStageMeasurement> {
        finalized = true
        val firstFrame = firstFrameMs ?: return emptyList()
        return measure(
            "visible_to_stable",
            nowMs,
            "frame_sampler",
            firstFrame,
            precision = "frame",
            extra = mapOf("frame_count" to frameCount, "max_frame_interval_ms" to maxFrameIntervalNs / 1_000_000L),
        )
    }

    private fun measure(
        stage: String,
        nowMs: Long,
        markerSource: String,
        fromMs: Long = createdMs,
        precision: String = "ms",
        extra: Map<String, Long> = emptyMap(),
    ): List<PopupStageMeasurement> {
        if (!isEnabled || !measuredStages.add(stage)) return emptyList()
        val metrics = buildMap {
            put("flag", if (flag) 1L else 0L)
            claimedAtMs?.let { put("claim_ms", (it - createdMs).coerceAtLeast(0L)) }
            putAll(extra)
        }
        return listOf(PopupStageMeasurement(stage, (nowMs - fromMs).coerceAtLeast(0L), markerSource, precision, metrics))
    }
}

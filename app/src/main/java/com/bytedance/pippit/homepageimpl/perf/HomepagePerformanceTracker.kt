/*
 * Measures homepage performance within one page session and sends each measurement to a typed
 * reporter. Public hooks record start times in per-session maps, and each later success, failure,
 * timeout or cancel event turns that start time into a duration. Every reporter call goes through
 * safeReport, and a dedup key set drops repeats within the session. startSession resets all state,
 * so it must run before any other hook for the timings to be valid. endSession closes videos that
 * are still waiting for a first frame and drops the start times. A frame-rate sampler starts when
 * the layout first completes and stops when the session status changes.
 */
package com.bytedance.pippit.homepageimpl.perf

import android.os.Build
import android.os.SystemClock
import com.bytedance.dreamina.report.tech.reporter.homepage.HomepageCardMediaPerformanceReporter
import com.bytedance.dreamina.report.tech.reporter.homepage.HomepageCardRoutePerformanceReporter
import com.bytedance.dreamina.report.tech.reporter.homepage.HomepageFluencyPerformanceReporter
import com.bytedance.dreamina.report.tech.reporter.homepage.HomepageStagePerformanceReporter
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.mimenix.log.BLog

object HomepagePerformanceTracker {
    /**
     * Keeps the arguments of a video that has started but has not yet reached its first frame, so
     * endSession can report it as cancelled with the same rank and visibility.
     */
    private data class PendingVideoPerformance(
        val card: HomepageP1GCard,
        val rank: Int,
        val isFullyVisible: Boolean,
    )

    /**
     * Incremented by both startSession and endSession.
     */
    private var sessionCount: Long = 0L
    private var sessionStartMs: Long = 0L
    /**
     * Used as the fallback start for stage durations when a later marker has not been set yet.
     */
    private var entryTimeMs: Long = 0L
    private var remoteRequestMs: Long = 0L
    /**
     * Zero until the first layout completes, and reportLayoutComplete uses that zero as its
     * run-once guard.
     */
    private var homeVisibleMs: Long = 0L
    /**
     * Zero means no cache first screen has been reported in this session, which decides the hit or
     * miss label on the remote stages.
     */
    private var cacheReadyMs: Long = 0L
    private var remoteReadyMs: Long = 0L
    /**
     * Only one sampler exists at a time; setStatus stops it and nulls it.
     */
    private var fpsSampler: HomepageFrameFpsSampler? = null

    /**
     * Dedup sets for stage, media and lynx area reports; only startSession clears them, so
     * endSession does not re-enable reports already sent.
     */
    private val reportedStageKeys = mutableSetOf<String>()
    private val reportedMediaKeys = mutableSetOf<String>()
    private val reportedLynxAreaKeys = mutableSetOf<String>()
    /**
     * Start times keyed by area id, card id and video card id; the rank label maps freeze the
     * exposure label seen when the start was first recorded.
     */
    private val areaStartTimes = mutableMapOf<String, Long>()
    private val cardStartTimes = mutableMapOf<String, Long>()
    private val cardRankLabels = mutableMapOf<String, String>()
    private val videoStartTimes = mutableMapOf<String, Long>()
    private val videoRankLabels = mutableMapOf<String, String>()
    private val pendingVideos = mutableMapOf<String, PendingVideoPerformance>()

    /**
     * Read by the sampler callback when it reports, so a status assigned before the sampler stops
     * becomes the status of the fluency report.
     */
    @JvmField
    var sessionStatus: String = "success"

    /**
     * start, cancel and markDidAppear forward to the session methods below.
     */
    fun start(context: HomepageLaunchContext) = startSession(context)

    fun cancel() = endSession()

    fun markDidAppear(context: HomepageLaunchContext, itemCount: Int) = reportLayoutComplete(context, itemCount)

    fun startSession(context: HomepageLaunchContext) {
        val now = nowMs()
        sessionCount++
        sessionStartMs = now
        entryTimeMs = now
        remoteRequestMs = now
        homeVisibleMs = 0L
        cacheReadyMs = 0L
        remoteReadyMs = 0L
        reportedStageKeys.clear()
        reportedMediaKeys.clear()
        reportedLynxAreaKeys.clear()
        areaStartTimes.clear()
        cardStartTimes.clear()
        cardRankLabels.clear()
        videoStartTimes.clear()
        videoRankLabels.clear()
        pendingVideos.clear()
        sessionStatus = "success"
        // Stops any sampler left from a previous session without reporting it; sessionStatus stays
        // "cancel" until startFirstScreenFps sets it back to "success".
        setStatus("cancel")
        BLog.info(
            "HomepagePerformance",
            "start page performance session, launch=${context.source}, cold=${context.isColdStart}",
        )
    }

    fun endSession() {
        sessionCount++
        setStatus("cancel")
        // Iterates over a copy because cancelVideoFirstFrame removes each entry from pendingVideos
        // during the loop.
        pendingVideos.values.toList().forEach { pending ->
            cancelVideoFirstFrame(
                card = pending.card,
                rank = pending.rank,
                isFullyVisible = pending.isFullyVisible,
                errorReason = "page_session_destroyed_before_first_frame",
            )
        }
        // homeVisibleMs and the dedup sets are left as they are, so layout and stage reports stay
        // suppressed until the next startSession.
        cardStartTimes.clear()
        cardRankLabels.clear()
        videoStartTimes.clear()
        videoRankLabels.clear()
        pendingVideos.clear()
        areaStartTimes.clear()
    }

    fun reportLayoutComplete(context: HomepageLaunchContext, itemCount: Int) {
        // Runs once per session: a later call returns early, so neither the home visible stage nor
        // the sampler is restarted.
        if (homeVisibleMs > 0L) return
        val now = nowMs()
        homeVisibleMs = now
        startFirstScreenFps()
        reportStage(
            metricName = "cold_start_to_home_visible",
            durationMs = elapsedBetween(sessionStartMs, now),
            status = "success",
            boundary = "layout_complete",
            authority = "approximate",
            startPoint = "homepage_entry",
            launchType = launchTypeLabel(context),
            dependency = "none",
            cacheStatus = "unknown",
            firstScreenItemCount = itemCount,
        )
    }

    fun reportFirstScreenSource(context: HomepageLaunchContext, source: String, itemCount: Int) {
        val now = nowMs()
        // Any source other than "cache" or "remote" is ignored.
        when (source) {
            "cache" -> reportCacheReady(context, now, itemCount)
            "remote" -> reportRemoteReady(context, now, itemCount)
        }
    }

    fun reportRemoteFailure(context: HomepageLaunchContext, errorReason: String) {
        // Falls back to entry time if the request time is unset; if neither time is set,
        // elapsedBetween yields -1.
        val requestAt = remoteRequestMs.takeIf { it > 0L } ?: entryTimeMs
        val durationMs = elapsedBetween(requestAt, nowMs())
        reportStage(
            metricName = "remote_request_to_remote_first_screen_ready",
            durationMs = durationMs,
            status = "fail",
            boundary = "state_applied",
            authority = "weak",
            startPoint = "homepage_entry",
            launchType = launchTypeLabel(context),
            dependency = "remote",
            cacheStatus = "unknown",
            errorReason = errorReason.ifBlank { "load_failed" },
        )
        // Marks the session failed and stops the sampler with reporting on, so its final window
        // carries "fail".
        setStatus("fail")
    }

    fun recordCardStart(card: HomepageP1GCard, rank: Int, isFullyVisible: Boolean) {
        // Only cover cards are timed here; video cards use recordVideoStart.
        if (card.media is HomepageCardMediaModel.Video) return
        // putIfAbsent keeps the earliest start, so binding the same card again does not shorten
        // its measured load time.
        cardStartTimes.putIfAbsentCompat(cardKey(card), nowMs())
        cardRankLabels.putIfAbsentCompat(cardKey(card), exposureLabel(rank, isFullyVisible))
    }

    fun recordVideoStart(card: HomepageP1GCard, rank: Int, isFullyVisible: Boolean) {
        if (card.media !is HomepageCardMediaModel.Video) return
        videoStartTimes.putIfAbsentCompat(videoCardKey(card), nowMs())
        videoRankLabels.putIfAbsentCompat(videoCardKey(card), exposureLabel(rank, isFullyVisible))
        // Registers the video as pending, so a session that ends before the first frame still
        // reports a cancel for it.
        pendingVideos.putIfAbsentCompat(videoCardKey(card), PendingVideoPerformance(card, rank, isFullyVisible))
    }

    fun reportCardSuccess(card: HomepageP1GCard, rank: Int, isFullyVisible: Boolean) {
        reportCoverLoad(
            card = card,
            rank = rank,
            status = "success",
            isFullyVisible = isFullyVisible,
        )
    }

    fun reportCardError(
        card: HomepageP1GCard,
        rank: Int,
        isFullyVisible: Boolean,
        errorCode: String,
        errorReason: String,
    ) {
        reportCoverLoad(
            card = card,
            rank = rank,
            status = "fail",
            isFullyVisible = isFullyVisible,
            errorCode = errorCode.ifBlank { "unknown" },
            errorReason = errorReason.ifBlank { "image_load_failed" },
        )
    }

    fun reportVideoPrepared(card: HomepageP1GCard, rank: Int, isFullyVisible: Boolean) {
        if (card.media !is HomepageCardMediaModel.Video) return
        reportVideoLoad(
            card = card,
            rank = rank,
            eventType = "prepared",
            status = "success",
            isFullyVisible = isFullyVisible,
        )
    }

    fun reportVideoFirstFrame(card: HomepageP1GCard, rank: Int, isFullyVisible: Boolean) {
        if (card.media !is HomepageCardMediaModel.Video) return
        reportVideoLoad(
            card = card,
            rank = rank,
            eventType = "first_frame",
            status = "success",
            isFullyVisible = isFullyVisible,
        )
        // The first-frame success clears the pending entry, so endSession does not later report
        // this video as cancelled.
        pendingVideos.remove(videoCardKey(card))
    }

    fun cancelVideoFirstFrame(
        card: HomepageP1GCard,
        rank: Int,
        isFullyVisible: Boolean,
        errorCode: String = "",
        errorReason: String = "playback_interrupted_before_first_frame",
    ) {
        if (card.media !is HomepageCardMediaModel.Video) return
        reportVideoLoad(
            card = card,
            rank = rank,
            eventType = "first_frame",
            status = "cancel",
            isFullyVisible = isFullyVisible,
            errorCode = errorCode,
            errorReason = errorReason,
        )
        pendingVideos.remove(videoCardKey(card))
    }

    fun failVideoFirstFrame(
        card: HomepageP1GCard,
        rank: Int,
        isFullyVisible: Boolean,
        errorCode: String,
        errorReason: String,
    ) {
        if (card.media !is HomepageCardMediaModel.Video) return
        reportVideoLoad(
            card = card,
            rank = rank,
            eventType = "first_frame",
            status = "fail",
            isFullyVisible = isFullyVisible,
            errorCode = errorCode.ifBlank { "unknown" },
            errorReason = errorReason.ifBlank { "player_error" },
        )
        pendingVideos.remove(videoCardKey(card))
    }

    /**
     * Blank ids are ignored; unlike card starts, a second call overwrites the earlier start time.
     */
    fun markAreaStart(areaId: String) {
        if (areaId.isBlank()) return
        areaStartTimes[areaId] = nowMs()
    }

    fun reportAreaSuccess(
        areaId: String,
        itemCount: Int,
        costMs: Long,
    ) {
        reportLynxCardArea(
            areaId = areaId,
            itemCount = itemCount,
            status = "success",
            costMs = resolveAreaDuration(areaId, costMs),
            errorReason = "",
        )
    }

    fun reportAreaTimeout(
        areaId: String,
        itemCount: Int,
        timeoutMs: Long,
    ) {
        reportLynxCardArea(
            areaId = areaId,
            itemCount = itemCount,
            status = "timeout",
            costMs = timeoutMs,
            errorReason = "first_frame_timeout",
        )
    }

    fun reportAreaFailure(areaId: String, itemCount: Int, reason: String) {
        reportLynxCardArea(
            areaId = areaId,
            itemCount = itemCount,
            status = "fail",
            costMs = resolveAreaDuration(areaId, -1L),
            errorReason = reason.ifBlank { "lynx_error" },
        )
    }

    fun reportRouteAccepted(
        action: HomepageAction,
        result: HomepageCapabilityResult,
        elapsedMs: Long,
    ) {
        safeReport("route") {
            HomepageCardRoutePerformanceReporter(
                cardId = action.resolveContentId(),
                cardType = action.resolveCreativeType(),
                rank = action.resolveRank(),
                routeTarget = action.resolveRouteType(),
                targetScene = action.resolveTaskType(),
                routeName = action.resolveRoutePath(),
                endSource = "route_accepted",
                costMs = elapsedMs.coerceAtLeast(0L),
                status = result.resultStatus(),
                markerSource = "route_gateway_result",
                precision = "weak",
                errorCode = result.reasonName(),
                errorReason = result.reasonLabel(),
            ).report()
        }
    }

    private fun reportLynxCardArea(
        areaId: String,
        itemCount: Int,
        status: String,
        costMs: Long,
        errorReason: String,
    ) {
        val contentType = "lynx"
        // Each area/status/reason combination is reported once per session.
        val dedupKey = "$areaId:$status:$errorReason"
        // Because status and reason are in the key, one area can report both a timeout and a later
        // success in the same session.
        if (!reportedLynxAreaKeys.add(dedupKey)) return
        safeReport("lynx_card_area") {
            HomepageCardMediaPerformanceReporter(
                cardId = areaId,
                cardType = "card_area",
                rank = 0,
                mediaType = "cover",
                mediaStage = "first_frame",
                scope = if (itemCount > 0) "first_screen_visible" else "not_requested",
                costMs = costMs,
                status = status,
                markerSource = "next_frame",
                precision = "approximate",
                errorReason = errorReason,
                cacheType = "unknown",
                renderType = contentType,
            ).report()
        }
    }

    private fun reportCoverLoad(
        card: HomepageP1GCard,
        rank: Int,
        status: String,
        isFullyVisible: Boolean,
        errorCode: String = "",
        errorReason: String = "",
    ) {
        // Video cards are rejected so a cover report cannot use a video's start time.
        if (card.media is HomepageCardMediaModel.Video) return
        val startMs = cardStartTimes[cardKey(card)]
        val rankLabel = cardRankLabels[cardKey(card)] ?: exposureLabel(rank, isFullyVisible)
        // With no recorded start the report keeps going with duration -1 and status and precision
        // "unsupported", so the missing marker stays visible. Example: a start at 1000 and
        // completion at 1250 give 250, reported as exact.
        val durationMs = if (startMs == null) -1L else elapsedBetween(startMs, nowMs())
        // Sent for reportCardSuccess and reportCardError alike, replacing the caller's status.
        val resolvedStatus = if (startMs == null) "unsupported" else status
        val authority = if (startMs == null) "unsupported" else "exact"
        val resolvedErrorReason = if (errorReason.isNotEmpty()) {
            errorReason
        } else if (startMs == null) {
            "cover_start_missing"
        } else {
            ""
        }
        reportMedia(
            card = card,
            rank = rank,
            mediaType = "cover",
            eventType = "load_complete",
            rankLabel = rankLabel,
            durationMs = durationMs,
            status = resolvedStatus,
            boundary = "next_frame",
            authority = authority,
            errorCode = errorCode,
            errorReason = resolvedErrorReason,
            contentType = "native",
        )
    }

    private fun reportVideoLoad(
        card: HomepageP1GCard,
        rank: Int,
        eventType: String,
        status: String,
        isFullyVisible: Boolean,
        errorCode: String = "",
        errorReason: String = "",
    ) {
        val startMs = videoStartTimes[videoCardKey(card)]
        val rankLabel = videoRankLabels[videoCardKey(card)] ?: exposureLabel(rank, isFullyVisible)
        val durationMs = if (startMs == null) -1L else elapsedBetween(startMs, nowMs())
        val resolvedStatus = if (startMs == null) "unsupported" else status
        // First-frame timings are treated as exact; other events such as "prepared" are
        // approximate.
        val authority = when {
            startMs == null -> "unsupported"
            eventType == "first_frame" -> "exact"
            else -> "approximate"
        }
        val resolvedErrorReason = if (errorReason.isNotEmpty()) {
            errorReason
        } else if (startMs == null) {
            "video_start_missing"
        } else {
            ""
        }
        reportMedia(
            card = card,
            rank = rank,
            mediaType = "video",
            eventType = eventType,
            rankLabel = rankLabel,
            durationMs = durationMs,
            status = resolvedStatus,
            boundary = "next_frame",
            authority = authority,
            errorCode = errorCode,
            errorReason = resolvedErrorReason,
            contentType = "native",
        )
    }

    private fun reportMedia(
        card: HomepageP1GCard,
        rank: Int,
        mediaType: String,
        eventType: String,
        rankLabel: String,
        durationMs: Long,
        status: String,
        boundary: String,
        authority: String,
        errorCode: String = "",
        errorReason: String = "",
        contentType: String = "native",
    ) {
        // Each card/media/event combination is reported once per session.
        val dedupKey = "${card.id}:$contentType:$mediaType:$eventType"
        // The key leaves out status, so only the first outcome per card and event is sent; a first
        // frame after a cancel is dropped.
        if (!reportedMediaKeys.add(dedupKey)) return
        safeReport("media") {
            HomepageCardMediaPerformanceReporter(
                cardId = resolveCardContentId(card),
                cardType = card.style.name.lowercase(),
                rank = rank,
                mediaType = mediaType,
                mediaStage = eventType,
                scope = rankLabel,
                costMs = durationMs,
                status = status,
                markerSource = boundary,
                precision = authority,
                errorCode = errorCode,
                errorReason = errorReason,
                cacheType = "unknown",
                renderType = contentType,
            ).report()
        }
    }

    private fun startFirstScreenFps() {
        // Guards against starting a second sampler while one is running.
        if (fpsSampler != null) return
        sessionStatus = "success"
        // The callback gets a window length and fps; a negative fps is reported as "unsupported"
        // rather than as a measured rate.
        fpsSampler = HomepageFrameFpsSampler(windowMs = 5_000L) { windowMs, fps ->
            val status = if (fps >= 0.0) sessionStatus else "unsupported"
            val authority = if (fps >= 0.0) "approximate" else "unsupported"
            safeReport("fluency") {
                HomepageFluencyPerformanceReporter(
                    scene = "homepage_first_screen",
                    windowMs = windowMs,
                    fps = fps,
                    dropFrameInfo = "",
                    collector = "android_choreographer",
                    status = status,
                    markerSource = "apm",
                    precision = authority,
                ).report()
            }
        }
        fpsSampler?.start()
    }

    private fun setStatus(status: String) {
        sessionStatus = status
        // A cancelled session stops the sampler without reporting its window.
        fpsSampler?.stop(reportOnStop = status != "cancel")
        // Clearing the reference lets startFirstScreenFps create a fresh sampler, which
        // reportLayoutComplete allows only once per session.
        fpsSampler = null
    }

    private fun reportCacheReady(
        context: HomepageLaunchContext,
        readyAtMs: Long,
        itemCount: Int,
    ) {
        // Keeps the first cache ready time; later cache reports in the same session are also
        // blocked by the stage dedup key.
        if (cacheReadyMs <= 0L) cacheReadyMs = readyAtMs
        // Measured from home visible if the layout already completed, otherwise from entry time.
        val start = homeVisibleMs.takeIf { it > 0L } ?: entryTimeMs
        reportStage(
            metricName = "home_visible_to_cache_first_screen_ready",
            durationMs = elapsedBetween(start, readyAtMs),
            status = "success",
            boundary = "state_applied",
            authority = "weak",
            startPoint = "homepage_entry",
            launchType = launchTypeLabel(context),
            dependency = "cache",
            cacheStatus = "hit",
            firstScreenItemCount = itemCount,
        )
    }

    private fun reportRemoteReady(
        context: HomepageLaunchContext,
        readyAtMs: Long,
        itemCount: Int,
    ) {
        // Only the first remote result per session is processed.
        if (remoteReadyMs > 0L) return
        remoteReadyMs = readyAtMs
        // When remote data arrives with no earlier cache screen, a cache stage is still sent as
        // "unsupported" with "no_cache", so every session reports this stage.
        if (cacheReadyMs <= 0L) {
            reportStage(
                metricName = "home_visible_to_cache_first_screen_ready",
                durationMs = -1L,
                status = "unsupported",
                boundary = "state_applied",
                authority = "unsupported",
                startPoint = "homepage_entry",
                launchType = launchTypeLabel(context),
                dependency = "none",
                cacheStatus = "no_cache",
            )
        }
        reportStage(
            metricName = "cache_first_screen_to_remote_first_screen_ready",
            durationMs = elapsedBetween(cacheReadyMs.takeIf { it > 0L } ?: homeVisibleMs, readyAtMs),
            status = "success",
            boundary = "state_applied",
            authority = "weak",
            startPoint = "homepage_entry",
            launchType = launchTypeLabel(context),
            dependency = "remote",
            cacheStatus = if (cacheReadyMs > 0L) "hit" else "miss",
            firstScreenItemCount = itemCount,
        )
        reportStage(
            metricName = "remote_request_to_remote_first_screen_ready",
            durationMs = elapsedBetween(remoteRequestMs.takeIf { it > 0L } ?: entryTimeMs, readyAtMs),
            status = "success",
            boundary = "state_applied",
            authority = "weak",
            startPoint = "homepage_entry",
            launchType = launchTypeLabel(context),
            dependency = "remote",
            cacheStatus = if (cacheReadyMs > 0L) "hit" else "miss",
            firstScreenItemCount = itemCount,
        )
    }

    private fun reportStage(
        metricName: String,
        durationMs: Long,
        status: String,
        boundary: String,
        authority: String,
        startPoint: String,
        launchType: String,
        dependency: String,
        cacheStatus: String,
        firstScreenItemCount: Int = 0,
        errorCode: String = "",
        errorReason: String = "",
    ) {
        // Each metric/status/dependency/cache combination is reported once per session.
        val dedupKey = "$metricName:$status:$dependency:$cacheStatus"
        // A failure and a success for the same metric have different keys, so both can be
        // reported.
        if (!reportedStageKeys.add(dedupKey)) return
        safeReport("stage") {
            HomepageStagePerformanceReporter(
                stage = metricName,
                costMs = durationMs,
                status = status,
                markerSource = boundary,
                precision = authority,
                startSource = startPoint,
                launchType = launchType,
                dataSource = dependency,
                cacheState = cacheStatus,
                requestedCardCount = firstScreenItemCount,
                errorCode = errorCode,
                errorReason = errorReason,
            ).report()
        }
    }

    /**
     * Exceptions thrown while building or sending a report are logged with the scene label and not
     * rethrown, so measurement never breaks the caller.
     */
    fun safeReport(scene: String, block: () -> Unit) {
        runCatching { block() }
            .onFailure {
                BLog.logThrowableWithMessage(
                    "HomepagePerformance",
                    "homepage performance report failed, scene=$scene",
                    it,
                )
            }
    }

    private fun <K, V> MutableMap<K, V>.putIfAbsentCompat(key: K, value: V) {
        // Map.putIfAbsent is only available from API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (!containsKey(key)) put(key, value)
        } else {
            putIfAbsent(key, value)
        }
    }

    fun resolveCardContentId(card: HomepageP1GCard): String {
        // Keys are tried in order, content_id then creative_id then card_id, skipping blank
        // values; if none has a value, the card id is used.
        return firstNonBlank(card.logParams, "content_id", "creative_id", "card_id") ?: card.id
    }

    private fun resolveAreaDuration(areaId: String, fallbackMs: Long): Long {
        // Any non-negative fallback, including zero, wins over the recorded start.
        if (fallbackMs >= 0L) return fallbackMs
        val startMs = areaStartTimes[areaId] ?: return -1L
        return elapsedBetween(startMs, nowMs())
    }

    private fun firstNonBlank(map: Map<String, String>, vararg keys: String): String? {
        for (key in keys) {
            val value = map[key]?.takeIf { it.isNotBlank() }
            if (value != null) return value
        }
        return null
    }

    private fun elapsedBetween(startMs: Long, endMs: Long): Long {
        // Returns -1, the "unknown" marker used throughout, when the start is unset or the end
        // comes before it. Example: 1000 to 1250 gives 250; 0 to 1250 gives -1.
        if (startMs <= 0L || endMs < startMs) return -1L
        return endMs - startMs
    }

    /**
     * Partial visibility wins over rank: rank 1 not fully visible is "requested_not_exposed"; rank
     * 1 fully visible is "first_screen_visible"; any other fully visible rank is "exposed".
     */
    private fun exposureLabel(rank: Int, isFullyVisible: Boolean): String = when {
        !isFullyVisible -> "requested_not_exposed"
        rank == 1 -> "first_screen_visible"
        else -> "exposed"
    }

    private fun cardKey(card: HomepageP1GCard): String = card.id

    /**
     * Same key as cardKey, but it indexes separate video maps, so card and video entries never
     * collide.
     */
    private fun videoCardKey(card: HomepageP1GCard): String = card.id

    private fun launchTypeLabel(context: HomepageLaunchContext): String {
        return if (context.isColdStart) "cold" else "warm"
    }

    /**
     * Monotonic time since boot, so durations are not affected by wall-clock changes.
     */
    private fun nowMs(): Long = SystemClock.elapsedRealtime()
}

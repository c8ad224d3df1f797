/*
 * Measures how long an inspiration video actually played and reports one template play-end event
 * per session. startTiming, pauseTiming and stopTiming move each open span from playStartRealtime
 * into accumulatedPlayMs using the monotonic elapsedRealtime clock, so paused gaps are not
 * counted. reportPlayEnd closes any open span and builds the event from the current item, the
 * player's duration and its position. It then clears both fields so the next video starts from
 * zero. reportPlayEndIfMatches reports only when the given id is still the current item.
 */
package com.bytedance.ralmedor.inspiration.report

import android.os.SystemClock
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.getPageType
import com.bytedance.ralmedor.inspiration.entity.getTrackingKey
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.mimenix.log.BLog
import kotlin.math.abs

class InspirationPlayEndTracker(
    private val videoPlayer: IVideoPlayerABStrategy,
    private val itemProvider: () -> InspirationDetailItem?,
    private val categoryProvider: (InspirationDetailItem) -> String
) {
    /**
     * Non-null only while a span is open; startTiming keeps an existing start, so repeated start
     * calls don't restart the span.
     */
    private var playStartRealtime: Long? = null
    private var accumulatedPlayMs = 0L

    private fun resetState() {
        accumulatedPlayMs = 0L
        playStartRealtime = null
    }

    fun startTiming() {
        if (playStartRealtime == null) {
            playStartRealtime = SystemClock.elapsedRealtime()
        }
    }

    fun pauseTiming() {
        accumulatePlayTime()
    }

    fun stopTiming() {
        accumulatePlayTime()
    }

    private fun accumulatePlayTime() {
        val start = playStartRealtime ?: return
        // Negative spans count as 0. Example: start 10000, now 13500 adds 3500 ms.
        accumulatedPlayMs += (SystemClock.elapsedRealtime() - start).coerceAtLeast(0)
        playStartRealtime = null
    }

    // Player duration first, falling back to the item's own video duration.
    private fun resolveDurationMs(item: InspirationDetailItem): Long {
        // A throwing getDuration and any non-positive player value both fall through to the item's
        // duration, negatives become 0, and no item duration gives 0.
        return runCatching { videoPlayer.getDuration() }.getOrDefault(0L)
            .takeIf { it > 0 }
            ?: item.videoItem?.duration?.coerceAtLeast(0)
            ?: 0L
    }

    private fun resolveEndPositionMs(reason: String, durationMs: Long): Long {
        val rawEndPosition = when {
            // A completed play ends at the duration; otherwise the live player position is used,
            // with a throwing call or a negative value giving 0.
            reason == "completed" && durationMs > 0 -> durationMs
            else -> runCatching { videoPlayer.getCurrentPosition() }.getOrDefault(0L).coerceAtLeast(0)
        }
        // Example: a position of 12300 with a duration of 12000 becomes 12000; with an unknown
        // duration of 0 the raw position is kept.
        return if (durationMs > 0) rawEndPosition.coerceAtMost(durationMs) else rawEndPosition
    }

    // On completion, a played time within 500ms of the duration counts as the full duration.
    private fun resolvePlayDurationMs(reason: String, playedMs: Long, durationMs: Long): Long {
        // The window applies on both sides. Example: with a duration of 10000, a played time of
        // 9600 or 10300 gives 10000, and 9400 stays 9400.
        return if (reason == "completed" && durationMs > 0 && abs(playedMs - durationMs) <= 500L) {
            durationMs
        } else {
            playedMs
        }
    }

    private fun normalizeReason(reason: String): String {
        // Any reason outside this list is sent as "other"; the log line below still shows the raw
        // reason.
        return when (reason) {
            "completed",
            "swipe_up",
            "swipe_down",
            "back",
            "pause",
            "app_background",
            "click_tutorial_play",
            "go_create" -> reason
            else -> "other"
        }
    }

    fun reportPlayEnd(reason: String) {
        accumulatePlayTime()
        val playedMs = accumulatedPlayMs.coerceAtLeast(0)
        val item = itemProvider()
        // With zero played time, no current item or a blank id, nothing is reported, but state is
        // still reset so a stale span can't carry into the next item.
        if (playedMs <= 0L || item == null || item.inspirationId.isBlank()) {
            resetState()
            return
        }
        val durationMs = resolveDurationMs(item)
        val endPositionMs = resolveEndPositionMs(reason, durationMs)
        val playDurationMs = resolvePlayDurationMs(reason, playedMs, durationMs)
        InspirationTemplatePlayEndReporter(
            templateId = item.inspirationId,
            requestId = item.requestId.orEmpty(),
            category = categoryProvider(item),
            contentIntentType = item.getTrackingKey(),
            authorId = item.originItem?.uid.orEmpty(),
            prompt = item.promptText,
            pageType = item.getPageType(),
            sceneType = "inspiration",
            contentDurationMs = durationMs,
            endPositionMs = endPositionMs,
            playDurationMs = playDurationMs,
            endReason = normalizeReason(reason),
            currentPage = "inspiration_detail",
            editType = item.inspirationType.trackingContent(),
            tabName = PipStayTabReporter.getCurrentTab()
        ).report()
        BLog.info(
            TAG,
            "report template_play_end, templateId=${item.inspirationId}, reason=$reason, playDurationMs=$playDurationMs, endPositionMs=$endPositionMs"
        )
        resetState()
    }

    fun reportPlayEndIfMatches(inspirationId: String, reason: String) {
        val item = itemProvider()
        if (item?.inspirationId == inspirationId) {
            reportPlayEnd(reason)
        }
    }

    companion object {
        private const val TAG = "InspirationPlayEndTracker"
    }
}

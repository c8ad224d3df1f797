/*
 * Tracks one play segment of a nest-drama template in the story feed and reports its end once,
 * with how long it played, where it stopped and why. A segment opens when the player starts and
 * holds the template id and a monotonic start time. Player events, page and swipe changes, back
 * clicks and lifecycle callbacks each close it through reportPlayEnd, which first checks that the
 * same nest-drama item is still current. The swipe handlers store a normalized exit action in
 * templateId, so a later page-deselect report can use it as its reason. Observers are registered
 * only from onViewCreated.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.portrait.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.report.StoryReportContextResolver
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTemplatePlayEndReporter
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.getStoryOutlineId
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog

class VideoBusinessReportDelegate(fragment: StoryFeedVideoFragment) : BaseVideoDelegate(fragment) {

    /**
     * The open segment, or null when none is open. Every exit path of reportPlayEnd sets it back
     * to null, so each segment is reported at most once.
     */
    private var playSegment: PlaySegment? = null
    /**
     * Despite its name, it holds a normalized exit action such as "swipe_up" set by the swipe
     * handlers. resolveTemplateId reads it, and it is cleared when a new segment starts or a page
     * is deselected.
     */
    private var templateId: String = ""

    private val tag = "VideoBusinessReportDelegate".withChgPrefix()

    /**
     * startElapsedMs comes from SystemClock.elapsedRealtime, so wall-clock changes do not distort
     * durations.
     */
    private data class PlaySegment(
        val templateId: String,
        val startElapsedMs: Long
    )

    fun markPlayStarted() {
        // Missing items and items that are not nest dramas never open a segment, so reportPlayEnd
        // stays a no-op for them.
        val feedItem = storyFeedViewModel.currentState.inspirationItem ?: return
        if (!feedItem.isNestDrama()) return

        // The feed's item id wins; the inspiration id is used only when that id is blank.
        val currentTemplateId = storyFeedViewModel.getItemId().ifBlank { feedItem.inspirationId }
        if (currentTemplateId.isBlank()) return
        // Repeated play events for the same template keep the first start time instead of
        // restarting it.
        if (playSegment?.templateId == currentTemplateId) return

        playSegment = PlaySegment(
            templateId = currentTemplateId,
            startElapsedMs = SystemClock.elapsedRealtime()
        )
        // Clears any exit action left over from a previous template.
        templateId = ""
        BLog.info(tag, "markPlayStarted, templateId=$currentTemplateId")
    }

    fun reportGoCreate() {
        reportPlayEnd("go_create", getPlayPositionMs())
    }

    /**
     * Sends only when a segment is open and the current item is still that same nest-drama
     * template. Otherwise the segment is dropped without a report.
     */
    fun reportPlayEnd(reason: String, endPositionMs: Long) {
        val segment = playSegment ?: return
        val feedItem = storyFeedViewModel.currentState.inspirationItem ?: run {
            playSegment = null
            return
        }

        val currentTemplateId = storyFeedViewModel.getItemId().ifBlank { feedItem.inspirationId }
        if (!feedItem.isNestDrama() || currentTemplateId != segment.templateId) {
            playSegment = null
            return
        }

        // A segment started at 10000 ms elapsed and ended at 25000 gives 15000 ms. A zero result
        // is dropped below rather than reported.
        val playDurationMs = (SystemClock.elapsedRealtime() - segment.startElapsedMs).coerceAtLeast(0L)
        if (playDurationMs <= 0L) {
            playSegment = null
            return
        }

        val videoDurationMs = getDurationMs()
        val normalizedEndReason = normalizeAction(reason)
        // The reason is normalized first because clampPosition treats "completed" specially.
        val validEndPositionMs = clampPosition(normalizedEndReason, endPositionMs, videoDurationMs)
        ShortDramaTemplatePlayEndReporter(
            templateId = currentTemplateId,
            dramaScriptId = feedItem.getStoryOutlineId(),
            serieNumber = feedItem.challengeLevel?.toString().orEmpty(),
            prompt = feedItem.prompt.orEmpty(),
            contentDurationMs = videoDurationMs,
            endPositionMs = validEndPositionMs,
            playDurationMs = playDurationMs,
            endReason = normalizedEndReason,
            currentPage = resolveReportSource(),
            editType = "drama",
            tabName = resolvePageType(),
            contentGenre = if (feedItem.isInteractDrama()) "1" else "0",
            creativityId = StoryReportContextResolver.resolveCreativityId(
                storyViewModel.currentState.initParams.reportParams
            )
        ).report()
        BLog.info(
            tag,
            "report template_play_end, templateId=$currentTemplateId, reason=$normalizedEndReason, " +
                "playDurationMs=$playDurationMs, endPositionMs=$validEndPositionMs"
        )
        // Cleared only after a successful send; the early returns above clear it on their own
        // paths.
        playSegment = null
    }

    private fun initObservers() {
        // Only user pauses close the segment. A pause not from the user leaves it open, so a later
        // play event keeps the original start time.
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnPlayOrPauseEvent::class.java) {
            if (it.play) {
                markPlayStarted()
            } else if (it.fromUser) {
                reportPlayEnd("pause", it.currentTime)
            }
        }

        subscribeState(playerViewModel, StoryFeedPlayerState::playerState) { playerState ->
            when (playerState) {
                is PlayerState.COMPLETION -> {
                    // Completion reports the full duration as the end position.
                    reportPlayEnd("completed", getDurationMs())
                }

                is PlayerState.STOPPED,
                is PlayerState.ERROR -> {
                    reportPlayEnd("other", getPlayPositionMs())
                }

                else -> Unit
            }
        }

        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnPageSelectedEvent::class.java) {
            if (!it.pageSelected) {
                // The reason comes from a stored swipe action, then a direction inferred from the
                // horizontal selection, then "other".
                reportPlayEnd(resolveTemplateId(), getPlayPositionMs())
                templateId = ""
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.UpdateVerticalSelected::class.java) {
            val selectedTemplateId = storyFeedViewModel.getItemId()
            // Closes the segment only when one is open, the newly selected inspiration differs
            // from the current item and a direction is given. The direction is normalized and kept
            // in templateId.
            if (playSegment != null && it.inspiration?.inspirationId != selectedTemplateId && it.direction.isNotBlank()) {
                templateId = normalizeAction(it.direction)
                reportPlayEnd(templateId, getPlayPositionMs())
            }
        }

        subscribeEvent(storyHorizontalViewModel, StoryHorizontalEvent.UpdateSwipeState::class.java) {
            // Only the swipe that leaves the current item closes its segment.
            if (it.swipeBeforeTemplateId == storyFeedViewModel.getItemId()) {
                templateId = normalizeAction(it.action)
                reportPlayEnd(templateId, getPlayPositionMs())
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.OnBackClick::class.java) {
            reportPlayEnd("click_back", getPlayPositionMs())
        }
    }

    fun resolveTemplateId(): String {
        return templateId.ifBlank { resolveSwipeDirection() }.ifBlank { "other" }
    }

    /**
     * Returns a direction only when the current item was the last horizontally selected one and a
     * different item is now selected. For example, with remixDataList [A, B, C] and current B
     * (index 1), selecting C (index 2) gives "swipe_left" and selecting A gives "swipe_right". An
     * id not found in the list gives "".
     */
    private fun resolveSwipeDirection(): String {
        val currentTemplateId = storyFeedViewModel.getItemId()
        if (currentTemplateId.isBlank()) return ""

        val currentSelectedState = storyViewModel.currentState.selectedState
        if (currentSelectedState.lastHorizontalSelectedId != currentTemplateId) return ""

        val horizontalSelectedId = currentSelectedState.horizontalSelectedId
        if (horizontalSelectedId.isNullOrBlank() || horizontalSelectedId == currentTemplateId) return ""

        val feedList = storyHorizontalViewModel.currentState.remixDataList
        val currentIndex = indexOfFeed(feedList, currentTemplateId)
        val selectedIndex = indexOfFeed(feedList, horizontalSelectedId)

        if (currentIndex < 0 || selectedIndex < 0) return ""
        return when {
            selectedIndex > currentIndex -> "swipe_left"
            selectedIndex < currentIndex -> "swipe_right"
            else -> ""
        }
    }

    private fun resolveReportSource(): String {
        // A share entry overrides the feed source.
        return if (isShareEntry()) {
            "share"
        } else {
            when (storyViewModel.currentState.feedSource) {
                is StoryFeedSource.ShareBackflow -> "share"
                is StoryFeedSource.LegacyProfile -> "posted_work_page"
                else -> "remix_detail"
            }
        }
    }

    private fun isShareEntry(): Boolean {
        val reportParams = storyViewModel.currentState.initParams.reportParams
        // Each check accepts either the camelCase or the snake_case key, and the first valid value
        // found is used.
        return isShareType(reportParams, "currentPage", "current_page") ||
            isShareType(reportParams, "enterFrom", "enter_from") ||
            hasNonBlankParam(reportParams, "shareToken", "share_token") ||
            hasNonBlankParam(reportParams, "shareId", "share_id") ||
            hasNonBlankParam(reportParams, "shareCampaignKey", "share_campaign_key") ||
            firstNonBlankValue(reportParams, "shareType", "share_type") == "template_share" ||
            storyViewModel.sid.isValid()
    }

    private fun hasNonBlankParam(params: Map<String, Any?>, vararg keys: String): Boolean {
        return firstNonBlankValue(params, *keys).isValid()
    }

    private fun isShareType(params: Map<String, Any?>, vararg keys: String): Boolean {
        return firstNonBlankValue(params, *keys) == "share"
    }

    /**
     * Values are converted with toString, so a blank value or one that prints as "null" counts as
     * missing and the next key is tried.
     */
    private fun firstNonBlankValue(params: Map<String, Any?>, vararg keys: String): String {
        for (key in keys) {
            val value = params[key]?.toString()
            if (value.isValid()) return value.orEmpty()
        }
        return ""
    }

    private fun String?.isValid(): Boolean {
        // Rejects the literal text "null" as well as null or blank, which covers values converted
        // from null.
        return !isNullOrBlank() && this != "null"
    }

    private fun indexOfFeed(feedList: List<StoryFeed>, templateId: String): Int {
        // A feed matches on its inspiration id, its resId or its nested inspiration's id.
        return feedList.indexOfFirst { feed ->
            feed.inspirationId == templateId ||
                feed.resId == templateId ||
                feed.inspiration?.inspirationId == templateId
        }
    }

    /**
     * The feed source decides first. Only other sources fall through to fromPage, and unknown
     * pages map to "other".
     */
    private fun resolvePageType(): String {
        return when {
            storyViewModel.currentState.feedSource is StoryFeedSource.TheaterMainFlow -> "remix"
            storyViewModel.currentState.feedSource is StoryFeedSource.ShareBackflow -> "other"
            storyViewModel.currentState.feedSource is StoryFeedSource.LegacyProfile -> "other"
            else -> when (storyViewModel.fromPage) {
                "inspiration" -> "inspiration"
                "remix" -> "remix"
                "creation" -> "creation"
                "history" -> "history"
                else -> "other"
            }
        }
    }

    /** 取不到时最后一道兜底用 player 的真实值。 */
    fun getPlayPositionMs(): Long {
        // Any exception from abStrategy is swallowed, and a negative result is raised to 0.
        val raw = runCatching { abStrategy.getCurrentPosition() }.getOrNull()
            ?: playerViewModel.currentState.progressMs
        return raw.coerceAtLeast(0L)
    }

    fun getDurationMs(): Long {
        // A positive duration from player state is preferred; abStrategy is asked only otherwise,
        // and 0 means unknown.
        val durationFromPlayer = playerViewModel.currentState.playerDurationMs.takeIf { it > 0L }
        if (durationFromPlayer != null) return durationFromPlayer
        val raw = runCatching { abStrategy.getDuration() }.getOrNull() ?: return 0L
        return raw.coerceAtLeast(0L)
    }

    /**
     * With duration 30000: "completed" ends at 30000 whatever the position, "pause" at 45000 is
     * cut to 30000, and -5 becomes 0. With duration 0, only the lower bound applies.
     */
    private fun clampPosition(reason: String, endPositionMs: Long, durationMs: Long): Long {
        val safeEndPositionMs = when {
            reason == "completed" && durationMs > 0L -> durationMs
            else -> endPositionMs
        }.coerceAtLeast(0L)
        return if (durationMs > 0L) safeEndPositionMs.coerceAtMost(durationMs) else safeEndPositionMs
    }

    /**
     * Any action outside this set becomes "other", so reported reasons stay within a fixed
     * vocabulary.
     */
    fun normalizeAction(action: String): String {
        return when (action) {
            "swipe_up", "swipe_down", "swipe_left", "swipe_right", "pause", "completed",
            "app_background", "go_create", "click_back", "other" -> action

            else -> "other"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions start here, so events before view creation are not observed.
        initObservers()
    }

    override fun onStop(owner: LifecycleOwner) {
        // When onPause has already reported, no segment remains and this call returns early.
        reportPlayEnd("app_background", getPlayPositionMs())
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        reportPlayEnd("app_background", getPlayPositionMs())
        playerViewModel.sendIntent(StoryFeedPlayerIntent.ResetCoverage)
        super.onPause(owner)
    }

    override fun onDelegateDestroy() {
        // Final report before teardown; it does nothing if no segment is open.
        reportPlayEnd("other", getPlayPositionMs())
        super.onDelegateDestroy()
    }
}

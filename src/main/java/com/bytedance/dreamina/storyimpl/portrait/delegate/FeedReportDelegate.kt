package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.bean.network.DramaFeedAnchorStore
import com.bytedance.dreamina.mainapi.model.mainTabName
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorAction
import com.bytedance.dreamina.storyimpl.portrait.anchor.resolveClickEventName
import com.bytedance.dreamina.storyimpl.report.TemplateDetailShowReportGate
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.pippit.inputbox.skill.SkillDetailRouteRequest
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.launch
import org.json.JSONObject

class FeedReportDelegate(
    private val fragment: BaseStoryFeedFragment
) : StoryFeedDelegate(fragment) {

    /**
     * Zero means the page is not currently being timed.
     */
    private var selectedStartTime = 0L

    private var isResume = false

    private var lastWatchedId: String? = null

    // 上报曝光事件
    private var lastShownId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
    }

    private fun observeEvents() {
        subscribeEvent(storyFeedViewModel, StoryFeedEvent.LikeEvent::class.java) { event ->
            if (!event.fromUser) {
                return@subscribeEvent
            }

            if (event.like) {
                reportAction("like", inspirationId = event.inspirationId)
            } else {
                reportAction("like_cancel", inspirationId = event.inspirationId)
            }
        }

        subscribeEvent(storyFeedViewModel, StoryFeedEvent.ShareClickEvent::class.java) { event ->
            reportAction("share", inspirationId = event.inspirationId)
        }

        subscribeState(storyFeedViewModel, StoryFeedState::data) {
            reportShow()
        }

        subscribeState(storyFeedViewModel, StoryFeedState::isSelected) { isSelected ->
            val item = storyFeedViewModel.state.data

            BLog.debug(
                "[CHG]FeedReport",
                "(${item?.inspirationId})isSelected = $isSelected"
            )

            onSelectedChanged(isSelected)

            if (isSelected) {
                reportShow()
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.OnChallengeClick::class.java) { event ->
            val eventInspId = event.item?.inspirationId
            val currentInspId = storyFeedViewModel.state.data?.inspirationId

            // Challenge clicks are shared across feed pages, so only the page showing the clicked
            // item reports.
            if (eventInspId == currentInspId) {
                val clickEntrance = event.clickEntrance.nonEmptyOrNull()
                val action = clickEntrance ?: "use"
                reportAction(action)
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.OnPublishClick::class.java) {
            reportAction("go_create")
        }

        subscribeEvent(storyViewModel, StoryEvent.OnBackClick::class.java) {
            reportAction("back")
        }

        subscribeEvent(storyViewModel, StoryEvent.ReportEvent::class.java) {
            reportAction(it.eventName)
        }

        subscribeEvent(storyViewModel, StoryEvent.JumpSourceAuthorEvent::class.java) {
            reportAction("click_origin_work")
        }

        subscribeEvent(storyHorizontalViewModel, StoryHorizontalEvent.UpdateSwipeState::class.java) { event ->
            val verticalScrollInspirationId = event.currentItem?.inspirationId
            val currentInspirationId = storyFeedViewModel.state.data?.inspirationId

            // Only the page holding the item the swipe reported as current logs the swipe.
            if (verticalScrollInspirationId == currentInspirationId) {
                reportAction(
                    action = event.action,
                    isFromHorizontal = true,
                    swipeBeforeTemplateId = event.swipeBeforeTemplateId,
                )
            }
        }

        subscribeEvent(
            storyHorizontalViewModel,
            StoryHorizontalEvent.ActualVideoChangedEvent::class.java
        ) { event ->
            val currentInspirationId = storyFeedViewModel.state.data?.inspirationId
                ?.takeIf { it.isNotBlank() } ?: return@subscribeEvent

            // When horizontal playback leaves this item, the watch marker is cleared so coming
            // back reports a watch again.
            if (event.lastInspirationId == currentInspirationId &&
                event.currentInspirationId != currentInspirationId
            ) {
                lastWatchedId = null
            }

            if (event.isSelectRow && event.currentInspirationId == currentInspirationId) {
                reportInteractiveWatchIfNeeded()
            }
        }

        // onResume starts the timer and may report show; onPause ends the timer and reports the
        // duration.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                isResume = true
                onSelectedChanged(storyFeedViewModel.state.isSelected)
                reportShow()
            }

            override fun onPause(owner: LifecycleOwner) {
                isResume = false
                onSelectedChanged(storyFeedViewModel.state.isSelected)
            }
        })
    }

    private fun reportInteractiveWatchIfNeeded() {
        if (!isResume && !storyFeedViewModel.state.showingDialog) {
            return
        }

        val item = storyFeedViewModel.state.data ?: return
        val inspirationId = item.inspirationId.takeIf { it.isNotBlank() } ?: return

        if (!item.isInteractDrama()) {
            return
        }

        val selectedState = storyViewModel.state.selectedState
        val isSelectedVideo = selectedState.verticalGroupId == storyHorizontalViewModel.state.parentInspirationId &&
            selectedState.actualSelectedVideoId == inspirationId
        if (!isSelectedVideo) {
            return
        }

        // A watch is reported once per inspiration until lastWatchedId is cleared.
        if (inspirationId == lastWatchedId) {
            return
        }

        lastWatchedId = inspirationId

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            InspirationDataFetchService.reportWatchEvent(inspirationId)
        }
    }

    private fun reportShow() {
        // The watch check runs before the selection check because it tests selection through
        // storyViewModel.selectedState, not isSelected.
        reportInteractiveWatchIfNeeded()

        if (!storyFeedViewModel.state.isSelected) {
            return
        }

        // The feed counts as active while resumed or while a dialog shows over it.
        if (!isResume && !storyFeedViewModel.state.showingDialog) {
            return
        }

        val item = storyFeedViewModel.state.data ?: return
        val inspirationId = item.inspirationId.takeIf { it.isNotBlank() } ?: return

        if (inspirationId == lastShownId) {
            return
        }

        // A gated-off exposure is still recorded as shown, so the gate is not asked again for the
        // same id until the dedupe marker is reset.
        if (!TemplateDetailShowReportGate.shouldReportExposure(storyViewModel, inspirationId)) {
            lastShownId = inspirationId
            return
        }

        reportAction("show")

        lastShownId = inspirationId
    }

    private fun onSelectedChanged(selected: Boolean) {
        val isFeedActive = selected && (isResume || storyFeedViewModel.state.showingDialog)

        val item = storyFeedViewModel.state.data

        BLog.debug(
            "[CHG]FeedReport","(${item?.inspirationId})selected-$selected, " +
                    "isResume${isResume}, isShowingDialog${storyFeedViewModel.state.showingDialog}"
        )

        if (isFeedActive) {
            // The start time is set only once per active span, so repeated resume or select
            // callbacks do not restart the timer.
            if (selectedStartTime == 0L) {
                selectedStartTime = System.currentTimeMillis()
            }
        } else {
            // 重置 show 事件的防重标记
            lastShownId = null
            lastWatchedId = null
            // Zero means no timer is running, so there is no duration to report.
            if (selectedStartTime <= 0L) {
                return
            }

            // The duration is in milliseconds. For example, 2500 ms is sent as a stay_duration of
            // 2.5.
            val duration = System.currentTimeMillis() - selectedStartTime
            reportDuration(duration)
            selectedStartTime = 0L
            // The enter-from values are cleared only after the duration event has read them
            // through resolveEnterFrom.
            storyFeedViewModel.state.data?.inspirationId?.let {
                storyHorizontalViewModel.clearEnterFrom(it)
            }
            storyFeedViewModel.sendIntent(StoryFeedIntent.ClearEnterFrom)
        }
    }

    private fun reportAction(
        action: String,
        isFromHorizontal: Boolean = false,
        inspirationId: String? = null,
        swipeBeforeTemplateId: String? = null,
    ) {
        // An explicit inspiration id must match the current item, so events from other pages are
        // dropped. Horizontal swipes skip the selection check. Other actions report only while
        // this page is selected.
        val shouldReport = inspirationId?.let {
            it == storyFeedViewModel.state.data?.inspirationId
        } ?: if (isFromHorizontal) {
            true
        } else {
            storyFeedViewModel.state.isSelected
        }

        if (!shouldReport) {
            return
        }

        val item = storyFeedViewModel.state.data ?: return
        // Only anchors of type "official_skill" count as a mounted skill.
        val anchorPayload = DramaFeedAnchorStore.getPayload(item.inspirationID)
            ?.takeIf { payload -> payload.anchorType?.trim() == "official_skill" }

        val skillId = anchorPayload?.schema?.let {
            SkillDetailRouteRequest.fromSchema(it)?.skillId
        }
        ReportManagerWrapper.reportEventWithParams("template_detail") {
            it.put("action", action)

            // appendReportParams runs first, so the enter_from it writes is only the last
            // fallback; the put below overwrites it.
            storyViewModel.appendReportParams(it)
            it.put("enter_from", resolveEnterFrom(it))

            it.merge(item.buildTrackingParams())

            it.put("page_from", storyViewModel.getPageFrom())
            swipeBeforeTemplateId?.takeIf { id -> id.isNotBlank() }?.let { id ->
                it.put("swipe_before_template_id", id)
            }
            it.put("edit_type", if (item.isNestDrama()) "drama" else "remix")
            it.put("is_skill_mounted", if (anchorPayload != null) "1" else "0")
            it.put("skill_id", skillId)
            it.put("content_genre", if (item.isInteractDrama()) "1" else "0")
            it.put("insp_idgen", item.inspIdgen)
            // A missing request id is sent as an empty string.
            it.put("request_id", storyFeedViewModel.state.initParams?.requestId ?: "")
        }
    }

    private fun reportDuration(duration: Long) {
        ReportManagerWrapper.reportEventWithParams("template_detail_page_duration") {
            it.put("stay_duration", duration / 1000.0f)
            it.put("tab_name", storyViewModel.getTabName() ?: mainTabName("challenge"))

            storyViewModel.appendReportParams(it)
            it.put("enter_from", resolveEnterFrom(it))
            it.put("insp_idgen", storyFeedViewModel.state.data?.inspIdgen ?: "")
            it.put("request_id", storyFeedViewModel.state.initParams?.requestId ?: "")
        }
    }

    private fun resolveEnterFrom(report: JSONObject): String {
        BLog.debug(
            "[CHG]FeedReport getEnterFrom",
            "initPrams = ${storyFeedViewModel.state.initParams?.enterFrom ?: ""}, " +
                    "horizontalEnterFrom = ${
                        storyHorizontalViewModel.getEnterFrom(
                            storyFeedViewModel.state.data?.inspirationId ?: ""
                        ) ?: ""
                    }, " +
                    "storyEnterFrom = ${storyViewModel.getEnterFrom() ?: ""}"
        )
        // Enter-from priority: the page's init params (a literal "null" string counts as missing),
        // then the horizontal view model's value for this inspiration, then the story view model,
        // then whatever appendReportParams already wrote, and "remix_tab" only if none of these
        // gave a value.
        return storyFeedViewModel.state.initParams?.enterFrom.takeIf { it.isNotEmpty() && it != "null" }
            ?: storyHorizontalViewModel.getEnterFrom(storyFeedViewModel.state.data?.inspirationId ?: "")
            ?: storyViewModel.getEnterFrom()
            ?: report.optString("enter_from", "remix_tab")
    }

    fun reportAnchorAction(anchorAction: StoryFeedAnchorAction) {
        reportAction(
            resolveClickEventName(anchorAction),
            inspirationId = anchorAction.identity.inspirationId,
        )
    }
}

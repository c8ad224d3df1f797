package com.bytedance.dreamina.storyimpl

import android.content.res.Configuration
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.bean.proxy.ChallengeItemHelper
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.repository.StoryFeedLocalCache
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * True only for LOADING; every other status reads as not loading.
 */
internal val StoryStatus.isLoading: Boolean
    get() = this is StoryStatus.LOADING

/**
 * Activity-scoped view model of the story page: holds the vertical feed list and its paging, and
 * hands one-off events to the pager, feed fragments and delegates. States and events pass through
 * [StoryBlockVisibility], so items of blocked authors never reach the screen.
 */
class StoryViewModel : BaseMviViewModel<StoryState, StoryIntent, StoryEvent>() {

    var loadJob: Job? = null
    var cacheJob: Job? = null
    var refreshJob: Job? = null

    // ids of inspirations whose detail refresh is in flight
    val inspirationRefreshedIds: MutableSet<String> = mutableSetOf()

    // story outline ids already shown, by inspiration id
    val storyOutlineIdMap: MutableMap<String, String> = linkedMapOf()

    // the on-disk cache of shown inspirations, built on first use
    val localCache: StoryFeedLocalCache by lazy(StoryViewModelLocalCache)

    private val blockVisibility = StoryBlockVisibility.observeVertical(
        scope = viewModelScope,
        readState = StoryViewModelBlockVisibilityCurrentState(this),
        writeState = StoryViewModelBlockVisibilityStateSetter(this),
        emitEvent = StoryViewModelBlockVisibilityEventForwarder(this),
        cancelRequests = StoryViewModelBlockVisibilityJobCanceller(this),
    )

    init {
        viewModelScope.launch { ChallengeItemHelper.deleteEventsFlow.collect(StoryViewModelDeleteCollector(this@StoryViewModel)) }
    }

    override fun createInitialState(): StoryState = StoryState()

    public override fun handleIntent(intent: StoryIntent) {
        when (intent) {
            is StoryIntent.Init -> updateStoryState(ApplyInitParams(intent, intent.params))
            is StoryIntent.SetFirstLaunchParamCache -> updateStoryState(SetFirstLaunchParamsUpdate(intent))
            is StoryIntent.SetFromPage -> updateStoryState(SetFromPageUpdate(intent))
            is StoryIntent.SetScrollableVertical -> updateStoryState(ScrollableVerticalUpdate(intent))
            is StoryIntent.SetIsFirstPlay -> updateStoryState(SetFirstPlayUpdate(intent))
            is StoryIntent.SetTitleBarVisible -> updateStoryState(StoryViewModelHandleIntentVisible(intent))
            is StoryIntent.SetTitleBarHidable -> updateStoryState(StoryViewModelHandleIntentHidable(intent))
            is StoryIntent.UpdateCommentPanelState -> updateStoryState(StoryViewModelHandleIntentComment(intent))
            is StoryIntent.UpdateCurrentSelected -> updateStoryState(CurrentSelectedUpdate(intent))
            is StoryIntent.UpdateRoleDetailPanelState -> updateStoryState(UpdateRoleDetailPanel(intent))
            is StoryIntent.UpdatePublishProduction -> updateStoryState(StoryViewModelHandleIntentPublish(intent))
            is StoryIntent.PageScrollStateChange -> {
                updateStoryState(PageScrollStateUpdate(intent))
                sendUiEvent(StoryEvent.PageScrollStateChangeEvent(intent.direction, intent.state))
            }
            is StoryIntent.UpdateOrientation -> {
                updateStoryState { copy(orientation = intent.orientation) }
                sendUiEvent(StoryEvent.ScreenOrientationChange(intent.isAutoChange))
            }
            is StoryIntent.DeleteData -> {
                viewModelScope.launch { StoryViewModelDeleteJob(intent.resId, intent.keepCache, this@StoryViewModel)(this) }
            }
            is StoryIntent.ReplaceCurrentFeed -> {
                val feedId = intent.inspirationId
                if (!inspirationRefreshedIds.add(feedId)) return
                refreshJob = viewModelScope.launch {
                    refreshDetailJob(
                        feedId,
                        StoryViewModelReplaceCurrentFeedCallback(this@StoryViewModel, intent.enterFrom.orEmpty(), feedId, ""),
                        this@StoryViewModel,
                        false,
                    )
                }
            }
            else -> BLog.i(logTag, "[handleIntent] unhandled: $intent")
        }
    }

    fun updateStoryState(reducer: StoryState.() -> StoryState) {
        setState { blockVisibility.filterState(reducer()) }
    }

    /** Sends [event] as it is, bypassing the blocked-author filter. */
    fun sendUiEvent(event: StoryEvent) = sendEvent(event)

    /** Sends [event] after dropping or trimming what it carries of blocked authors. */
    fun sendStoryEvent(event: StoryEvent) {
        blockVisibility.filterEvent(event)?.let { sendEvent(it) }
    }

    fun setScrollableVertical(scrollable: Boolean) {
        handleIntent(StoryIntent.SetScrollableVertical(scrollable))
    }

    val isInitialState: Boolean
        get() = currentState.status == StoryStatus.INIT

    fun isLandscape(): Boolean = currentState.orientation == Configuration.ORIENTATION_LANDSCAPE

    val currentFeedIndex: Int
        get() = indexOfFeedById(currentState.selectedState.verticalGroupId)

    val currentFeed: InspirationItem?
        get() = currentState.feedList.getOrNull(currentFeedIndex)?.inspiration

    /** Index of the feed on screen, where caching of the first screen starts; -1 before a selection. */
    fun getStartIndex(): Int = currentFeedIndex

    fun indexOfFeedById(inspirationId: String?): Int =
        currentState.feedList.indexOfFirst { it.inspirationId == inspirationId }

    /** One-based position of the feed in the list, as the report params want it; -1 if absent. */
    fun getRank(inspirationId: String): Int =
        indexOfFeedById(inspirationId).let { if (it < 0) it else it + 1 }

    fun classifyLoadError(error: Throwable?): LoadReasonType = LoadReasonType.NET_ERROR

    private fun reportParam(key: String): String = currentState.initParams.reportParams[key]?.toString().orEmpty()

    val enterFrom: String get() = reportParam("enter_from")
    val fromPage: String get() = currentState.fromPage.ifEmpty { reportParam("from_page") }
    val eventPage: String get() = reportParam("event_page")
    val personalPageTab: String get() = reportParam("personal_page_tab")
    /** The share id the story was opened with; empty when it came from no share. */
    val sid: String get() = reportParam("sid")

    /** The tab named in the report params; null when they name none. */
    fun getTabName(): String? = currentState.initParams.reportParams["tab_name"]?.toString()

    /** Puts every report param the story was opened with into [params]. */
    fun appendReportParams(params: JSONObject) {
        currentState.initParams.reportParams.forEach { (key, value) -> params.put(key, value) }
    }

    fun withTrackingParams(params: JSONObject) = appendReportParams(params)

    /** The inspiration of the feed now on screen. */
    fun getInspiration(): InspirationItem? = currentFeed

    /** Removes the feed of [resId] from the list; false when it was not there. */
    fun notifyItemRemoved(resId: String, reason: String): Boolean {
        val feeds = currentState.feedList
        val index = feeds.indexOfFirst { it.resId == resId }
        if (index < 0) return false
        BLog.i(logTag, "[notifyItemRemoved] resId:$resId, reason:$reason, index:$index")
        updateStoryState(StoryViewModelNotifyItemRemoved(feeds - feeds[index]))
        sendStoryEvent(StoryEvent.DeleteEvent(feeds[index], index, true))
        return true
    }

    /** Takes the message counts that lynx posts, one count per numeric key. */
    fun updateFromLynx(params: JSONObject) {
        val msgCnt = HashMap(currentState.msgCnt)
        params.keys().forEach { key -> key.toIntOrNull()?.let { msgCnt[it] = params.optInt(key) } }
        updateStoryState(StoryViewModelUpdateFromLynx6(msgCnt))
    }

    fun updateThemeColor(color: Int) {
        updateStoryState(StoryViewModelUpdateThemeColor1(color))
    }

    /** Refreshes the selected item's detail; an id whose refresh is still in flight is skipped. */
    fun refreshInspirationIfNeeded(item: InspirationItem) {
        val feedId = item.inspirationID ?: return
        if (!inspirationRefreshedIds.add(feedId)) return
        refreshJob = viewModelScope.launch { refreshDetailJob(feedId, null, this@StoryViewModel, false) }
    }

    fun feedOf(inspirationId: String): StoryFeed? = currentState.feedList.find { it.inspirationId == inspirationId }

    /** True while the feed plays in speed-up mode; the title bar entries stay hidden then. */
    var speedUpVideoMode: Boolean = false

    fun isSpeedUpVideoMode(): Boolean = speedUpVideoMode

    /**
     * Makes [branch] the selected horizontal item, the branch the story goes on with; the one
     * selected before becomes the last one. Null, or the branch already selected, changes nothing.
     */
    fun selectBranch(branch: StoryFeed?) {
        val branchId = branch?.inspirationId ?: return
        updateStoryState {
            if (selectedState.horizontalSelectedId == branchId) {
                this
            } else {
                copy(
                    selectedState = selectedState.copy(
                        horizontalSelectedId = branchId,
                        lastHorizontalSelectedId = selectedState.horizontalSelectedId,
                    )
                )
            }
        }
    }

    companion object {
        const val logTag = "StoryViewModel"

        // hands out StoryState.uniqueId
        val uniqueIdGenerator = AtomicInteger()
    }
}

/*
 * Keeps a horizontal ViewPager2 of related feed items in step with the vertical story feed. Events
 * from StoryHorizontalViewModel (loaded, prepended, appended, inserted, reloaded and deleted
 * items) drive the StoryChildPagerAdapter. Page selections from the pager go the other way: each
 * is checked against the branch gate, can start paging near either end, and is written into
 * StoryViewModel's selectedState. Selection changes in StoryViewModel come back as
 * ActualVideoChangedEvent events to the horizontal model. The related-feed load runs at most once
 * per delegate, from the feed built in bindData, and in the theater main flow it waits until the
 * outer feed is ready; a pending swipe report carries the action and previous id from the event
 * that caused a scroll to the handler that reports the new selection.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.custom.ResolutionLevel
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryFeedHorizontalPagerFragment
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryStatus
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayPhase
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionUiState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalIntent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.util.getCoverUrl
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.isStateEmpty
import com.bytedance.dreamina.storyimpl.util.logMessage
import com.bytedance.dreamina.storyimpl.isCategoryLoadable
import com.bytedance.dreamina.storyimpl.isCategoryRefreshable
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.EnsureManagerWrapper
import com.mimenix.util.showToast
import kotlin.math.max

class ChildPagerDelegate(fragment: StoryFeedHorizontalPagerFragment) : BaseAsyncLoadDelegate(
    fragment
), MviView {

    lateinit var pager: ViewPager2
    var scrollMore: IScrollMore? = null
    /**
     * Set just before a programmatic setCurrentItem so that the next onPageSelected is swallowed
     * once. It is cleared there, or in the posted block when no move turns out to be needed.
     */
    var isProgrammaticScroll = false
    /**
     * Reflects only the latest front batch, so an empty front LoadMoreEvent resets it to false.
     */
    var hasFrontItems = false

    /** 下一次水平页切换要上报的滑动信息。 */
    private var pendingSwipeReport: PendingSwipeReport? = null
    /**
     * The feed built in bindData that waits for its single related-remix load. It stays null until
     * bindData runs and is cleared once that load is sent.
     */
    private var pendingInitialFeed: StoryFeed? = null
    /**
     * Once true, loadInitialRelatedFeed returns at its first guard for the rest of this delegate's
     * life.
     */
    private var initialRelatedLoaded = false
    /**
     * Set only in the theater main flow, by an outer init, load-more or reload event. It lets
     * isInitialLoadReady pass even while the outer status is not SUCCEED.
     */
    private var isOuterFlowReady = false

    /**
     * Lazy because it needs the lateinit pager; it is first read in initView, after pager is
     * assigned.
     */
    val pagerAdapter by lazy {
        StoryChildPagerAdapter(fragment, pager, pageChangeCallback)
    }

    /**
     * Scoped to the owning fragment, so each pager fragment has its own horizontal model, while
     * storyViewModel below is shared through the activity.
     */
    val horizontalViewModel: StoryHorizontalViewModel by fragment.viewModels()

    val storyViewModel: StoryViewModel by fragment.activityViewModels()

    /**
     * Ids announced by ShowAutoPlayFinishedToast while this group was synced.
     * tryShowContinueWriteToast shows a toast only for ids in this set, and nothing here removes
     * them.
     */
    val shownToastIds = mutableSetOf<String>()

    /**
     * Last position accepted by onPageSelected or settled at idle, and -1 until then. Gate checks
     * and reverts use it as the "from" position, falling back to pager.currentItem while it is
     * negative.
     */
    var pendingPagerIndex = -1

    /**
     * Gets isNotAtInteractiveEnding as a lambda, so the check, which can show a toast, runs each
     * time the coordinator asks rather than once at construction.
     */
    val interactiveEndingReturnScroll by lazy {
        InteractiveEndingReturnScrollCoordinator(
            pager,
            { isNotAtInteractiveEnding },
            horizontalViewModel::sendIntent
        )
    }

    val pageChangeCallback by lazy {
        val viewPager = pager
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * The order matters. The programmatic flag is consumed first, so the selection caused
             * by a revert is not gated again. Only then come the gate, recording the position,
             * clearing the anchor, paging and reporting the selection.
             */
            override fun onPageSelected(position: Int) {
                // 分支闸门回退触发的选中，不再处理
                if (isProgrammaticScroll) {
                    isProgrammaticScroll = false
                    return
                }
                // Example: the last accepted position is 3 and item 3 has a Branch overlay in
                // Loading. A swipe to 4 is blocked, the pager is put back to 3, and
                // pendingPagerIndex keeps 3.
                if (isBranchGateBlocking(position)) {
                    revertBranchGateSwipe(position)
                    return
                }
                pendingPagerIndex = position
                clearBranchAnchorAt(position)
                processLoadMore(position)
                val state = horizontalViewModel.currentState()
                // If the position is outside remixDataList, no selection is reported, although
                // paging was already attempted.
                state.remixDataList.getOrNull(position)?.inspiration?.let {
                    onHorizontalPageSelected(state.parentInspirationId, it)
                }
            }

            /**
             * After the pager settles, the index is re-read from the pager, so a drag that snapped
             * back does not leave the previous selection's index in place.
             */
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    pendingPagerIndex = viewPager.currentItem
                }
            }
        }
    }

    private val isTheaterMainFlow: Boolean
        get() = storyViewModel.currentState().feedSource is StoryFeedSource.TheaterMainFlow

    /**
     * True only when this pager's parent is the currently selected vertical group. Autoplay,
     * toast, swipe-report and jump events are dropped while it is false.
     */
    val isHorizontalSelectionSynced: Boolean
        get() = horizontalViewModel.currentState().parentInspirationId ==
            storyViewModel.currentState().selectedState.verticalGroupId

    /**
     * Outside the theater main flow this is always true. Inside it, it becomes true once an outer
     * event was seen, or while the outer status is SUCCEED with a non-empty list.
     */
    private val isInitialLoadReady: Boolean
        get() {
            if (!isTheaterMainFlow) return true
            if (isOuterFlowReady) return true
            val state = storyViewModel.currentState()
            return state.status is StoryStatus.SUCCEED && state.feedList.isNotEmpty()
        }

    /**
     * Negates areAllFalse over four flags: hasPrevPage, isNextLoading, whether the current item's
     * continue-write was submitted, and whether a toast was just shown. Computing it calls
     * tryShowContinueWriteToast first, so every read can show a toast.
     */
    val isNotAtInteractiveEnding: Boolean
        get() {
            val toastShown = tryShowContinueWriteToast()
            val suppressed = horizontalViewModel.currentState().let { it.remixDataList.getOrNull(it.currentPosition)?.inspirationId }
                ?.let { horizontalViewModel.isContinueWriteSubmitted(it) } == true
            return !areAllFalse(
                horizontalViewModel.currentState().hasPrevPage,
                horizontalViewModel.currentState().isNextLoading,
                suppressed,
                toastShown,
            )
        }

    /**
     * initView must run before initObserver, because the lazy adapter, page callback and
     * return-scroll coordinator all read the lateinit pager, and observers can touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

        initObserver()

        bindData(view)
    }

    /** The pending return scroll belongs to the parent group; leaving that group cancels it. */
    private fun shouldCancelReturnScroll(parentId: String?, lastGroupId: String?, currentGroupId: String?): Boolean =
        lastGroupId == parentId && currentGroupId != lastGroupId

    private fun initObserver() {
        // Returns early when neither the vertical group nor the horizontal selection changed.
        // Otherwise it retries the one-shot initial load and then tells the horizontal model that
        // this row was left and/or entered. A null actualSelectedVideoId returns from the whole
        // callback at the first event built, so the later event is skipped too.
        observeState(storyViewModel, StoryState::selectedState) { selectedState ->
            if (selectedState.lastVerticalGroupId == selectedState.verticalGroupId &&
                selectedState.lastHorizontalSelectedId == selectedState.actualSelectedVideoId
            ) return@observeState
            triggerInitialLoad("selectedState")
            val parentId = horizontalViewModel.currentState().parentInspirationId
            // Example: parent "A", last group "A", new group "B": the pending return scroll is
            // cancelled and an unselect event is sent. If last and new group are both "A" and only
            // the horizontal id changed, no cancel happens and two events go out, isSelectRow
            // false and then true.
            if (selectedState.lastVerticalGroupId == parentId) {
                if (shouldCancelReturnScroll(
                        parentId,
                        selectedState.lastVerticalGroupId,
                        selectedState.verticalGroupId
                    )
                ) {
                    interactiveEndingReturnScroll.cancelPendingScroll()
                }
                logMessage("onPageUnSelected[$parentId]: $selectedState", TAG)
                horizontalViewModel.sendEvent(
                    StoryHorizontalEvent.ActualVideoChangedEvent(
                        isSelectRow = false,
                        lastInspirationId = selectedState.lastHorizontalSelectedId,
                        currentInspirationId = selectedState.actualSelectedVideoId ?: return@observeState
                    )
                )
            }
            if (selectedState.verticalGroupId == parentId) {
                logMessage("onPageSelected[$parentId]: $selectedState", TAG)
                horizontalViewModel.sendEvent(
                    StoryHorizontalEvent.ActualVideoChangedEvent(
                        isSelectRow = true,
                        lastInspirationId = selectedState.lastHorizontalSelectedId,
                        currentInspirationId = selectedState.actualSelectedVideoId ?: return@observeState
                    )
                )
            }

        }

        // Covers the case where the outer list finishes loading after bindData, by retrying the
        // one-shot initial load.
        observeStatePair(
            storyViewModel,
            StoryState::status,
            StoryState::feedList,
        ) { status, feedList ->
            if (status is StoryStatus.SUCCEED && feedList.isNotEmpty()) {
                triggerInitialLoad("storyStatus")
            }
        }

        observeEvent(storyViewModel, StoryEvent.InitFeedListEvent::class.java) {
            markOuterFlowReady("initFeedList")
        }

        observeEvent(storyViewModel, StoryEvent.LoadMoreEvent::class.java) {
            markOuterFlowReady("loadMore")
        }

        observeEvent(storyViewModel, StoryEvent.ReloadEvent::class.java) {
            markOuterFlowReady("reload")
        }

        observeEvent(storyViewModel, StoryEvent.UpdateVerticalSelected::class.java) { event ->
            val parentId = horizontalViewModel.currentState().parentInspirationId.nonEmptyOrNull()
            val targetId = event.inspiration?.inspirationId
            if (parentId != null && parentId != targetId) return@observeEvent
            val feed = event.inspiration ?: return@observeEvent
            val currentVerticalGroupId = storyViewModel.currentState().selectedState.verticalGroupId.orEmpty()
            loadInitialRelatedFeed(
                inspirationId = feed.inspirationId,
                reason = "updateVerticalSelected"
            )
            handleVerticalSelectedUpdate(feed)
            feed.inspiration?.let { inspiration ->
                event.direction.nonEmptyOrNull()?.let {
                    horizontalViewModel.sendEvent(
                        StoryHorizontalEvent.UpdateSwipeState(
                            currentItem = inspiration,
                            action = it,
                            swipeBeforeTemplateId = currentVerticalGroupId
                        )
                    )
                }
            }
        }

        observeEvent(storyViewModel, StoryEvent.JumpSourceAuthorEvent::class.java) { event ->
            if (!isHorizontalSelectionSynced) return@observeEvent
            jumpToSourceAuthor(event.parentInspirationItemId, event.enterFrom)
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.RelatedRemixLoaded::class.java) { event ->
            val feedList = event.data
            if (feedList.isNotEmpty()) {
                BLog.i(TAG, "Updating pager with ${feedList.size} items")
                // Starts at the parent's index. An index of 0 and a parent that is not found both
                // give position 0.
                val position = feedList.indexOfFirst { it.inspirationId == event.parentId }
                    .takeIf { it > 0 } ?: 0
                val selectedState = storyViewModel.currentState().selectedState
                // The adapter is told to force the update when the outer selection is empty or the
                // event requests a refresh.
                pagerAdapter.initItems(feedList, position, selectedState.isStateEmpty || event.forceRefresh)
            }
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.LoadMoreEvent::class.java) { event ->
            BLog.i(TAG, "Load more event: isFront=${event.isFront}, items=${event.data.size}")
            if (event.isFront) {
                hasFrontItems = event.data.isNotEmpty()
                pagerAdapter.prependItems(event.data)
            } else {
                pagerAdapter.appendItems(event.data)
            }
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.AutoPlayNextItem::class.java) { event ->
            if (!isHorizontalSelectionSynced) return@observeEvent
            val autoPlayNextItem = event
            // Bounds use the model's list size. The posted block checks again against the adapter
            // count, which may have changed by the time it runs.
            val itemCount = horizontalViewModel.currentState().remixDataList.size

            if (autoPlayNextItem.position in 0..<itemCount) {
                val state = horizontalViewModel.currentState()
                val swipeBeforeId =
                    state.remixDataList.getOrNull(state.currentPosition)?.inspirationId.orEmpty()
                val targetId =
                    state.remixDataList.getOrNull(autoPlayNextItem.position)?.inspirationId
                        .orEmpty()
                // The report is queued only when both the current id and the target id are known.
                // handleHorizontalSelectedUpdate consumes it when that target becomes selected.
                if (swipeBeforeId.isNotEmpty() && targetId.isNotEmpty()) {
                    pendingSwipeReport = PendingSwipeReport(
                        targetTemplateId = targetId,
                        action = "auto_play_next",
                        swipeBeforeTemplateId = swipeBeforeId,
                    )
                }
                // Posted so that the scroll runs later on the UI thread. Nothing happens if the
                // pager is already on that item.
                pager.post {
                    val count = pager.adapter?.itemCount ?: 0
                    if (autoPlayNextItem.position in 0 until count &&
                        pager.currentItem != autoPlayNextItem.position
                    ) {
                        pager.setCurrentItem(autoPlayNextItem.position, true)
                    }
                }
            }
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.AutoPlayNextVerticalFeed::class.java) {
            if (!isHorizontalSelectionSynced) return@observeEvent
            storyViewModel.sendEvent(StoryEvent.AutoPlayNextVerticalFeed)
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.ShowAutoPlayFinishedToast::class.java) { event ->
            if (!isHorizontalSelectionSynced) return@observeEvent
            shownToastIds.add(event.inspirationId)
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.ScrollToInteractiveEndingTarget::class.java) {
            interactiveEndingReturnScroll.requestScroll(it)
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.OverlayHorizontalSwipe::class.java) { event ->
            handleOverlaySwipe(event.anchorInspirationId, event.dragAmount)
        }

        // Unsynced pagers drop the report, so a later selection falls back to the direction
        // computed from the neighbouring items.
        observeEvent(horizontalViewModel, StoryHorizontalEvent.PrepareSwipeReport::class.java) { event ->
            if (isHorizontalSelectionSynced) {
                pendingSwipeReport = PendingSwipeReport(
                    targetTemplateId = event.targetTemplateId,
                    action = event.action,
                    swipeBeforeTemplateId = event.swipeBeforeTemplateId,
                )
            }
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.InsertEvent::class.java) { event ->
            BLog.i(TAG, "Insert event: position=${event.position}, scrollTo=${event.scrollTo}")
            pagerAdapter.insertItem(event.feed, event.position, event.scrollTo)
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.ReloadEvent::class.java) { event ->
            BLog.i(TAG, "Reload event: items=${event.data.size}")
            // With a scroll position, the items are replaced and the pager moves there; without
            // one, the adapter reloads the data in place.
            event.scrollToPosition?.let {
                pagerAdapter.replaceItems(event.data, it, event.animated)
            } ?: run {
                pagerAdapter.reload(event.data)
            }
        }

        observeEvent(horizontalViewModel, StoryHorizontalEvent.DeleteEvent::class.java) { event ->
            BLog.i(TAG, "Delete event: position=${event.position}, success=${event.success}")
            // A failed delete leaves the pager unchanged.
            if (event.success) {
                pagerAdapter.removeItem(event.position)
            }
        }
    }

    fun loadMore(isFront: Boolean) {
        BLog.i(TAG, "loadMore isFront:$isFront")
        // Sends the intent without checking the loading flags; processLoadMore checks them before
        // calling, while handleOverlaySwipe checks only hasMore.
        horizontalViewModel.sendIntent(StoryHorizontalIntent.LoadMore(isFront))
    }

    /** 分支闸门拦截时，把 Pager 回退到拦截前的位置。 */
    fun revertBranchGateSwipe(targetPosition: Int) {
        // Falls back to the pager's current item when no position has been recorded yet.
        val fromPosition = pendingPagerIndex.takeIf { it >= 0 } ?: pager.currentItem
        // The flag is set before the post so that the selection caused by setCurrentItem is
        // swallowed. If the pager already sits at fromPosition, no selection will come, so the
        // flag is cleared instead.
        isProgrammaticScroll = true
        pager.post {
            if (pager.currentItem != fromPosition) {
                pager.setCurrentItem(fromPosition, false)
            } else {
                isProgrammaticScroll = false
            }
        }
        val feed = horizontalViewModel.currentState().remixDataList.getOrNull(fromPosition)
        // The continue-write toast takes precedence; the other string resource is shown only when
        // that toast was not shown.
        if (!tryShowContinueWriteToast(feed?.inspirationId)) {
            showToast(getString(2130906465))
        }
        BLog.w(TAG, "Branch gate intercept: from=$fromPosition to=$targetPosition, revert")
    }

    fun onHorizontalPageSelected(parentId: String?, inspiration: InspirationItem) {
        val verticalGroupId = storyViewModel.currentState().selectedState.verticalGroupId
        // A null or empty vertical group accepts any parent. Otherwise a selection from a pager of
        // another group is ignored and no state is changed.
        if (verticalGroupId.isNotNullOrEmpty() && verticalGroupId != parentId) {
            BLog.i(TAG, "Horizontal page selected but not in current group: $parentId")
            return
        }
        BLog.i(TAG, "Horizontal page selected for inspiration: ${inspiration.inspirationId}")
        handleHorizontalSelectedUpdate(inspiration)
        storyViewModel.sendEvent(StoryEvent.PageSelectedEvent(inspiration))
    }

    fun jumpToSourceAuthor(parentInspirationItemId: String, enterFrom: String?) {
        // 在当前feedList中查找源作者位置
        val currentFeedList = horizontalViewModel.currentState().remixDataList

        // 查找源作者在现有列表中的位置
        val sourceAuthorIndex = currentFeedList.indexOfFirst { feed ->
            feed.inspirationId == parentInspirationItemId
        }

        // If the id is in the loaded list, the pager scrolls there and the item's enterFrom is
        // updated when one is given. If not, StoryViewModel is asked to replace the current feed
        // with that id.
        if (sourceAuthorIndex >= 0) {
            // 找到源作者，直接跳转
            BLog.i(TAG, "找到源作者位置: $sourceAuthorIndex, 跳转到该位置")
            pager.setCurrentItem(sourceAuthorIndex, true)

            enterFrom?.let { enterFrom ->
                currentFeedList.getOrNull(sourceAuthorIndex)?.let { currentFeed ->
                    horizontalViewModel.sendIntent(
                        StoryHorizontalIntent.UpdateFeedItemFrom(
                            inspirationId = parentInspirationItemId,
                            enterFrom = enterFrom
                        )
                    )
                    BLog.i(
                        TAG,
                        "直接更新feed的enterFrom: inspirationId=${currentFeed.inspirationId}, enterFrom=$enterFrom"
                    )
                }
            }
        } else {
            // 未找到源作者，进行外层刷新
            BLog.w(TAG, "未找到源作者: $parentInspirationItemId, 通过StoryViewModel刷新并替换当前feed")
            storyViewModel.sendIntent(
                StoryIntent.ReplaceCurrentFeed(
                    parentInspirationItemId,
                    enterFrom,
                )
            )
        }
    }

    private fun handleHorizontalSelectedUpdate(inspiration: InspirationItem) {
        val targetTemplateId = inspiration.inspirationId
        val swipeBeforeTemplateId = storyViewModel.currentState().selectedState.horizontalSelectedId
        // A pending report is used only if it targets this item, and it is removed even when the
        // early return below fires. A report for another id stays queued.
        val pendingReport = pendingSwipeReport
            ?.takeIf { it.targetTemplateId == targetTemplateId }
            ?.also { pendingSwipeReport = null }
        // Reselecting the already-selected id writes no state and sends no swipe event.
        if (swipeBeforeTemplateId == targetTemplateId) {
            return
        }
        val state = horizontalViewModel.currentState()
        storyViewModel.sendIntent(
            StoryIntent.UpdateCurrentSelected { storyState ->
                storyState.copy(selectedState = storyState.selectedState.let { current ->
                current.copy(
                    horizontalSelectedId = targetTemplateId,
                    lastHorizontalSelectedId = swipeBeforeTemplateId,
                )
                })
            }
        )
        // A pending report supplies the action and the before id. Without one, the direction is
        // derived: at position 5 with the previous id found at 4, the action is "swipe_left". If
        // neither neighbour matches, the action is empty and no UpdateSwipeState is sent.
        val resolvedAction = pendingReport?.action
            ?: resolveSwipeDirection(state.currentPosition, swipeBeforeTemplateId)
        val resolvedSwipeBeforeId = pendingReport?.swipeBeforeTemplateId
            ?: swipeBeforeTemplateId.orEmpty()
        resolvedAction.nonEmptyOrNull()?.let {
            horizontalViewModel.sendEvent(
                StoryHorizontalEvent.UpdateSwipeState(
                    currentItem = inspiration,
                    action = it,
                    swipeBeforeTemplateId = resolvedSwipeBeforeId
                )
            )
        }
    }

    /** 该位置上的模板就是分支续写锚点时，清除锚点。 */
    fun clearBranchAnchorAt(position: Int) {
        // Nothing happens when there is no anchor or when the position is outside the list.
        val anchorId = horizontalViewModel.currentState().branchContinuationAnchorId ?: return
        val targetId = horizontalViewModel.currentState().remixDataList.getOrNull(position)?.inspirationId
        if (targetId != null && targetId == anchorId) {
            horizontalViewModel.sendIntent(StoryHorizontalIntent.ClearBranchContinuationAnchor)
        }
    }

    fun processLoadMore(position: Int) {
        val state = horizontalViewModel.currentState()
        val itemCount = state.remixDataList.size

        // Out-of-range positions are reported and start no paging.
        if (position !in state.remixDataList.indices) {
            // Add defensive check
            EnsureManagerWrapper.reportMessage(
                "position:$position, totalItems:${itemCount}"
            )
            return
        }

        BLog.w(
            TAG,
            "processLoadMore position:$position, totalItems:${itemCount}, " +
                    "isNextLoading:${state.isNextLoading}, " +
                    "isPreLoading:${state.isPrevLoading}"
        )

        // Example: with 10 items, positions 8 and 9 pass the end check, because max(0, 10 - 2) =
        // 8. Positions 0 to 2 pass the front check. The end check is tried first, so with 3 items
        // at position 1 only the end-side load can fire.
        if (!state.isNextLoading && state.hasPrevPage && position >= max(0, itemCount - 2)) {
            loadMore(isFront = false)
        } else if (!state.isPrevLoading && state.hasNextPage && position <= 2) {
            loadMore(isFront = true)
        }
    }

    fun triggerInitialLoad(reason: String?) {
        // Uses the vertical group id, falling back to the actual selected video id when the group
        // is null.
        loadInitialRelatedFeed(
            inspirationId = storyViewModel.currentState().selectedState.verticalGroupId
                ?: storyViewModel.currentState().selectedState.actualSelectedVideoId,
            reason = reason
        )
    }

    fun loadInitialRelatedFeed(inspirationId: String?, reason: String?) {
        val state = storyViewModel.currentState()
        // Never runs when ipPlayInfoParams is set, which is the same condition that disables user
        // input and skips storing the pending feed in bindData. It also never runs a second time.
        if (state.initParams.ipPlayInfoParams != null || initialRelatedLoaded) return
        // Until bindData has stored its feed, triggers do nothing.
        val feed = pendingInitialFeed ?: return
        // Only in the theater main flow must the outer flow be ready and the given id match the
        // pending feed. Elsewhere, the first trigger after bindData loads.
        if (isTheaterMainFlow) {
            if (!isInitialLoadReady) {
                BLog.i(TAG, "Skip initial related load before theater outer flow ready, reason=$reason")
                return
            }
            if (inspirationId != feed.inspirationId) {
                BLog.i(
                    TAG,
                    "Skip initial related load for unselected theater feed, " +
                        "selectedId=$inspirationId, feed=${feed.inspirationId}, reason=$reason"
                )
                return
            }
        }
        // Cleared and flagged before the intent is sent, so every later trigger stops at the
        // guards above.
        pendingInitialFeed = null
        initialRelatedLoaded = true
        loadRelatedRemix(feed)
    }

    private fun loadRelatedRemix(feed: StoryFeed) {
        val parentId = feed.inspirationId
        BLog.i(TAG, "Triggering data load for parentId: $parentId")
        // feed.inspiration must be non-null here, or the !! throws.
        horizontalViewModel.sendIntent(StoryHorizontalIntent.LoadRelatedRemix(parentId, feed.inspiration!!))
    }

    fun markOuterFlowReady(reason: String?) {
        // Does nothing outside the theater main flow. Inside it, every call retries the initial
        // load, even when the flag was already set.
        if (!isTheaterMainFlow) return
        if (!isOuterFlowReady) {
            BLog.i(TAG, "Mark theater outer flow ready, reason=$reason")
        }
        isOuterFlowReady = true
        triggerInitialLoad(reason)
    }

    /**
     * 处理底座垂直滑动，更新水平Pager状态
     */
    fun handleVerticalSelectedUpdate(feed: StoryFeed) {
        val selectedState = storyViewModel.currentState().selectedState
        // The group and horizontal id are read now. The reducer writes only if the group is still
        // the same when it runs, so an update for a group that was replaced in the meantime is
        // dropped.
        val (currentVerticalId, currentHorizontalId) =
            selectedState.verticalGroupId to selectedState.horizontalSelectedId

        val state = horizontalViewModel.currentState()
        // The new horizontal selection is whatever item sits at the horizontal model's current
        // position, or null if that position is outside the list.
        val horizontalSelectedId = state.remixDataList.getOrNull(state.currentPosition)?.inspirationId

        // 创建Intent更新StoryState
        storyViewModel.sendIntent(
            StoryIntent.UpdateCurrentSelected { storyState ->
                storyState.copy(selectedState = storyState.selectedState.let { current ->
                if (current.verticalGroupId != currentVerticalId) {
                    current
                } else {
                    current.copy(
                        horizontalSelectedId = horizontalSelectedId,
                        lastHorizontalSelectedId = currentHorizontalId,
                    )
                }
                })
            }
        )
    }

    fun handleOverlaySwipe(anchorInspirationId: String, dragAmount: Float) {
        // If the anchor is not in the list, the pager's current item is used instead.
        val anchorPosition = horizontalViewModel.currentState().remixDataList.indexOfFirst {
            it.inspirationId == anchorInspirationId
        }.takeIf { it >= 0 } ?: pager.currentItem
        // A negative drag moves forward: anchor 2 with drag -30 gives target 3, and a positive
        // drag gives target 1.
        val targetPosition = if (dragAmount < 0) anchorPosition + 1 else anchorPosition - 1
        // Only forward moves can be blocked by the gate; see isBranchGateBlocking.
        if (isBranchGateBlocking(targetPosition, anchorPosition)) {
            if (!tryShowContinueWriteToast(anchorInspirationId)) {
                showToast(getString(2130906465))
            }
            BLog.w(
                TAG,
                "Branch gate intercept overlay swipe: anchor=$anchorInspirationId, " +
                    "from=$anchorPosition to=$targetPosition"
            )
            return
        }

        val itemCount = pager.adapter?.itemCount ?: 0
        // A target inside the adapter range is just scrolled to, and the page callback then
        // handles the selection.
        if (targetPosition in 0 until itemCount) {
            pager.setCurrentItem(targetPosition, true)
            return
        }

        val state = horizontalViewModel.currentState()
        // Past the edge, the direction picks which has-more and loading flags apply. The toast and
        // the overlay mount are tried only when moving forward, and the mount is attempted even if
        // the toast was shown.
        val hasMore = if (targetPosition > anchorPosition) state.hasPrevPage else state.hasNextPage
        val isLoading = if (targetPosition > anchorPosition) state.isNextLoading else state.isPrevLoading
        val toastShown = targetPosition > anchorPosition &&
            tryShowContinueWriteToast(anchorInspirationId)
        val mounted = targetPosition > anchorPosition &&
            horizontalViewModel.mountManualOverlay(anchorInspirationId)
        if (mounted) {
            BLog.w(TAG, "Overlay horizontal swipe mounts continue-write component: anchor=$anchorInspirationId")
        }
        if (toastShown) {
            BLog.w(TAG, "Overlay horizontal swipe shows playback finished toast: anchor=$anchorInspirationId")
        }

        // With more data, it loads on the side being swiped toward, where front means target below
        // anchor. Otherwise the fallback string is shown only when areAllFalse holds for all four
        // flags.
        if (hasMore) {
            loadMore(targetPosition < anchorPosition)
        } else if (areAllFalse(hasMore, isLoading, mounted, toastShown)) {
            showToast(getString(2130906338))
        }
        BLog.w(
            TAG,
            "Overlay horizontal swipe reaches edge: anchor=$anchorInspirationId, " +
                "current=$anchorPosition, target=$targetPosition, hasMore=$hasMore"
        )
    }

    fun isBranchGateBlocking(targetPosition: Int, currentPosition: Int? = null): Boolean {
        // An explicit current position wins, then the recorded index, then the pager's current
        // item.
        val fromPosition = currentPosition ?: pendingPagerIndex.takeIf { it >= 0 } ?: pager.currentItem
        // Moves backward or onto the same position are never blocked.
        if (targetPosition <= fromPosition) return false
        val anchorId = horizontalViewModel.currentState().remixDataList.getOrNull(fromPosition)?.inspirationId
            ?: return false
        // Not blocked when the from item is missing or has no active overlay model. It is blocked
        // only when that overlay is in Branch mode and its phase is Loading or Ready.
        val branchViewModel = horizontalViewModel.findActiveOverlayVm(anchorId) ?: return false
        val state = branchViewModel.uiState.value
        return state.mode == BranchOverlayMode.Branch &&
            (state.phase == BranchOverlayPhase.Loading || state.phase == BranchOverlayPhase.Ready)
    }

    private fun isFeedIdAt(list: List<StoryFeed>, position: Int, expectedTemplateId: String?): Boolean =
        position in list.indices && list[position].resId == expectedTemplateId

    /**
     * 比对相邻位置的模板 id，解析水平滑动方向。
     */
    private fun resolveSwipeDirection(
        position: Int,
        currentTemplateId: String?,
    ): String {
        val list = horizontalViewModel.currentState().remixDataList

        return when {
            // The previous id is checked at position - 1 before position + 1, so if both
            // neighbours match, "swipe_left" wins.
            isFeedIdAt(list, position - 1, currentTemplateId) -> "swipe_left"

            isFeedIdAt(list, position + 1, currentTemplateId) -> "swipe_right"

            else -> ""
        }
    }

    /**
     * 插入 feed 并预取封面图。
     */
    fun insertFeedAndPrefetch(
        feed: StoryFeed,
        position: Int = 0,
        scrollTo: Boolean = false,
    ) {
        // Only the model is told to insert; the adapter changes later, when the InsertEvent
        // observer runs. The prefetch is skipped when there is no high-resolution cover URL.
        horizontalViewModel.sendIntent(StoryHorizontalIntent.InsertData(feed, position, scrollTo))
        // 预热图片缓存
        feed.inspiration?.getCoverUrl(ResolutionLevel.HIGH)?.nullIfEmpty()?.let {
            Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(it), null)
        }
    }

    /** 该模板的自动播放已结束时弹出提示，返回是否弹出。 */
    fun tryShowContinueWriteToast(inspirationId: String? = null): Boolean {
        // A null argument means the item at the horizontal model's current position.
        val targetId = inspirationId ?: horizontalViewModel.currentState().remixDataList
            .getOrNull(horizontalViewModel.currentState().currentPosition)?.inspirationId
        // Fires only for ids recorded from ShowAutoPlayFinishedToast. It picks one of two string
        // resources depending on whether the tail continue-write component belongs to that id.
        if (!targetId.isNullOrEmpty() && shownToastIds.contains(targetId)) {
            val tailContinueWrite = horizontalViewModel.currentState().continueWriteComponent
                as? StoryContinueWriteComponent.TailContinueWrite
            showToast(
                getString(
                    if (tailContinueWrite?.ownerInspirationId == targetId) 2130906497 else 2130906455
                )
            )
            return true
        }
        return false
    }

    private fun initView(view: View) {
        pager = view.findViewById(2131954409)
        pager.let {
            // The pager does not save or restore its own state; its position comes from the items
            // the adapter is given.
            it.isSaveEnabled = false
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is disabled when ipPlayInfoParams is set, and then the forward edge-swipe
            // fallback below is not attached either.
            it.isUserInputEnabled = (storyViewModel.currentState().initParams.ipPlayInfoParams == null)
            it.adapter = pagerAdapter

            // 监听页面切换（用户手动滑动）
            it.registerOnPageChangeCallback(pageChangeCallback)

            // Keeps one page built on each side of the current one.
            it.offscreenPageLimit = 1

            if (it.isUserInputEnabled) {
                attachForwardEdgeSwipeFallback(pager, horizontalViewModel) { anchorId ->
                    tryShowContinueWriteToast(anchorId)
                }
            }
        }
    }

    private fun bindData(view: View) {
        // A missing resId becomes an empty string. EXTRA_INIT_PARAMS is cast without a null check,
        // so the arguments must contain it.
        val resId = getArguments()?.getString("EXTRA_RES_ID") ?: ""
        val inspiration = getArguments()?.getSerializable("extra_data") as? InspirationItem
        val initParams = getArguments()?.getSerializable("EXTRA_INIT_PARAMS") as FeedInitParams
        val state = storyViewModel.currentState()
        // The interactive-ending check is passed as a lambda, so ScrollMoreDelegate evaluates it
        // on each use.
        scrollMore = ScrollMoreDelegate(
            0,
            state.isCategoryLoadable() || state.isCategoryRefreshable()
        ) { isNotAtInteractiveEnding }
        val feed = StoryFeed(resId, inspiration, initParams)
        // The feed is inserted and scrolled to even in ipPlayInfoParams mode; only the related
        // preloading and loading are skipped then.
        insertFeedAndPrefetch(feed, scrollTo = true)
        if (state.initParams.ipPlayInfoParams != null) return
        feed.preloadDramaPublishHorizontalFeeds(horizontalViewModel)
        // Stored before triggerInitialLoad, so outside the theater main flow the load can start
        // right away.
        pendingInitialFeed = feed
        triggerInitialLoad("bindData")
    }

    /**
     * Queued by autoplay or PrepareSwipeReport and consumed by handleHorizontalSelectedUpdate when
     * its target is selected.
     */
    private data class PendingSwipeReport(
        val targetTemplateId: String,
        val action: String,
        val swipeBeforeTemplateId: String,
    )

    companion object {
        /**
         * Log tag used by every BLog and logMessage call in this delegate.
         */
        val TAG = "ChildPagerDelegate"
        private val pagerSpacingPx = DisplayUtils.dpToPxRounded(10)
    }
}

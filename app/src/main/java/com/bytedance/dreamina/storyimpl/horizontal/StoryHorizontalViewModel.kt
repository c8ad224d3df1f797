/*
 * Drives a horizontally paged story feed: it loads related items, either remix pages or theater
 * drama pages, keeps the list and current position in MVI state, and decides which continue-write
 * component (branch choice, tail continuation, interactive ending or standard) the current item
 * shows. UI intents enter through handleIntent and change the feed list. Nearly every change then
 * goes through updateVisibleState and applyParentState, so the position clamp, the branch state
 * and the component are recomputed together. Side tables on the view model feed that derivation
 * and must be updated before applyParentState runs: fork candidates, prefetched prompt data,
 * suppression sets, mounted anchors and per-anchor overlay view models. Network work runs on IO
 * and hops to Main before it touches these maps or state.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.LocateChallengePositionRequest
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.StoryBlockVisibility
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayPhase
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionIntent
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionUiState
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionViewModel
import com.bytedance.dreamina.storyimpl.horizontal.model.BranchToolPrefetchBundle
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo
import com.bytedance.dreamina.storyimpl.shortdrama.cocreation.TheaterCoCreationExperimentPolicy
import com.bytedance.dreamina.storyimpl.theater.data.ITheaterPromptRepository
import com.bytedance.dreamina.storyimpl.theater.data.TheaterPromptRepositoryFactory
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardHelper
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardResult
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.util.StoryCommercialTextResolver
import com.bytedance.dreamina.storyimpl.util.StoryTheaterFeedAdapter
import com.bytedance.dreamina.storyimpl.util.TheaterHorizontalFeedResult
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.storyimpl.util.isContinueWriteAllowed
import com.mimenix.core.api.LoginService
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryHorizontalViewModel : BaseMviViewModel<StoryHorizontalState, StoryHorizontalIntent, StoryHorizontalEvent>() {
    /**
     * Incremented once per interactive-ending return. Its value becomes the requestId that the
     * later settle and mount intents must echo, so callbacks left over from an earlier return are
     * ignored.
     */
    private var returnSequence: Long = 0L
    /**
     * When false, every state written through updateVisibleState and every event sent through
     * sendEvent passes through the StoryHorizontalAuthorVisibility filters. When true, both go
     * through unchanged.
     */
    private var authorMode: Boolean = false

    /**
     * Candidate branch feeds cached from theater loads, keyed by owner inspiration id. The same
     * map object is handed to the author visibility observer when it starts, so assigning a new
     * map to this var would leave the observer holding the old one.
     */
    var forkCandidates: MutableMap<String, List<StoryFeed>> = mutableMapOf()
    /**
     * Keyed by the drama key from resolveDramaKey. Remembers which owner last showed a branch
     * selection, and branchFrequencyDelay reads it to space out later branch offers.
     */
    private var branchFrequencyRecords: MutableMap<String, BranchFrequencyRecord> = mutableMapOf()
    /**
     * Owner anchors whose fork choice has been completed. It is passed to resolveBranchFeeds next
     * to forkCandidates. It is cleared on each remix load, and handleReturnFromInteractiveEnding
     * removes its target again.
     */
    private var resolvedForkSelections: MutableSet<String> = mutableSetOf()
    /**
     * Anchors for which a continue-write was submitted. applyParentState swaps a branch or tail
     * component owned by one of them for Standard until releaseContinueWriteSubmitSuppression
     * removes the anchor or a new remix load clears the set.
     */
    private var continueWriteSubmitSuppressions: MutableSet<String> = mutableSetOf()
    /**
     * Anchors whose continue-write overlay the user closed. applyParentState applies the same
     * Standard substitution to them. The set is cleared on a new remix load and in onCleared.
     */
    private var continueWriteOverlaySuppressions: MutableSet<String> = mutableSetOf()
    /**
     * Anchors for which mountManualOverlay sent a mount event. The entry is dropped whenever the
     * anchor's overlay view model is released or reset.
     */
    private var mountedContinueWriteAnchors: MutableSet<String> = mutableSetOf()
    /**
     * Branch prompt bundles per owner anchor. mountComponentState attaches them to BranchSelection
     * components, and a missing entry starts a prefetch.
     */
    var branchToolBundles: MutableMap<String, BranchToolPrefetchBundle> = mutableMapOf()
    /**
     * Tail prompt data per anchor, written on Main by prefetchTailToolContentIfNeeded and attached
     * to TailContinueWrite components by mountComponentState.
     */
    var tailPromptInfos: MutableMap<String, TheaterPromptInfo> = mutableMapOf()
    /**
     * Active branch prefetch per anchor. Used to skip a second launch while one runs, and removed
     * on completion only if the entry still holds that same job.
     */
    var branchPrefetchJobs: MutableMap<String, Job> = mutableMapOf()
    /**
     * Active tail prefetch per anchor, kept under the same rules as branchPrefetchJobs.
     */
    var tailPrefetchJobs: MutableMap<String, Job> = mutableMapOf()
    /**
     * Character ids reported deleted by RemixCharacterDeleteNotifier. They are passed to
     * ContinueWriteGuardHelper.check with the current user id.
     */
    var continueWriteGuardIds: MutableSet<Long> = mutableSetOf()
    /**
     * Read once, when the view model is created.
     */
    private var currentUserId: String =
        (Broker.get().with(LoginService::class.java).get() as LoginService).userId.toString()
    /**
     * Obtained once from the factory. Both prompt loaders call through it.
     */
    private var promptRepository: ITheaterPromptRepository = TheaterPromptRepositoryFactory.getRepository()
    /**
     * One overlay view model per owner anchor, shared by branch and tail modes. The acquire
     * methods reuse a cached one only when it is not dismissed and its mode matches; otherwise
     * they dismiss it and create a new one.
     */
    var branchSelectionVms: MutableMap<String, BranchSelectionViewModel> = mutableMapOf()

    /**
     * Started on first access from updateVisibleState. The state setter lambda calls setState
     * directly, so states it writes skip the filter that updateVisibleState applies. The release
     * callback copies the keys to a list first because releaseBranchOverlayVm removes entries from
     * this same map, and removing while iterating the live key set would throw
     * ConcurrentModificationException.
     */
    private val authorVisibility: StoryBlockVisibility by lazy {
        StoryHorizontalAuthorVisibility.observe(
            viewModelScope,
            { getCurrentState() },
            { state: StoryHorizontalState -> setState { state } },
            { event: StoryHorizontalEvent -> sendEvent(event) },
            forkCandidates,
            { branchSelectionVms.keys.toList().forEach { releaseBranchOverlayVm(it) } },
            { authorMode }
        )
    }

    init {
        // Runs for the life of viewModelScope. Each deleted character id is added to the guard
        // set, and then derived state is recomputed so continue-write eligibility reflects the
        // deletion right away.
        viewModelScope.launch {
            RemixCharacterDeleteNotifier.deleteFlow.collect { characterId ->
                continueWriteGuardIds.add(characterId)
                updateVisibleState { applyParentState(this) }
            }
        }
    }

    fun isAuthorMode(): Boolean = authorMode

    fun setAuthorMode(value: Boolean) {
        authorMode = value
    }

    /**
     * The shared write path for this class's handlers. Most reducers wrap their copy in
     * applyParentState, so the derived position, branch state and component stay consistent with
     * the new list.
     */
    fun updateVisibleState(reducer: StoryHorizontalState.() -> StoryHorizontalState) {
        // Make sure the author visibility observer is running before the state changes.
        authorVisibility
        setState {
            if (authorMode) {
                reducer(this)
            } else {
                StoryHorizontalAuthorVisibility.filterState(reducer(this))
            }
        }
    }

    /**
     * The experiment snapshot is captured once here. Every later copy of the state carries it, and
     * applyParentState reads it for tail resolution.
     */
    override fun createInitialState(): StoryHorizontalState {
        return StoryHorizontalState(
            coCreationExperimentSnapshot = TheaterCoCreationExperimentPolicy.captureSnapshot()
        )
    }

    override fun handleIntent(uiIntent: StoryHorizontalIntent) {
        when (uiIntent) {
            is StoryHorizontalIntent.LoadRelatedRemix -> loadRelatedRemixData(
                parentId = uiIntent.parentId,
                parentInspiration = uiIntent.parentInspiration,
                isFirstPage = uiIntent.isFirstPage
            )

            is StoryHorizontalIntent.UpdateCurrentPosition -> {
                // A manual position change replaces any queued auto-advance, so the pending flag
                // is cleared. The near-end tail prefetch is then checked against the new position.
                updateVisibleState {
                    applyParentState(copy(currentPosition = uiIntent.position, pendingAutoPlayAfterLoad = false))
                }
                prefetchTailToolContentNearEnd()
            }

            is StoryHorizontalIntent.SetSeeking -> updateVisibleState { copy(isSeeking = uiIntent.isSeeking) }
            is StoryHorizontalIntent.InsertData -> handleInsertData(
                feed = uiIntent.feed,
                position = uiIntent.position,
                needAnchoredScroll = uiIntent.needAnchoredScroll
            )

            is StoryHorizontalIntent.SelectBranch -> handleSelectBranch(
                feed = uiIntent.feed,
                needLog = uiIntent.needLog,
                needAnchoredScroll = uiIntent.needAnchoredScroll
            )

            is StoryHorizontalIntent.LoadMore -> handleLoadMore(uiIntent.isPrev)
            is StoryHorizontalIntent.Reload -> handleReload(uiIntent.feeds)
            is StoryHorizontalIntent.DeleteData -> handleDeleteData(uiIntent.inspirationId)
            is StoryHorizontalIntent.UpdateFeedItemFrom -> handleUpdateFeedItemFrom(
                inspirationId = uiIntent.inspirationId,
                enterFrom = uiIntent.enterFrom
            )

            is StoryHorizontalIntent.ClearBranchContinuationAnchor -> {
                // The state is written only when an anchor exists, which avoids emitting a state
                // that did not change.
                if (getCurrentState().branchContinuationAnchorId != null) {
                    BLog.b(TAG, "ClearBranchContinuationAnchor: anchor=${getCurrentState().branchContinuationAnchorId}")
                    updateVisibleState { copy(branchContinuationAnchorId = null) }
                }
            }

            is StoryHorizontalIntent.MarkContinueWriteSubmitted -> {
                BLog.c(TAG, "MarkContinueWriteSubmitted: anchor=${uiIntent.anchorInspirationId}, mode=${uiIntent.mode}")
                // The submission is recorded before the mode split so that the recompute below
                // already swaps this anchor's component for Standard. Branch mode also drops the
                // fork candidates, bundle, job and view model; other modes only release the
                // overlay view model.
                continueWriteSubmitSuppressions.add(uiIntent.anchorInspirationId)
                if (uiIntent.mode == BranchOverlayMode.Branch) {
                    markCurrentForkSelectionResolved(uiIntent.anchorInspirationId)
                } else {
                    releaseBranchOverlayVm(uiIntent.anchorInspirationId)
                }
                updateVisibleState { applyParentState(this) }
            }

            is StoryHorizontalIntent.CloseTailContinueWriteOverlay -> suppressContinueWriteOverlay(
                anchor = uiIntent.anchorInspirationId,
                reason = if (uiIntent.playbackCompleted) "close_after_end" else "close_before_end"
            )

            is StoryHorizontalIntent.ReplayContinueWriteOverlay -> {
                // Removing the cached view model means the next acquire builds a fresh one in
                // Loading phase, and then the UI is told to replay.
                resetBranchOverlayVm(uiIntent.anchorInspirationId)
                sendEvent(StoryHorizontalEvent.ReplayContinueWriteOverlay(uiIntent.anchorInspirationId))
            }

            is StoryHorizontalIntent.ReturnFromInteractiveEnding -> handleReturnFromInteractiveEnding(uiIntent.targetInspirationId)
            is StoryHorizontalIntent.CancelInteractiveEndingReturn -> updateVisibleState { copy(pendingForcedBranchOverlay = null) }
            is StoryHorizontalIntent.OnForcedBranchTargetSettled -> handleForcedBranchTargetSettled(
                position = uiIntent.position,
                requestId = uiIntent.requestId
            )

            is StoryHorizontalIntent.OnForcedBranchOverlayMounted -> handleForcedBranchOverlayMounted(
                requestId = uiIntent.requestId,
                ownerInspirationId = uiIntent.ownerInspirationId
            )

            is StoryHorizontalIntent.OnCurrentPlaybackCompleted -> handleCurrentPlaybackCompleted(uiIntent.inspirationId)
            is StoryHorizontalIntent.OnContinueWriteComponentThresholdReached -> handleThresholdReached(uiIntent.inspirationId)
            else -> Unit
        }
    }

    override fun sendEvent(event: StoryHorizontalEvent) {
        // Outside author mode, filterEvent can return null, and then nothing is emitted.
        val resolvedEvent = if (authorMode) event else StoryHorizontalAuthorVisibility.filterEvent(event) ?: return
        emitEvent(resolvedEvent)
    }

    /**
     * Looks the item up by uuid, not inspirationId, and returns -1 when it is absent.
     */
    fun indexOfFeed(id: String): Int = getCurrentState().remixDataList.indexOfFirst { it.uuid == id }

    /**
     * Records the parent and clears the per-session suppression, resolution and mounted sets. On
     * IO it then locates the parent's offset, fetches up to candidateLimit items and turns them
     * into feeds. On Main it replaces the whole list through handleReload.
     */
    private fun loadRelatedRemixData(parentId: String, parentInspiration: InspirationItem, isFirstPage: Boolean) {
        updateVisibleState { copy(parentInspirationId = parentId, parentInspiration = parentInspiration) }
        resolvedForkSelections.clear()
        continueWriteSubmitSuppressions.clear()
        continueWriteOverlaySuppressions.clear()
        mountedContinueWriteAnchors.clear()
        launch(Dispatchers.IO) {
            // A failed lookup gives -1, and takeIf turns that into a null offset for the request.
            val offset = locateInspirationOffset(parentId, parentInspiration)
            val response = InspirationDataFetchService.listRelatedRemix(
                "feed",
                candidateLimit,
                offset.takeIf { it >= 0 },
                null,
                parentInspiration.challengeGroupID,
                0
            )
            // Every item is cached, even one that is then skipped because it has no id. Blocked
            // items are removed after mapping.
            val feeds = response?.data?.inspirationList.orEmpty().mapNotNull { inspirationItem ->
                ChallengeItemProxy.cache(inspirationItem)
                inspirationItem.inspirationID?.let { id ->
                    StoryFeed(id, inspirationItem, FeedInitParams(logId = response?.logID ?: "", selectedId = id))
                }
            }.filterNot { feed -> StoryBlockVisibility.isBlockedItem(feed.inspiration) }
            withContext(Dispatchers.Main) {
                handleReload(feeds)
                // Only a first-page load flushes a queued auto-play.
                if (isFirstPage) {
                    dispatchPendingAutoPlayIfNeeded()
                }
            }
        }
    }

    /**
     * Returns the server's current offset for parentId within the item's challenge group. It
     * returns -1 when the call throws, the response is null, or the offset is missing.
     */
    suspend fun locateInspirationOffset(parentId: String, inspiration: InspirationItem): Long {
        val offset = runCatching {
            BLog.b(TAG, "locate remix data[group:${inspiration.challengeGroupID}] for parentId: $parentId")
            val response = InspirationDataFetchService.locatedInspirationOffset(
                LocateChallengePositionRequest(inspiration.challengeGroupID, parentId)
            )
            response?.data?.currentOffset
        }.onFailure { e ->
            BLog.a(TAG, "Failed to load locateInspirationOffset data for parentId: $parentId", e)
        }.getOrNull()
        return offset ?: -1L
    }

    /**
     * A negative position appends. If the feed is already present, the list is left unchanged and
     * the event carries the existing index. Otherwise the current position follows the insert:
     * anchored scroll jumps to it, and an insert at or before the current index shifts it by one.
     * For example, with current 2, an insert at 1 gives 3 and an insert at 5 keeps 2.
     */
    private fun handleInsertData(feed: StoryFeed, position: Int, needAnchoredScroll: Boolean) {
        BLog.b(TAG, "Insert data at position: $position, scrollTo: $needAnchoredScroll")
        // The identity reducer runs the write path on the current state before the list is read
        // below. That starts the visibility observer and, outside author mode, filters the state.
        updateVisibleState { this }
        val currentFeeds = getCurrentState().remixDataList.toMutableList()
        val targetIndex = if (position >= 0) position else currentFeeds.size
        val existingIndex = currentFeeds.indexOfFirst { it.inspirationId == feed.inspirationId }
        if (existingIndex >= 0) {
            sendEvent(StoryHorizontalEvent.InsertEvent(feed, existingIndex, needAnchoredScroll))
            return
        }
        currentFeeds.add(targetIndex, feed)
        updateVisibleState {
            applyParentState(
                copy(
                    remixDataList = currentFeeds,
                    currentPosition = if (needAnchoredScroll) targetIndex else if (targetIndex <= currentPosition) currentPosition + 1 else currentPosition
                )
            )
        }
        sendEvent(StoryHorizontalEvent.InsertEvent(feed, targetIndex, needAnchoredScroll))
    }

    /**
     * A non-null anchor, which handleSelectBranch sets to the chosen feed, returns false at once.
     * Otherwise loading waits while the state reports waiting or resolveBranchFeeds still yields
     * feeds for the current item.
     */
    private fun isWaitingForBranchSelection(current: StoryFeed?, explicitAnchor: String?): Boolean {
        if (explicitAnchor != null) {
            return false
        }
        if (getCurrentState().isWaitingBranch()) {
            return true
        }
        return StoryHorizontalAuthorVisibility.resolveBranchFeeds(
            current,
            null,
            null,
            getCurrentState().branchSelectionState,
            forkCandidates,
            resolvedForkSelections
        ).isNotEmpty()
    }

    /**
     * Replaces the list and resets the position to 0. The revision is bumped so any pending
     * forced-branch overlay tied to the old sequence fails its revision check; the pending overlay
     * is also cleared directly.
     */
    private fun handleReload(feeds: List<StoryFeed>) {
        BLog.b(TAG, "Reload data with ${feeds.size} items")
        updateVisibleState {
            applyParentState(
                copy(
                    remixDataList = feeds,
                    currentPosition = 0,
                    horizontalSequenceRevision = horizontalSequenceRevision + 1,
                    pendingForcedBranchOverlay = null
                )
            )
        }
        sendEvent(StoryHorizontalEvent.ReloadEvent(feeds))
    }

    /**
     * Acts only while the branch state has candidates and belongs to the current item. The list is
     * cut after the current item and the chosen feed is appended. With [A,B,C,D] at position 1 and
     * D chosen, the list becomes [A,B,D] and a reload event is sent. With [A,B] at position 1, X
     * is inserted at 2 instead.
     */
    private fun handleSelectBranch(feed: StoryFeed, needLog: Boolean, needAnchoredScroll: Boolean) {
        val branchSelectionState = getCurrentState().branchSelectionState
        if (!branchSelectionState.hasCandidateFeeds()) {
            BLog.d(TAG, "Skip select branch: no candidates")
            return
        }
        val currentFeed = getCurrentState().remixDataList.getOrNull(getCurrentState().currentPosition) ?: run {
            BLog.d(TAG, "Skip select branch: current feed is missing")
            return
        }
        if (branchSelectionState.branchId != currentFeed.inspirationId) {
            BLog.d(TAG, "Skip select branch: current branch state is stale")
            return
        }
        val candidateFeed = branchSelectionState.candidateFeeds.find { it.inspirationId == feed.inspirationId }
        // The listed candidate is preferred over the passed feed, so the state uses the
        // candidate's data when its id matches.
        val selectedFeed = candidateFeed ?: feed
        launch(Dispatchers.IO) {
            selectedFeed.inspiration?.let { ChallengeItemProxy.cache(it) }
        }
        // Only a manual pick (no anchored scroll) of a listed candidate on an interactive drama is
        // reported to the server.
        if (!needAnchoredScroll && candidateFeed != null && currentFeed.inspiration?.isInteractDrama == true) {
            launch(Dispatchers.IO) {
                InspirationDataFetchService.reportInteractiveBranchSelection(currentFeed.inspirationId, selectedFeed.inspirationId)
            }
        }
        BLog.c(TAG, "selectForkCandidate: anchor=${currentFeed.inspirationId}, selected=${selectedFeed.inspirationId}")
        // An anchored scroll is the automatic path, so a swipe report tagged auto_play_next is
        // prepared for the chosen item.
        if (needAnchoredScroll) {
            sendEvent(StoryHorizontalEvent.PrepareSwipeReport(selectedFeed.inspirationId, "auto_play_next", currentFeed.inspirationId))
        }
        // insertPosition is the slot just after the current item, with the current index clamped
        // to the last index first.
        val insertPosition = getCurrentState().currentPosition.coerceAtMost(getCurrentState().remixDataList.lastIndex) + 1
        val anchorList = getCurrentState().remixDataList.take(insertPosition)
        val hasAnchorItems = getCurrentState().remixDataList.size > insertPosition
        // An existing copy is reused only at or after insertPosition, and in that case everything
        // from it onward is kept. A match earlier in the list is ignored, and the feed is appended
        // again.
        val existingIndex = getCurrentState().remixDataList.indexOfFirst { it.inspirationId == selectedFeed.inspirationId }.takeIf { it >= insertPosition }
        val selectedFeedWithSource = selectedFeed.copy(params = selectedFeed.params.copy(selectedId = selectedFeed.inspirationId))
        val newFeeds = if (existingIndex != null) {
            anchorList + getCurrentState().remixDataList.drop(existingIndex)
        } else {
            anchorList + selectedFeedWithSource
        }
        // The chosen feed's cached overlay view model is dropped, so its overlay is rebuilt fresh
        // once it becomes the owner.
        resetBranchOverlayVm(selectedFeed.inspirationId)
        updateVisibleState {
            applyParentState(copy(remixDataList = newFeeds, branchContinuationAnchorId = selectedFeed.inspirationId))
        }
        // When items followed the cut, the list shape changed, so a full reload from
        // insertPosition is sent; otherwise a plain insert is enough.
        if (hasAnchorItems) {
            sendEvent(StoryHorizontalEvent.ReloadEvent(newFeeds, insertPosition, needLog))
        } else {
            sendEvent(StoryHorizontalEvent.InsertEvent(selectedFeedWithSource, insertPosition, needLog))
        }
    }

    /**
     * Returns the overlay view model for a branch component. A live Branch-mode view model is
     * refreshed in place with the title, the first three options, the self-continue flag and the
     * style. Anything else cached is dismissed and replaced by a new view model in Loading phase,
     * flagged interactive when the owner is an interactive drama.
     */
    fun acquireOrCreateBranchOverlayVm(branch: StoryContinueWriteComponent.BranchSelection): BranchSelectionViewModel {
        val anchor = branch.ownerInspirationId
        val ownerFeed = getCurrentState().remixDataList.find { it.inspirationId == anchor }
        // When the owner feed is not in the list, the guard is checked with a null inspiration.
        val continueWriteAllowed = checkContinueWriteGuard(ownerFeed?.inspiration).canContinueWrite
        val cachedVm = branchSelectionVms[anchor]
        if (cachedVm != null) {
            val cachedState = cachedVm.uiState.value
            if (cachedState.phase != BranchOverlayPhase.Dismissed && cachedState.mode == BranchOverlayMode.Branch) {
                cachedVm.updateOverlay(
                    headerText = branch.prefetch.getBundleTitle(),
                    options = branch.prefetch.buildFeedBranchOptions(branch.candidates, 0).take(3),
                    showSelfContinue = continueWriteAllowed,
                    componentShapeStyle = branch.prefetch.resolveBundleVisualStyle()
                )
                return cachedVm
            }
            // Dismissed before it is replaced, so the old view model in the other mode or phase is
            // closed before the map entry is overwritten.
            cachedVm.dismiss()
        }
        val initialState = BranchSelectionUiState(
            mode = BranchOverlayMode.Branch,
            phase = BranchOverlayPhase.Loading,
            anchorInspirationId = anchor,
            options = branch.prefetch.buildFeedBranchOptions(branch.candidates, 0).take(3),
            headerText = branch.prefetch.getBundleTitle(),
            showSelfContinue = continueWriteAllowed,
            componentShapeStyle = branch.prefetch.resolveBundleVisualStyle()
        )
        val isInteractive = getCurrentState().remixDataList.find { it.inspirationId == anchor }?.inspiration?.isInteractDrama == true
        val vm = BranchSelectionViewModel(viewModelScope, initialState, isInteractive)
        branchSelectionVms[anchor] = vm
        BLog.c(TAG, "acquireOrCreateBranchOverlayVm: anchor=$anchor, candidates=${initialState.options.size}")
        return vm
    }

    /**
     * Tail counterpart of the branch acquire, with the same rule for reuse versus replacement. The
     * commercial text is resolved again on every call, so a reused view model also gets current
     * text.
     */
    fun acquireOrCreateTailOverlayVm(tail: StoryContinueWriteComponent.TailContinueWrite): BranchSelectionViewModel {
        val anchor = tail.ownerInspirationId
        val commercialText = StoryCommercialTextResolver.buildText().overlayText
        val cachedVm = branchSelectionVms[anchor]
        if (cachedVm != null) {
            val cachedState = cachedVm.uiState.value
            if (cachedState.phase != BranchOverlayPhase.Dismissed && cachedState.mode == BranchOverlayMode.Tail) {
                cachedVm.updateOverlay(
                    headerText = tail.toolContent.getGroupTitle(),
                    options = tail.toolContent.buildBranchOptions(0).take(3),
                    componentShapeStyle = tail.toolContent.resolveInfoVisualStyle(),
                    commercialText = commercialText
                )
                return cachedVm
            }
            cachedVm.dismiss()
        }
        val initialState = BranchSelectionUiState(
            mode = BranchOverlayMode.Tail,
            phase = BranchOverlayPhase.Loading,
            anchorInspirationId = anchor,
            options = tail.toolContent.buildBranchOptions(0).take(3),
            headerText = tail.toolContent.getGroupTitle(),
            componentShapeStyle = tail.toolContent.resolveInfoVisualStyle(),
            commercialText = commercialText
        )
        val vm = BranchSelectionViewModel(viewModelScope, initialState)
        branchSelectionVms[anchor] = vm
        BLog.c(TAG, "acquireOrCreateTailOverlayVm: anchor=$anchor, sugCount=${initialState.options.size}")
        return vm
    }

    /**
     * Matches by inspirationId, unlike clearEnterFrom and findEnterFrom, which match by uuid.
     */
    private fun handleUpdateFeedItemFrom(inspirationId: String, enterFrom: String) {
        BLog.b(TAG, "Update feed with inspirationId: $inspirationId, enterFrom: $enterFrom")
        updateVisibleState {
            val newFeeds = remixDataList.map { feed ->
                if (feed.inspirationId == inspirationId) {
                    feed.copy(params = feed.params.copy(enterFrom = enterFrom))
                } else {
                    feed
                }
            }
            applyParentState(copy(remixDataList = newFeeds))
        }
    }

    /**
     * Returns true only for a nested, non-interactive drama when continue-write is not allowed,
     * the component is Standard, the item is the last one, no next page exists and no branch feeds
     * remain. Every other case returns false.
     */
    private fun canAutoAdvanceToVerticalFeed(current: StoryFeed): Boolean {
        val inspiration = current.inspiration ?: return false
        if (inspiration.isNestDrama() && !inspiration.isInteractDrama()) {
            if (checkContinueWriteGuard(inspiration).canContinueWrite) {
                return false
            }
            if (getCurrentState().continueWriteComponent !is StoryContinueWriteComponent.Standard) {
                return false
            }
            if (getCurrentState().currentPosition < getCurrentState().remixDataList.lastIndex) {
                return false
            }
            if (getCurrentState().hasNextPage) {
                return false
            }
            return StoryHorizontalAuthorVisibility.resolveBranchFeeds(
                current,
                null,
                null,
                getCurrentState().branchSelectionState,
                forkCandidates,
                resolvedForkSelections
            ).isEmpty()
        }
        return false
    }

    /**
     * Derives everything that depends on the list and position. It clamps the position, resolves
     * the visible branch feeds, picks a base component, lets the experiment policy adjust it for
     * the tail, applies suppressions, attaches prefetched data, and maps the result to the branch
     * and tail states.
     */
    fun applyParentState(
        state: StoryHorizontalState,
        candidateFeeds: List<StoryFeed>? = null,
        explicitAnchor: String? = null
    ): StoryHorizontalState {
        // Clamp examples: an empty list or a negative position gives 0; size 3 with position 5
        // gives 2.
        val safeIndex = if (state.remixDataList.isEmpty() || state.currentPosition < 0) {
            0
        } else if (state.currentPosition >= state.remixDataList.size) {
            state.remixDataList.lastIndex
        } else {
            state.currentPosition
        }
        val currentFeed = state.remixDataList.getOrNull(safeIndex)
        // Drama paging wins over remix paging; when neither is present, hasMoreNext is null.
        val hasMoreNext = state.dramaPageState?.hasMoreNext ?: state.inspirationsPageInfo?.hasMore
        val visibleFeeds = StoryHorizontalAuthorVisibility.resolveBranchFeeds(
            currentFeed,
            candidateFeeds,
            explicitAnchor,
            state.branchSelectionState,
            forkCandidates,
            resolvedForkSelections
        )
        val baseComponent = StoryContinueWriteComponentResolver.resolve(
            currentFeed,
            visibleFeeds,
            hasMoreNext,
            state.remixDataList.isNotEmpty() && safeIndex >= state.remixDataList.lastIndex,
            checkContinueWriteGuard(currentFeed?.inspiration).canContinueWrite
        )
        val tailResolution = TheaterCoCreationExperimentPolicy.resolveTailContinuation(
            state.coCreationExperimentSnapshot,
            currentFeed?.inspiration,
            baseComponent
        )
        // Only branch and tail components are suppressible; they are swapped for Standard when
        // their owner is in either suppression set.
        val suppressed = when (val resolved = tailResolution.component) {
            is StoryContinueWriteComponent.BranchSelection ->
                continueWriteSubmitSuppressions.contains(resolved.ownerInspirationId) ||
                    continueWriteOverlaySuppressions.contains(resolved.ownerInspirationId)
            is StoryContinueWriteComponent.TailContinueWrite ->
                continueWriteSubmitSuppressions.contains(resolved.ownerInspirationId) ||
                    continueWriteOverlaySuppressions.contains(resolved.ownerInspirationId)
            is StoryContinueWriteComponent.InteractiveEnding,
            is StoryContinueWriteComponent.Standard -> false
        }
        val component = if (suppressed) StoryContinueWriteComponent.Standard else tailResolution.component
        // This can start prefetch jobs as a side effect, so every recompute with missing data may
        // launch work; the job maps make sure only one prefetch runs per anchor at a time.
        val finalComponent = mountComponentState(component, currentFeed, visibleFeeds)
        return state.copy(
            currentPosition = safeIndex,
            branchSelectionState = StoryContinueWriteLegacyStateMapper.mapToBranchSelectionState(finalComponent, currentFeed, state.branchSelectionState),
            tailContinueState = StoryContinueWriteLegacyStateMapper.mapToTailContinueState(finalComponent, currentFeed),
            continueWriteComponent = finalComponent,
            tailContinueWriteExperimentState = tailResolution.experimentState
        )
    }

    /**
     * A result without an owner is ignored. An empty candidate list clears that owner's
     * candidates, bundle and prefetch job. Otherwise the candidates are stored and a branch
     * prefetch starts, using the owner feed from the result or else from the current list.
     */
    fun cacheForkCandidates(result: TheaterHorizontalFeedResult) {
        val current = result.forkOwnerInspirationId ?: return
        if (result.forkCandidateFeeds.isEmpty()) {
            forkCandidates.remove(current)
            branchToolBundles.remove(current)
            branchPrefetchJobs.remove(current)?.cancel()
            return
        }
        forkCandidates[current] = result.forkCandidateFeeds
        BLog.b(TAG, "cacheForkCandidates: ownerId=$current, count=${result.forkCandidateFeeds.size}")
        val sourceFeed = result.feeds.find { it.inspirationId == current }
            ?: getCurrentState().remixDataList.find { it.inspirationId == current }
        prefetchBranchToolContents(current, sourceFeed, result.forkCandidateFeeds)
    }

    /**
     * Skips when a complete bundle exists or a prefetch is active. It needs an owner context with
     * content and at least one non-blank id among the first three candidates. A bundle is stored
     * as complete whether or not the info loaded, so each anchor gets one attempt until
     * cacheForkCandidates or markCurrentForkSelectionResolved removes the bundle.
     */
    private fun prefetchBranchToolContents(anchor: String, sourceFeed: StoryFeed?, candidateFeeds: List<StoryFeed>) {
        val cachedBundle = branchToolBundles[anchor]
        if (cachedBundle != null && cachedBundle.isComplete) {
            return
        }
        if (branchPrefetchJobs[anchor]?.isActive == true) {
            return
        }
        // isEnd false requests the mid-story branch prompt; the tail prefetch uses isEnd true.
        val ownerContext = getPromptContext(sourceFeed)?.copy(isEnd = false)
        val candidateAnchors = candidateFeeds.take(3).mapNotNull { feed -> feed.inspirationId.takeIf { it.isNotBlank() } }
        if (ownerContext == null || !ownerContext.hasContent() || candidateAnchors.isEmpty()) {
            return
        }
        val job = viewModelScope.launch(Dispatchers.IO) {
            val ownerInfo = loadBranchPromptInfoSafely(anchor, ownerContext, candidateAnchors)
            val bundle = BranchToolPrefetchBundle(ownerInfo, isComplete = true)
            BLog.c(TAG, "prefetchBranchToolContents: ownerId=$anchor, owner=${ownerInfo != null}, iconCount=${ownerInfo?.visualGroup?.icons.orEmpty().size}")
            withContext(Dispatchers.Main) {
                // The map and state are touched only on Main, so they are not mutated from IO
                // threads.
                branchToolBundles[anchor] = bundle
                updateVisibleState { applyParentState(this, candidateFeeds) }
            }
        }
        branchPrefetchJobs[anchor] = job
        // The completion handler runs on success, failure and cancel. The Main hop keeps the map
        // update on the same thread as other writes, and the identity check leaves a newer job for
        // the same anchor in place.
        job.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                if (branchPrefetchJobs[anchor] === job) {
                    branchPrefetchJobs.remove(anchor)
                }
            }
        }
    }

    /**
     * Returns null and logs with the tag when the repository call throws.
     */
    suspend fun loadPromptInfoSafely(tag: String, anchor: String, context: TheaterPromptContext): TheaterPromptInfo? {
        return runCatching {
            promptRepository.fetchPromptInfo(context)
        }.onFailure { e ->
            BLog.d(TAG, "loadPromptInfoSafely failed: tag=$tag, anchor=$anchor, msg=${e.message}")
        }.getOrNull()
    }

    /**
     * Same rule for the branch prompt, which also takes the candidate ids.
     */
    suspend fun loadBranchPromptInfoSafely(anchor: String, context: TheaterPromptContext, candidateAnchors: List<String>): TheaterPromptInfo? {
        return runCatching {
            promptRepository.fetchBranchPromptInfo(context, candidateAnchors)
        }.onFailure { e ->
            BLog.d(TAG, "loadBranchPromptInfoSafely failed: anchor=$anchor, msg=${e.message}")
        }.getOrNull()
    }

    /**
     * Returns null when the list call returns null. Each item and each of its fork items is cached
     * before the response is mapped to a feed result.
     */
    suspend fun loadRelatedDramaData(parentId: String, userLevel: Int): TheaterHorizontalFeedResult? {
        val delayInterval = branchFrequencyDelay(parentId, userLevel)
        val response = InspirationDataFetchService.listRelatedDrama(parentId, candidateLimit, userLevel, delayInterval)
            ?: return null
        response.data?.inspirationList.orEmpty().forEach { item ->
            ChallengeItemProxy.cache(item)
            item.forkInpirationList.orEmpty().forEach { forkItem ->
                ChallengeItemProxy.cache(forkItem)
            }
        }
        return toHorizontalFeedResult(response, parentId, userLevel)
    }

    /**
     * Prefetches tail prompt data once the user is within two items of the end of a list with no
     * next page. With 6 items (last index 5), positions 3 to 5 qualify. It also requires
     * continue-write to be allowed, no unblocked forks and isContinueWriteAllowed to pass.
     */
    private fun prefetchTailToolContentNearEnd() {
        val feeds = getCurrentState().remixDataList
        if (feeds.isEmpty()) {
            return
        }
        if (getCurrentState().hasNextPage) {
            return
        }
        if (getCurrentState().currentPosition < feeds.lastIndex - 2) {
            return
        }
        val lastFeed = feeds.lastOrNull() ?: return
        val inspiration = lastFeed.inspiration ?: return
        if (!checkContinueWriteGuard(inspiration).canContinueWrite) {
            return
        }
        // Uses cached fork candidates, falling back to the feed's own forks, with blocked feeds
        // removed. If any remain, the end shows a branch choice rather than a tail, so no tail
        // prefetch is made.
        val cachedForks = (forkCandidates[lastFeed.inspirationId] ?: StoryHorizontalAuthorVisibility.getForkFeeds(lastFeed))
            ?.let { StoryHorizontalAuthorVisibility.filterBlockedFeeds(it) }
        if (!cachedForks.isNullOrEmpty()) {
            return
        }
        if (!inspiration.isContinueWriteAllowed(false, false)) {
            return
        }
        prefetchTailToolContentIfNeeded(lastFeed)
    }

    /**
     * Combines the deleted-character ids and the current user id in one check that many methods
     * here use.
     */
    private fun checkContinueWriteGuard(inspiration: InspirationItem?): ContinueWriteGuardResult {
        return ContinueWriteGuardHelper.check(inspiration, continueWriteGuardIds, currentUserId)
    }

    /**
     * A null id returns false.
     */
    fun isContinueWriteOverlayMounted(inspirationId: String?): Boolean {
        if (inspirationId == null) {
            return false
        }
        return mountedContinueWriteAnchors.contains(inspirationId)
    }

    fun isContinueWriteSubmitted(inspirationId: String): Boolean = continueWriteSubmitSuppressions.contains(inspirationId)

    fun isContinueWriteOverlaySuppressed(inspirationId: String): Boolean = continueWriteOverlaySuppressions.contains(inspirationId)

    /**
     * Returns the cached overlay view model only while its phase is not Dismissed; a null anchor
     * returns null.
     */
    fun findActiveOverlayVm(anchor: String?): BranchSelectionViewModel? {
        if (anchor == null) {
            return null
        }
        val vm = branchSelectionVms[anchor] ?: return null
        return if (vm.uiState.value.phase != BranchOverlayPhase.Dismissed) vm else null
    }

    /**
     * Narrows findActiveOverlayVm to Branch mode.
     */
    fun findActiveBranchOverlayVm(anchor: String?): BranchSelectionViewModel? {
        val vm = findActiveOverlayVm(anchor) ?: return null
        return if (vm.uiState.value.mode == BranchOverlayMode.Branch) vm else null
    }

    /**
     * Touches only a live Tail-mode view model, giving it freshly resolved commercial text.
     */
    fun refreshTailCommercialText(anchor: String?) {
        if (anchor == null) {
            return
        }
        val vm = branchSelectionVms[anchor] ?: return
        val overlayState = vm.uiState.value
        if (overlayState.mode == BranchOverlayMode.Tail && overlayState.phase != BranchOverlayPhase.Dismissed) {
            vm.updateOverlay(commercialText = StoryCommercialTextResolver.buildText().overlayText)
        }
    }

    /**
     * Removes the first item with the id. The current position moves back by one only when it was
     * after the deleted index: current 3 with 1 deleted gives 2. Deleting the current item keeps
     * the index, which then points at the next item, or is clamped by applyParentState at the end.
     */
    private fun handleDeleteData(inspirationId: String) {
        BLog.b(TAG, "Delete data with inspirationId: $inspirationId")
        val currentFeeds = getCurrentState().remixDataList.toMutableList()
        val index = currentFeeds.indexOfFirst { it.inspirationId == inspirationId }
        if (index >= 0) {
            val deletedFeed = currentFeeds.removeAt(index)
            updateVisibleState {
                applyParentState(
                    copy(
                        remixDataList = currentFeeds,
                        currentPosition = if (currentPosition > index) currentPosition - 1 else currentPosition
                    )
                )
            }
            sendEvent(StoryHorizontalEvent.DeleteEvent(deletedFeed, index, true))
        } else {
            BLog.d(TAG, "Item not found for deletion: $inspirationId")
        }
    }

    /**
     * Marks the anchor resolved and drops everything held for it: fork candidates, bundle,
     * prefetch job and overlay view model. Unlike releaseBranchOverlayVm, it leaves
     * mountedContinueWriteAnchors unchanged.
     */
    fun markCurrentForkSelectionResolved(anchor: String?) {
        if (anchor == null) {
            return
        }
        resolvedForkSelections.add(anchor)
        val removedCache = forkCandidates.remove(anchor)
        if (removedCache != null) {
            BLog.b(TAG, "markCurrentForkSelectionResolved: clear fork cache for $anchor, count=${removedCache.size}")
        }
        branchToolBundles.remove(anchor)
        branchPrefetchJobs.remove(anchor)?.cancel()
        val vm = branchSelectionVms.remove(anchor)
        if (vm != null) {
            BLog.b(TAG, "markCurrentForkSelectionResolved: dispose overlay vm for $anchor")
            // Errors thrown by dismiss are swallowed so the cleanup above is not interrupted.
            runCatching { vm.dismiss() }
        }
    }

    /**
     * Mounts the current component's overlay when playback crosses the threshold, but only for the
     * item at the current position. Standard never mounts. This path does not add to
     * mountedContinueWriteAnchors.
     */
    private fun handleThresholdReached(inspirationId: String) {
        val currentFeed = getCurrentState().remixDataList.getOrNull(getCurrentState().currentPosition)
        if (currentFeed?.inspirationId != inspirationId) {
            BLog.b(TAG, "Skip threshold overlay mount: current=${currentFeed?.inspirationId}, received=$inspirationId")
            return
        }
        val component = getCurrentState().continueWriteComponent
        if (component is StoryContinueWriteComponent.Standard) {
            BLog.b(TAG, "Threshold reached but component=Standard, skip overlay mount")
        } else if (component is StoryContinueWriteComponent.BranchSelection ||
            component is StoryContinueWriteComponent.TailContinueWrite ||
            component is StoryContinueWriteComponent.InteractiveEnding
        ) {
            BLog.c(TAG, "Threshold reached: mount overlay, kind=${component::class.java.simpleName}, id=$inspirationId")
            sendEvent(StoryHorizontalEvent.MountContinueWriteOverlay(component))
        }
    }

    /**
     * Searches the list first. If there is no match, it builds a feed from the parent inspiration
     * when the ids match. An empty or null id returns null.
     */
    private fun findFeedById(inspirationId: String?): StoryFeed? {
        if (inspirationId.isNullOrEmpty()) {
            return null
        }
        return getCurrentState().remixDataList.find { it.inspirationId == inspirationId }
            ?: getCurrentState().parentInspiration?.takeIf { item: InspirationItem -> item.inspirationID == inspirationId }?.let { inspiration: InspirationItem ->
                val initParams = FeedInitParams(selectedId = inspirationId)
                StoryFeed(inspirationId, inspiration, initParams)
            }
    }

    /**
     * Decides what follows the end of playback, in this order: skip while seeking or when the id
     * is stale; let the overlay handle a pending selection; pause while waiting for a branch; play
     * the next loaded item; at the real end, advance vertically or show a toast; otherwise wait
     * for the next page.
     */
    private fun handleCurrentPlaybackCompleted(inspirationId: String) {
        if (getCurrentState().isSeeking) {
            BLog.b(TAG, "Skip auto play: user is seeking")
            return
        }
        val currentFeed = getCurrentState().remixDataList.getOrNull(getCurrentState().currentPosition) ?: return
        if (currentFeed.inspirationId != inspirationId) {
            BLog.b(TAG, "Skip auto play: current=$inspirationId, selected=${currentFeed.inspirationId}")
            return
        }
        val overlayVm = branchSelectionVms[currentFeed.inspirationId]
        if (overlayVm != null) {
            // Read before the intent is sent, since MarkPlaybackCompleted may change the overlay
            // state.
            val hasPendingSelection = overlayVm.uiState.value.pendingSelectedIndex != null
            overlayVm.handleIntent(BranchSelectionIntent.MarkPlaybackCompleted)
            if (hasPendingSelection) {
                BLog.c(TAG, "Playback completed: pending selection flushed, anchor=${currentFeed.inspirationId}")
                return
            }
        }
        if (getCurrentState().isWaitingBranch()) {
            BLog.b(TAG, "Pause auto play: waiting for branch selection")
            updateVisibleState { copy(pendingAutoPlayAfterLoad = false) }
            sendEvent(StoryHorizontalEvent.ShowAutoPlayFinishedToast(currentFeed.inspirationId))
            return
        }
        // With 5 items at position 2, nextIndex 3 is in range and auto-play moves to it.
        val nextIndex = getCurrentState().currentPosition + 1
        if (nextIndex < getCurrentState().remixDataList.size) {
            updateVisibleState { copy(pendingAutoPlayAfterLoad = false) }
            sendEvent(StoryHorizontalEvent.AutoPlayNextItem(nextIndex))
            return
        }
        if (!getCurrentState().isNextLoading && !getCurrentState().hasNextPage) {
            updateVisibleState { copy(pendingAutoPlayAfterLoad = false) }
            // The experiment policy can hide the tail; the feed then moves on vertically without
            // running the other checks.
            if (TheaterCoCreationExperimentPolicy.shouldHideTail(getCurrentState(), currentFeed)) {
                sendEvent(StoryHorizontalEvent.AutoPlayNextVerticalFeed)
                return
            }
            if (canAutoAdvanceToVerticalFeed(currentFeed)) {
                sendEvent(StoryHorizontalEvent.AutoPlayNextVerticalFeed)
                return
            }
            sendEvent(StoryHorizontalEvent.ShowAutoPlayFinishedToast(currentFeed.inspirationId))
            return
        }
        // Here either a load is running or more pages exist. The flag is set in both cases, and a
        // load starts only when none is running; the remix load path flushes the flag when it
        // finishes.
        val shouldLoadMore = !getCurrentState().isNextLoading && getCurrentState().hasNextPage
        updateVisibleState { copy(pendingAutoPlayAfterLoad = true) }
        if (shouldLoadMore) {
            handleLoadMore(false)
        }
    }

    /**
     * Matches by uuid and rebuilds from getCurrentState() inside the reducer rather than from the
     * receiver.
     */
    fun clearEnterFrom(id: String) {
        updateVisibleState {
            val updatedFeeds = getCurrentState().remixDataList.map { feed ->
                if (feed.uuid == id) {
                    feed.copy(params = feed.params.copy(enterFrom = null))
                } else {
                    feed
                }
            }
            copy(remixDataList = updatedFeeds)
        }
    }

    /**
     * Mounts the continue-write overlay on demand. An unknown id falls back to the current
     * position and is then rejected by the id check. Only the last item qualifies, and only when
     * it owns the current component. On success the anchor is recorded as mounted.
     */
    fun mountManualOverlay(inspirationId: String? = null): Boolean {
        val targetIndex = inspirationId?.let { id ->
            getCurrentState().remixDataList.indexOfFirst { it.inspirationId == id }.takeIf { it >= 0 } ?: getCurrentState().currentPosition
        } ?: getCurrentState().currentPosition
        val currentFeed = getCurrentState().remixDataList.getOrNull(targetIndex) ?: return false
        if (!(inspirationId == null || currentFeed.inspirationId == inspirationId)) {
            BLog.b(TAG, "Skip manual overlay mount: current=${currentFeed.inspirationId}, received=$inspirationId")
            return false
        }
        if (targetIndex < getCurrentState().remixDataList.size - 1) {
            BLog.b(TAG, "Skip manual overlay mount: position=$targetIndex, last=${getCurrentState().remixDataList.size - 1}")
            return false
        }
        val component = getCurrentState().continueWriteComponent
        val ownerId = when (component) {
            is StoryContinueWriteComponent.BranchSelection -> component.ownerInspirationId
            is StoryContinueWriteComponent.TailContinueWrite -> component.ownerInspirationId
            is StoryContinueWriteComponent.InteractiveEnding -> component.ownerInspirationId
            is StoryContinueWriteComponent.Standard -> null
        }
        if (ownerId != currentFeed.inspirationId) {
            BLog.b(TAG, "Skip manual overlay mount: component=${component::class.java.simpleName}, current=${currentFeed.inspirationId}")
            return false
        }
        BLog.c(TAG, "Manual edge reached: mount continue-write overlay, kind=${component::class.java.simpleName}, id=${currentFeed.inspirationId}")
        mountedContinueWriteAnchors.add(currentFeed.inspirationId)
        sendEvent(StoryHorizontalEvent.MountContinueWriteOverlay(component))
        return true
    }

    /**
     * Ignores the request while that direction is loading. Theater content takes its own path;
     * remix content needs page info that reports more data in the asked direction. The state is
     * marked Loading before the IO request.
     */
    private fun handleLoadMore(isPrev: Boolean) {
        val loadingState = if (isPrev) getCurrentState().prevLoadingState else getCurrentState().nextLoadingState
        if (loadingState.isLoading) {
            BLog.d(TAG, "Cannot load more: isLoading=$isPrev, state=$loadingState")
            return
        }
        if (getCurrentState().isTheaterInspiration) {
            handleTheaterLoadMore(isPrev)
            return
        }
        val currentPageInfo = getCurrentState().inspirationsPageInfo
        if (isPrev && currentPageInfo?.hasPrevMore != true) {
            BLog.d(TAG, "Cannot load more front: hasPrevMore=${currentPageInfo?.hasPrevMore}")
            return
        }
        if (!isPrev && currentPageInfo?.hasMore != true) {
            BLog.d(TAG, "Cannot load more: hasMore=${currentPageInfo?.hasMore}")
            return
        }
        BLog.b(TAG, "Load more data, isFront: $isPrev")
        if (isPrev) {
            updateVisibleState { copy(prevLoadingState = LoadingState.Loading) }
        } else {
            updateVisibleState { copy(nextLoadingState = LoadingState.Loading) }
        }
        launch(Dispatchers.IO) {
            runCatching {
                val parentInspiration = getCurrentState().parentInspiration
                    ?: throw IllegalStateException("Parent inspiration is null")
                val pageInfo = getCurrentState().inspirationsPageInfo
                    ?: throw IllegalStateException("PageInfo is null")
                // The cursor must parse as a Long; otherwise the request is sent without an
                // offset.
                val offset = if (isPrev) pageInfo.prevCursor?.toLongOrNull() else pageInfo.nextCursor?.toLongOrNull()
                val response = InspirationDataFetchService.listRelatedRemix(
                    "feed",
                    pageInfo.pageSize,
                    offset,
                    pageInfo.poolId,
                    parentInspiration.challengeGroupID,
                    if (isPrev) 1 else 0
                )
                val data = response?.data
                data?.inspirationList?.let { inspirationList ->
                    val loadedFeeds = inspirationList.mapNotNull { inspirationItem ->
                        ChallengeItemProxy.cache(inspirationItem)
                        inspirationItem.inspirationID?.let { id ->
                            StoryFeed(id, inspirationItem, FeedInitParams(logId = response.logID ?: "", selectedId = id))
                        }
                    }.toMutableList()
                    // Drops any loaded item whose id is already in the list; the list is read from
                    // the IO thread.
                    loadedFeeds.removeAll { loaded -> getCurrentState().remixDataList.any { it.inspirationId == loaded.inspirationId } }
                    BLog.b(TAG, "LoadedMore<Front: $isPrev>  remix items size ${loadedFeeds.size}")
                    // A previous-page load updates prevCursor and hasPrevMore from the response. A
                    // next-page load updates nextCursor, keeping the old one when the response has
                    // none, and sets hasMore, which is false when missing. The other direction
                    // keeps its old values.
                    val prevCursor = if (isPrev) data.nextOffset?.toString() else pageInfo.prevCursor
                    val nextCursor = if (isPrev) pageInfo.nextCursor else (data.nextOffset?.toString() ?: pageInfo.nextCursor)
                    val hasMore = if (isPrev) pageInfo.hasMore else (data.hasMore ?: false)
                    val hasPrevMore = if (isPrev) (data.hasMore ?: false) else pageInfo.hasPrevMore
                    val poolId = data.inspirationPoolID ?: pageInfo.poolId
                    val newPageInfo = InspirationsPageInfo(prevCursor, nextCursor, hasMore, hasPrevMore, poolId, pageInfo.pageType, pageInfo.pageSize)
                    withContext(Dispatchers.Main) {
                        if (isPrev) {
                            updateVisibleState {
                                applyParentState(copy(remixDataList = loadedFeeds + remixDataList, inspirationsPageInfo = newPageInfo, prevLoadingState = LoadingState.Success))
                            }
                        } else {
                            updateVisibleState {
                                applyParentState(copy(remixDataList = remixDataList + loadedFeeds, inspirationsPageInfo = newPageInfo, nextLoadingState = LoadingState.Success))
                            }
                        }
                        sendEvent(StoryHorizontalEvent.LoadMoreEvent(loadedFeeds, isPrev))
                        if (!isPrev) {
                            dispatchPendingAutoPlayIfNeeded()
                        }
                    }
                } ?: throw IllegalStateException("Response data is null")
            }.onFailure { e ->
                if (e is CancellationException) {
                    throw e
                }
                BLog.a(TAG, "Load more failed", e)
                if (isPrev) {
                    updateVisibleState { copy(prevLoadingState = LoadingState.Error(e)) }
                } else {
                    updateVisibleState { copy(nextLoadingState = LoadingState.Error(e)) }
                }
                sendEvent(StoryHorizontalEvent.LoadError(e))
            }
        }
    }

    /**
     * Theater paging. A next-page load pauses while a branch choice is pending. It loads around an
     * owner feed: the anchor for next pages when set, otherwise the resolved first or last feed.
     * userLevel is 1 for previous pages and 0 for next pages. The state's list is not changed
     * here; the new feeds go out in LoadMoreEvent.
     */
    private fun handleTheaterLoadMore(isPrev: Boolean) {
        if (isPrev && !getCurrentState().hasPrevPage) {
            BLog.d(TAG, "Cannot load more front in theater flow: hasMoreFront=${getCurrentState().hasPrevPage}")
            return
        }
        val anchor = getCurrentState().branchContinuationAnchorId
        val currentFeed = resolveFeedForLoad(isPrev, anchor)
        if (!isPrev && isWaitingForBranchSelection(currentFeed, anchor)) {
            BLog.b(TAG, "Pause next drama load: waiting for branch selection, anchor=${currentFeed?.inspirationId}")
            return
        }
        if (!isPrev && !getCurrentState().hasNextPage) {
            BLog.d(TAG, "Cannot load more next in theater flow: hasMore=${getCurrentState().hasNextPage}")
            return
        }
        BLog.b(TAG, "Load more drama data, isFront: $isPrev")
        if (isPrev) {
            updateVisibleState { copy(prevLoadingState = LoadingState.Loading) }
        } else {
            updateVisibleState { copy(nextLoadingState = LoadingState.Loading) }
        }
        launch(Dispatchers.IO) {
            // For a previous-page load the anchor is ignored and the first feed's id is used.
            val ownerId = anchor.takeUnless { isPrev } ?: currentFeed?.inspirationId
            val result = ownerId?.let { loadRelatedDramaData(it, if (isPrev) 1 else 0) }
            withContext(Dispatchers.Main) {
                // A missing owner id or a null result both end in Error.
                val doneState: LoadingState = if (result != null) LoadingState.Success else LoadingState.Error(IllegalStateException("Drama data is null"))
                if (isPrev) {
                    updateVisibleState { copy(prevLoadingState = doneState) }
                } else {
                    updateVisibleState { copy(nextLoadingState = doneState) }
                }
                if (result != null) {
                    cacheForkCandidates(result)
                    sendEvent(StoryHorizontalEvent.LoadMoreEvent(result.feeds, isPrev))
                }
            }
        }
    }

    /**
     * Previous loads use the first feed. Next loads use the anchor feed, falling back to the last
     * feed when the anchor is absent or not in the list.
     */
    private fun resolveFeedForLoad(isPrev: Boolean, anchor: String?): StoryFeed? {
        if (isPrev) {
            return getCurrentState().remixDataList.firstOrNull()
        }
        if (anchor != null) {
            return getCurrentState().remixDataList.find { it.inspirationId == anchor } ?: getCurrentState().remixDataList.lastOrNull()
        }
        return getCurrentState().remixDataList.lastOrNull()
    }

    fun findEnterFrom(id: String): String? = getCurrentState().remixDataList.find { it.uuid == id }?.params?.enterFrom

    /**
     * Returns a delay only for next-page loads (userLevel 0) of a drama that already showed a
     * branch. The same owner gives 10. Otherwise the delay is 10 minus the forward distance in the
     * list, never below 0. With the last shown owner at index 2 and the current one at index 5,
     * the result is 7. Missing data or a backward distance gives 0.
     */
    private fun branchFrequencyDelay(inspirationId: String, userLevel: Int): Long {
        if (userLevel != 0) {
            return 0L
        }
        val currentFeed = findFeedById(inspirationId) ?: return 0L
        val currentInspiration = currentFeed.inspiration ?: return 0L
        val dramaKey = resolveDramaKey(currentInspiration) ?: return 0L
        val record = branchFrequencyRecords[dramaKey] ?: return 0L
        if (record.lastShownOwnerInspirationId == inspirationId) {
            return 10L
        }
        val currentIndex = getCurrentState().remixDataList.indexOfFirst { it.inspirationId == inspirationId }
        val lastShownIndex = getCurrentState().remixDataList.indexOfFirst { it.inspirationId == record.lastShownOwnerInspirationId }
        if (currentIndex < 0 || lastShownIndex < 0) {
            return 0L
        }
        val distance = currentIndex - lastShownIndex
        if (distance < 0) {
            return 0L
        }
        return maxOf(10 - distance, 0).toLong()
    }

    /**
     * Takes the first non-empty value among the root challenge id, the group id, the father
     * challenge id and the item id, or null when all are empty.
     */
    private fun resolveDramaKey(inspiration: InspirationItem): String? {
        return listOf(
            inspiration.rootChallengeInfo?.challengeID,
            inspiration.challengeGroupID,
            inspiration.fatherChallengeInfo?.challengeID,
            inspiration.inspirationID
        ).firstOrNull { !it.isNullOrEmpty() }
    }

    /**
     * Unmounts and dismisses the anchor's overlay view model. A null anchor does nothing.
     */
    fun releaseBranchOverlayVm(anchor: String?) {
        if (anchor == null) {
            return
        }
        mountedContinueWriteAnchors.remove(anchor)
        val vm = branchSelectionVms.remove(anchor)
        if (vm != null) {
            BLog.b(TAG, "releaseBranchOverlayVm: anchor=$anchor")
            runCatching { vm.dismiss() }
        }
    }

    /**
     * Performs the same steps as releaseBranchOverlayVm; it is called where the next mount should
     * build a new overlay view model.
     */
    fun resetBranchOverlayVm(anchor: String?) {
        if (anchor == null) {
            return
        }
        mountedContinueWriteAnchors.remove(anchor)
        val vm = branchSelectionVms.remove(anchor)
        if (vm != null) {
            BLog.c(TAG, "resetBranchOverlayVm: recreate on next mount, anchor=$anchor")
            runCatching { vm.dismiss() }
        }
    }

    /**
     * Returns true and recomputes derived state only when the anchor was suppressed.
     */
    fun releaseContinueWriteSubmitSuppression(anchor: String): Boolean {
        if (continueWriteSubmitSuppressions.remove(anchor)) {
            BLog.c(TAG, "releaseContinueWriteSubmitSuppression: anchor=$anchor")
            updateVisibleState { applyParentState(this) }
            return true
        }
        return false
    }

    /**
     * Overlay-close counterpart of releaseContinueWriteSubmitSuppression.
     */
    fun releaseContinueWriteOverlaySuppression(anchor: String): Boolean {
        if (continueWriteOverlaySuppressions.remove(anchor)) {
            BLog.c(TAG, "releaseContinueWriteOverlaySuppression: anchor=$anchor")
            updateVisibleState { applyParentState(this) }
            return true
        }
        return false
    }

    /**
     * Replaces the drama's record with this owner; branchFrequencyDelay then measures distances
     * from it.
     */
    fun recordBranchSelectionShown(inspirationId: String?) {
        val currentFeed = findFeedById(inspirationId) ?: return
        val currentInspiration = currentFeed.inspiration ?: return
        val dramaKey = resolveDramaKey(currentInspiration) ?: return
        branchFrequencyRecords[dramaKey] = BranchFrequencyRecord(currentFeed.inspirationId)
        BLog.c(TAG, "recordBranchSelectionShown: dramaKey=$dramaKey, owner=${currentFeed.inspirationId}, interval=10")
    }

    /**
     * Suppresses the overlay for this anchor, releases its view model and recomputes, so the
     * component falls back to Standard.
     */
    private fun suppressContinueWriteOverlay(anchor: String, reason: String) {
        BLog.c(TAG, "suppressContinueWriteOverlay[$reason]: anchor=$anchor")
        continueWriteOverlaySuppressions.add(anchor)
        releaseBranchOverlayVm(anchor)
        updateVisibleState { applyParentState(this) }
    }

    /**
     * Accepts only the current, not-yet-settled request from the same list revision. A target
     * landing at another position clears the request; the not-found result is sent only when the
     * target is gone or the position is out of range. On a match it moves the position there,
     * recomputes, and mounts the branch overlay if the recomputed component belongs to the target.
     */
    private fun handleForcedBranchTargetSettled(position: Int, requestId: Long) {
        val pending = getCurrentState().pendingForcedBranchOverlay ?: return
        if (pending.requestId != requestId || pending.settled) {
            return
        }
        if (pending.sequenceRevision != getCurrentState().horizontalSequenceRevision) {
            updateVisibleState { copy(pendingForcedBranchOverlay = null) }
            return
        }
        val currentFeed = getCurrentState().remixDataList.getOrNull(position)
        if (currentFeed?.inspirationId != pending.targetInspirationId) {
            val targetExists = getCurrentState().remixDataList.any { it.inspirationId == pending.targetInspirationId }
            updateVisibleState { copy(pendingForcedBranchOverlay = null) }
            if (!targetExists || position < 0 || position >= getCurrentState().remixDataList.size) {
                sendEvent(
                    StoryHorizontalEvent.ReturnFromInteractiveEndingResult(
                        returnSequence = requestId,
                        rootInspirationId = pending.targetInspirationId,
                        outcome = InteractiveEndingReturnOutcome.TARGET_NOT_FOUND
                    )
                )
            }
            return
        }
        updateVisibleState {
            applyParentState(
                copy(
                    currentPosition = position,
                    pendingAutoPlayAfterLoad = false,
                    pendingForcedBranchOverlay = pending.copy(settled = true)
                )
            )
        }
        // Read after the recompute above, since moving the position can change the component.
        val component = getCurrentState().continueWriteComponent
        if (component is StoryContinueWriteComponent.BranchSelection && component.ownerInspirationId == pending.targetInspirationId) {
            sendEvent(StoryHorizontalEvent.MountContinueWriteOverlay(component, requestId))
        } else {
            updateVisibleState { copy(pendingForcedBranchOverlay = null) }
        }
    }

    /**
     * Clears the pending overlay only when the request id, settled flag, revision and owner all
     * match, so a late mount from an older request leaves it in place.
     */
    private fun handleForcedBranchOverlayMounted(requestId: Long, ownerInspirationId: String) {
        val pending = getCurrentState().pendingForcedBranchOverlay ?: return
        if (!(pending.requestId == requestId && pending.settled && pending.sequenceRevision == getCurrentState().horizontalSequenceRevision && pending.targetInspirationId == ownerInspirationId)) {
            return
        }
        updateVisibleState { copy(pendingForcedBranchOverlay = null) }
    }

    private fun toHorizontalFeedResult(response: ListRelatedDramaResponse, parentId: String, userLevel: Int): TheaterHorizontalFeedResult {
        return StoryTheaterFeedAdapter.mapHorizontalFeed(response, 1, parentId, candidateLimit)
    }

    /**
     * Starts a return to a branch root. The target is removed from resolvedForkSelections so its
     * branch can be offered again. A pending overlay is recorded with the current revision and a
     * new sequence number, and the UI is asked to scroll to the target. The settle and mount
     * handlers then finish the flow.
     */
    private fun handleReturnFromInteractiveEnding(targetId: String) {
        returnSequence += 1
        val sequence = returnSequence
        val targetIndex = getCurrentState().remixDataList.indexOfFirst { it.inspirationId == targetId }
        if (targetIndex < 0) {
            updateVisibleState { copy(pendingForcedBranchOverlay = null) }
            sendEvent(
                StoryHorizontalEvent.ReturnFromInteractiveEndingResult(
                    returnSequence = sequence,
                    rootInspirationId = targetId,
                    outcome = InteractiveEndingReturnOutcome.TARGET_NOT_FOUND
                )
            )
            return
        }
        resolvedForkSelections.remove(targetId)
        updateVisibleState {
            applyParentState(
                copy(pendingForcedBranchOverlay = PendingForcedBranchOverlay(targetId, horizontalSequenceRevision, sequence))
            )
        }
        sendEvent(
            StoryHorizontalEvent.ReturnFromInteractiveEndingResult(
                returnSequence = sequence,
                rootInspirationId = targetId,
                outcome = InteractiveEndingReturnOutcome.JUMP_DISPATCHED
            )
        )
        sendEvent(StoryHorizontalEvent.ScrollToInteractiveEndingTarget(targetIndex, sequence))
    }

    /**
     * Attaches prefetched data to branch and tail components and starts a prefetch when none is
     * cached; the component is returned with a null payload until the data arrives.
     */
    private fun mountComponentState(component: StoryContinueWriteComponent, currentFeed: StoryFeed?, feeds: List<StoryFeed>): StoryContinueWriteComponent {
        when (val resolved = component) {
            is StoryContinueWriteComponent.BranchSelection -> {
                val bundle = branchToolBundles[resolved.ownerInspirationId]
                if (bundle == null) {
                    prefetchBranchToolContents(resolved.ownerInspirationId, currentFeed, feeds)
                }
                return resolved.copy(prefetch = bundle)
            }
            is StoryContinueWriteComponent.TailContinueWrite -> {
                val promptInfo = tailPromptInfos[resolved.ownerInspirationId]
                if (promptInfo == null) {
                    prefetchTailToolContentIfNeeded(currentFeed)
                }
                return resolved.copy(toolContent = promptInfo)
            }
            is StoryContinueWriteComponent.InteractiveEnding,
            is StoryContinueWriteComponent.Standard -> return resolved
        }
    }

    /**
     * Skips when the data is cached, a job is active, or the tail context is missing or empty. A
     * failed load stores nothing, so a later call can try again.
     */
    private fun prefetchTailToolContentIfNeeded(currentFeed: StoryFeed?) {
        val anchor = currentFeed?.inspirationId ?: return
        if (tailPromptInfos.containsKey(anchor)) {
            return
        }
        if (tailPrefetchJobs[anchor]?.isActive == true) {
            return
        }
        val context = getPromptContext(currentFeed) ?: return
        val tailContext = context.copy(isEnd = true)
        if (!tailContext.hasContent()) {
            return
        }
        val job = viewModelScope.launch(Dispatchers.IO) {
            val promptInfo = loadPromptInfoSafely("tail", anchor, tailContext) ?: return@launch
            BLog.c(TAG, "prefetchTailToolContentIfNeeded: anchor=$anchor, iconCount=${promptInfo.visualGroup?.icons.orEmpty().size}")
            withContext(Dispatchers.Main) {
                tailPromptInfos[anchor] = promptInfo
                updateVisibleState { applyParentState(this) }
            }
        }
        tailPrefetchJobs[anchor] = job
        job.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                if (tailPrefetchJobs[anchor] === job) {
                    tailPrefetchJobs.remove(anchor)
                }
            }
        }
    }

    /**
     * Parses the prompt context from the feed's inspiration payload; a feed with no inspiration
     * gives null.
     */
    private fun getPromptContext(feed: StoryFeed?): TheaterPromptContext? {
        val inspiration = feed?.inspiration ?: return null
        return InspirationTheaterRuntimeParser.parsePayload(inspiration).promptContext
    }

    /**
     * Flushes a queued auto-play after a load. It cancels while a branch is pending, plays the
     * next item when one exists, keeps waiting while more pages are loading or available, and
     * otherwise clears the flag and shows the finished toast.
     */
    fun dispatchPendingAutoPlayIfNeeded() {
        if (!getCurrentState().pendingAutoPlayAfterLoad) {
            return
        }
        if (getCurrentState().isWaitingBranch()) {
            BLog.b(TAG, "Cancel pending auto play: waiting for branch selection")
            updateVisibleState { copy(pendingAutoPlayAfterLoad = false) }
            return
        }
        val nextIndex = getCurrentState().currentPosition + 1
        if (nextIndex < getCurrentState().remixDataList.size) {
            updateVisibleState { copy(pendingAutoPlayAfterLoad = false) }
            sendEvent(StoryHorizontalEvent.AutoPlayNextItem(nextIndex))
        } else if (getCurrentState().isNextLoading || getCurrentState().hasNextPage) {
            BLog.b(TAG, "Wait auto play: next page still loading or has more data")
        } else {
            updateVisibleState { copy(pendingAutoPlayAfterLoad = false) }
            getCurrentState().remixDataList.getOrNull(getCurrentState().currentPosition)?.let { feed ->
                sendEvent(StoryHorizontalEvent.ShowAutoPlayFinishedToast(feed.inspirationId))
            }
        }
    }

    /**
     * Cancels prefetch jobs and dismisses overlay view models, with dismiss errors swallowed, so
     * no per-anchor work or overlay outlives this view model.
     */
    override fun onCleared() {
        super.onCleared()
        branchPrefetchJobs.values.forEach { it.cancel() }
        tailPrefetchJobs.values.forEach { it.cancel() }
        branchPrefetchJobs.clear()
        tailPrefetchJobs.clear()
        branchSelectionVms.values.forEach { vm -> runCatching { vm.dismiss() } }
        branchSelectionVms.clear()
        continueWriteOverlaySuppressions.clear()
        mountedContinueWriteAnchors.clear()
    }

    companion object {
        @JvmField
        val TAG: String = "StoryHorizontalViewModel".withChgPrefix()

        /**
         * Used as the page size for the first remix page and for drama loads, and passed to the
         * drama feed mapper.
         */
        const val candidateLimit = 3
    }
}

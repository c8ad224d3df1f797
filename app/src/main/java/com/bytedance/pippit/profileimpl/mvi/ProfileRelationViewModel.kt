/*
 * Drives a profile's follower and following relation list from MVI intents: it loads and pages the
 * list, keeps each row's follow state in step with a shared follow-state store, and runs follow
 * and unfollow mutations, including ones held back until a login finishes. A refresh is modelled
 * as a visible refresh cycle that waits for two results, the header counts and the list outcome,
 * and commits only when both are present. Three counters (requestVersion, snapshotGeneration,
 * headerRefreshEpoch) are captured by each coroutine and compared on resume, so results from an
 * older request, refresh or header epoch are dropped. Initialize resets all bookkeeping, sets the
 * route request and starts the first refresh.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.toFollowFailureMessage
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileOwnerHeaderRefresher
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The mutable maps, sets and counters below are plain collections. They are written from intent
 * handling and from coroutines in viewModelScope, which resume on the main thread after each
 * withContext(Dispatchers.IO) block.
 */
internal class ProfileRelationViewModel(
    internal val repository: ProfileRepository,
    private val followMutationCoordinator: ProfileFollowMutationCoordinator,
    private val ownerHeaderRefresher: ProfileOwnerHeaderRefresher,
    private val followStateStore: ProfileFollowStateStore,
    private val businessTracking: ProfileBusinessTracking = ProfileBusinessTracking.Noop
) : BaseMviViewModel<ProfileRelationUiState, ProfileRelationIntent, ProfileRelationEvent>() {
    /** The state read as `uiState.value`, handed on to the base's current state. */
    private val uiState = object { val value: ProfileRelationUiState get() = currentState }
    private fun updateUiState(reducer: (ProfileRelationUiState) -> ProfileRelationUiState) = setState { reducer(this) }
    private fun emitUiEvent(event: ProfileRelationEvent) = sendEvent(event)
    /**
     * Raised by initialize, invalidateViewerOperations and refreshForViewerScopeChange. Coroutines
     * capture it and compare it through isSameValue, so results from an earlier session are
     * ignored.
     */
    private var requestVersion = 0
    /**
     * Raised whenever a refresh begins or an empty result is revalidated; page loads and list
     * refreshes carry the value they started with and discard their result if it has moved on.
     */
    private var snapshotGeneration = 0
    /**
     * Header callbacks compare against this so that an observer started for an earlier header
     * request cannot apply counts.
     */
    private var headerRefreshEpoch = 0
    private var visibleRefreshJob: Job? = null
    private var headerRefreshJob: Job? = null
    private var membershipObserverJob: Job? = null
    /**
     * One store-observing job per visible non-self uid, keyed by that uid; syncStoreObservers adds
     * and prunes entries.
     */
    private val observerJobs = mutableMapOf<String, Job>()
    /**
     * A per-target counter raised on each mutation. Only the coroutine holding the latest value
     * applies its result or releases the in-progress flag; for example, a second attempt (2) makes
     * the first (1) a no-op on completion.
     */
    private val followAttemptCounts = mutableMapOf<String, Int>()
    private val actionInProgressIds = mutableSetOf<String>()
    /**
     * Holds the cursors of load-more pages that already succeeded; it is checked before each
     * load-more to skip a repeated cursor.
     */
    private val loadedUserIds = mutableSetOf<String>()
    /**
     * The next three fields describe a follow click waiting on login; pendingFollowUserId also
     * counts as an in-progress target through actionInProgressTargets.
     */
    private var pendingFollowUserId: String? = null
    private var pendingFollowState: ProfileRelationState? = null
    private var pendingFollowAttempt: ProfileFollowMutationAttempt? = null
    private var followLoginCompleted = false
    /**
     * Set when a refresh was skipped because actions were running; releaseFollowAction starts the
     * refresh once actionInProgressIds empties.
     */
    private var listRefreshDeferred = false
    /**
     * Source of cycle revisions; each refresh gets a new one, so callbacks from older cycles fail
     * their revision check.
     */
    private var visibleRefreshSequence = 0
    /**
     * Non-null while a refresh is collecting its header and list results; LoadMore and SelectSort
     * are ignored during that time.
     */
    private var visibleRefreshCycle: ProfileRelationVisibleRefreshCycle? = null
    private val followLoginContinuation = ProfileFollowLoginContinuation()
    private val snapshotLoader = ProfileRelationSnapshotLoader(
        repository = repository,
        followStateStore = followStateStore
    )
    private val refreshListController = ProfileRelationRefreshListController(snapshotLoader)

    override fun createInitialState(): ProfileRelationUiState = ProfileRelationUiState()

    override fun handleIntent(intent: ProfileRelationIntent) {
        when (intent) {
            is ProfileRelationIntent.Initialize -> initialize(intent.request)
            is ProfileRelationIntent.SelectTab -> selectTab(intent.tab)
            ProfileRelationIntent.ToggleSortMenu -> updateUiState(ProfileRelationToggleSortMenu)
            ProfileRelationIntent.DismissSortMenu -> updateUiState(ProfileRelationClearSortMenu)
            is ProfileRelationIntent.SelectSort -> selectSort(intent.order)
            is ProfileRelationIntent.ClickProfile -> openProfile(intent.targetSecUid)
            ProfileRelationIntent.Retry -> retry()
            // Paging is suppressed during a refresh cycle so a page cannot be merged into a list
            // that is about to be replaced.
            ProfileRelationIntent.LoadMore -> if (visibleRefreshCycle == null) loadPage(refresh = false)
            is ProfileRelationIntent.ClickFollow -> clickFollow(intent.targetSecUid)
            is ProfileRelationIntent.FollowLoginCompleted -> handleFollowLoginResult(intent.succeeded)
            is ProfileRelationIntent.ConfirmUnfollow -> updateFollow(intent.targetSecUid, follow = false)
            is ProfileRelationIntent.ViewerScopeChanged -> refreshForViewerScopeChange(intent.viewerSecUid)
            ProfileRelationIntent.RefreshVisibleSnapshot -> refreshVisibleSnapshot()
            // Unlike ViewerScopeChanged, this only clears state and starts no new load.
            ProfileRelationIntent.ViewerChanged -> invalidateViewerOperations()
            ProfileRelationIntent.ClickBack -> emitUiEvent(ProfileRelationEvent.ClosePage)
        }
    }

    private fun refreshVisibleSnapshot() {
        beginVisibleSnapshotRefresh(refreshTabCounts = true)
    }

    /**
     * A failed load-more with rows already shown retries just the next page; any other failure
     * reloads the whole visible snapshot, including tab counts.
     */
    private fun retry() {
        if (uiState.value.loadMoreError && uiState.value.items.isNotEmpty()) {
            loadPage(refresh = false)
        } else {
            beginVisibleSnapshotRefresh(refreshTabCounts = true)
        }
    }

    /**
     * Raising all three counters first makes every coroutine from a previous request discard its
     * result. keepContent=false means the old rows are not kept on screen while loading.
     */
    private fun initialize(request: ProfileRelationRouteRequest) {
        requestVersion += 1
        snapshotGeneration += 1
        headerRefreshEpoch += 1
        resetRelationState()
        updateUiState(ProfileRelationInitialize(request))
        syncSubjectMembershipObserver()
        beginVisibleSnapshotRefresh(refreshTabCounts = true, keepContent = false)
    }

    /**
     * Starts a new visible refresh cycle. When [refreshTabCounts] is set, the header counts are
     * reloaded first; otherwise [headerSnapshotOverride] (or the current counts) is used right away.
     */
    private fun beginVisibleSnapshotRefresh(
        refreshTabCounts: Boolean,
        keepContent: Boolean = true,
        headerSnapshotOverride: ProfileRelationHeaderSnapshot? = null
    ) {
        // A refresh would overwrite rows that have a running or login-pending follow action, so it
        // is postponed and flagged instead.
        if (uiState.value.items.any { actionInProgressTargets.contains(it.uid) }) {
            listRefreshDeferred = true
            return
        }
        listRefreshDeferred = false
        val requestId = ++visibleRefreshSequence
        // A sort waiting on full data wins over the committed order, so the refreshed cycle is
        // built for the order the user chose.
        val refreshSortOrder = uiState.value.pendingSortOrder ?: uiState.value.sortOrder
        // Existing rows are kept on screen only when asked to and when the state already shows
        // content or an empty result.
        val hasRestorableContent = keepContent && isContentOrEmpty(uiState.value)
        // A null headerSnapshot makes the cycle wait for fresh counts; otherwise the override or
        // the current counts satisfy that half of the cycle at once.
        visibleRefreshCycle = ProfileRelationVisibleRefreshCycle(
            revision = requestId,
            tab = uiState.value.selectedTab,
            selectedOrder = refreshSortOrder,
            preservesCommittedSnapshot = hasRestorableContent,
            headerSnapshot = if (refreshTabCounts) null else headerSnapshotOverride ?: uiState.value.toHeaderSnapshot()
        )
        snapshotGeneration += 1
        visibleRefreshJob?.cancel()
        visibleRefreshJob = null
        loadedUserIds.clear()
        // When old rows stay visible their observers keep running until syncStoreObservers prunes
        // them against the new items.
        if (!hasRestorableContent) {
            observerJobs.values.forEach { it.cancel() }
            observerJobs.clear()
        }
        updateUiState(ProfileRelationBeginVisibleSnapshotRefresh(hasRestorableContent))

        // Header sync runs before the list starts because its non-owner path calls
        // applyHeaderSnapshot immediately, and that needs the cycle to exist.
        if (refreshTabCounts) {
            headerRefreshEpoch += 1
            syncOwnerHeaderCounts(requestId)
        }
        startVisibleListRefresh(requestId)
        // Covers the case where the header half is already filled; with no list outcome yet this
        // returns without change.
        evaluateVisibleRefreshCycle()
    }

    /**
     * Starts the list load only if the cycle with this revision is still current for the selected
     * tab.
     */
    private fun startVisibleListRefresh(requestId: Int) {
        val cycle = visibleRefreshCycle
            ?.takeIf { it.revision == requestId && it.tab == uiState.value.selectedTab }
            ?: return
        val request = uiState.value.routeRequest
        val version = requestVersion
        val refreshGeneration = snapshotGeneration
        visibleRefreshJob?.cancel()
        visibleRefreshJob = refreshListController.start(
            viewModelScope,
            request,
            cycle,
            20,
            {
                // The currency check given to the controller: the request version, snapshot
                // generation, tab and cycle revision must all still match those captured here.
                isSameValue(requestVersion, version) &&
                    snapshotGeneration == refreshGeneration &&
                    uiState.value.selectedTab == cycle.tab &&
                    visibleRefreshCycle?.revision == requestId
            },
            { outcome -> applyRefreshOutcome(requestId, outcome) }
        )
    }

    /**
     * Appends or replaces one page. When refresh is false it requests the page after nextCursor
     * and merges it with the existing rows.
     */
    private fun loadPage(refresh: Boolean) {
        val current = uiState.value
        // A load already in progress, or a load-more with nothing left, is a no-op.
        if (current.isLoadingMore || (!refresh && !current.hasMore)) return
        if (refresh) {
            loadedUserIds.clear()
        }
        val version = requestVersion
        val refreshGeneration = snapshotGeneration
        val requestedTab = current.selectedTab
        // A blank or whitespace cursor is treated as null, so a refresh and an empty cursor both
        // request the first page.
        val cursor = if (refresh) null else current.nextCursor?.trim()?.takeIf { it.isNotEmpty() }
        // Without a usable target id there is nothing to fetch, so the page load fails at once.
        val targetSecUid = current.routeRequest.targetSecUid?.trim()?.takeIf { it.isNotEmpty() } ?: run {
            updateUiState(ProfileRelationLoadPageError(refresh))
            return
        }
        // When isCursorNotRequested rejects the cursor against loadedUserIds, no request is made.
        // Sort preparation still continues, so a pending sort is not left waiting.
        if (!refresh && !isCursorNotRequested(cursor, loadedUserIds)) {
            updateUiState(::reduceSkipDuplicateLoadMore)
            continueSortPreparation()
            return
        }
        if (refresh) {
            updateUiState(ProfileRelationLoadPageLoading)
        } else {
            updateUiState(LoadPageStartState)
        }
        // Captured before the fetch and passed as requestGeneration to snapshotRelationAt for each
        // row's store snapshot.
        val startUserId = followStateStore.currentUserId
        viewModelScope.launch {
            try {
                val page = withContext(Dispatchers.IO) {
                    fetchRelationPage(
                        tab = requestedTab,
                        model = this@ProfileRelationViewModel,
                        secUid = targetSecUid,
                        viewerSecUid = cursor
                    )
                }
                // Drops the page if a newer request, a newer refresh or a tab switch happened
                // while it was in flight.
                if (!isSameValue(requestVersion, version) || snapshotGeneration != refreshGeneration || uiState.value.selectedTab != requestedTab) return@launch
                val pageItems = page.users.map { it.toItemUiState(uiState.value.routeRequest.viewerSecUid) }
                // Store relations for non-self rows are gathered so the merge can prefer them over
                // the relation in the fetched page.
                val currentFollowStates = pageItems
                    .filter { it.relationState != ProfileRelationState.SELF }
                    .mapNotNull { currentItem ->
                        val relation = snapshotRelationAt(
                            snapshot = followStateStore.getSnapshotBySecUid(currentItem.uid),
                            requestGeneration = startUserId
                        ) ?: return@mapNotNull null
                        currentItem.uid to relation
                    }
                    .toMap()
                // The cursor is recorded only after a successful fetch, so a failed load-more can
                // retry the same cursor.
                cursor?.let(loadedUserIds::add)
                val mergedItems = mergeRelationItems(
                    existing = uiState.value.items,
                    incoming = pageItems,
                    keepExisting = !refresh,
                    newerStoreRelations = currentFollowStates,
                    dropTrackedStale = isFollowingListMode,
                    actionInProgressTargetSecUids = actionInProgressTargets
                )
                // Whether more pages remain is derived from the returned cursor and flag, checked
                // against the cursors already requested.
                val pageHasMore = needsCursorRequest(
                    targetSecUid = page.nextCursor,
                    addGuard = page.hasMore,
                    cursor = cursor,
                    requestedCursors = loadedUserIds
                )
                // Observers are synced to the merged rows before the state update, so store
                // changes to new rows are picked up.
                syncStoreObservers(mergedItems)
                updateUiState(
                    LoadPageContentState(
                        items = mergedItems,
                        page = page,
                        hasMore = pageHasMore
                    )
                )
                // New rows may now contain the user a login-pending follow targets, and a pending
                // sort may need another page.
                resumePendingFollow()
                continueSortPreparation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures from a stale load are dropped silently; only a current load logs and
                // shows the error state.
                if (isSameValue(requestVersion, version) && snapshotGeneration == refreshGeneration && uiState.value.selectedTab == requestedTab) {
                    BLog.e(TAG, "load relation list failed, tab=$requestedTab", e)
                    updateUiState(ProfileRelationLoadPageError(refresh))
                }
            }
        }
    }

    /**
     * Fills the header half of the cycle only when the revision and tab still match, then tries to
     * commit.
     */
    fun applyHeaderSnapshot(requestId: Int, snapshot: ProfileRelationHeaderSnapshot) {
        visibleRefreshCycle
            ?.takeIf { it.revision == requestId && it.tab == uiState.value.selectedTab }
            ?.also { cycle ->
                visibleRefreshCycle = cycle.copy(headerSnapshot = snapshot)
                evaluateVisibleRefreshCycle()
            }
    }

    /**
     * A matching outcome means the list job has finished, so its handle is cleared before
     * evaluation.
     */
    fun applyRefreshOutcome(requestId: Int, outcome: ProfileRelationRefreshListOutcome) {
        visibleRefreshCycle
            ?.takeIf { it.revision == requestId && it.tab == uiState.value.selectedTab }
            ?.also { cycle ->
                visibleRefreshJob = null
                visibleRefreshCycle = cycle.copy(listOutcome = outcome)
                evaluateVisibleRefreshCycle()
            }
    }

    /**
     * Reselecting the current tab does nothing; a new tab reloads counts and drops the old tab's
     * rows.
     */
    private fun selectTab(tab: ProfileRelationTab) {
        if (uiState.value.selectedTab == tab) return
        ProfileRelationTracking.reportSwitchTab(tab, uiState.value.routeRequest.initialTab)
        updateUiState(SelectTabState(tab))
        beginVisibleSnapshotRefresh(refreshTabCounts = true, keepContent = false)
    }

    /**
     * Ignored while a sort is already pending or a refresh is running. If shouldApplySortOrder
     * returns true, the order becomes pending and load-more starts; continueSortPreparation then
     * keeps paging until hasMore is false and applies the order.
     */
    private fun selectSort(order: ProfileRelationSortOrder) {
        val current = uiState.value
        if (current.pendingSortOrder != null || visibleRefreshCycle != null) return
        val restoredOrder = sortOrderForTab(current.selectedTab)
        if (shouldApplySortOrder(current.sortOrder, order, restoredOrder, current.hasMore)) {
            updateUiState(PrepareSortOrderState(order))
            loadPage(refresh = false)
            return
        }
        updateUiState(ApplySortOrderState(order))
    }

    /**
     * Runs one follow or unfollow request for a visible row. It is skipped if one is already
     * running for that target, or if the row's relation does not match the requested direction.
     */
    private fun updateFollow(targetSecUid: String, follow: Boolean) {
        if (targetSecUid in actionInProgressIds) return
        val current = uiState.value.items.firstOrNull { it.uid == targetSecUid } ?: return
        val currentRelation = current.relationState
        if (!matchesFollowDirection(currentRelation, follow)) return
        // The attempt records store state before the mutation so a failure can be resolved against
        // it; a null attempt aborts without marking anything in progress.
        val optimisticAttempt = createFollowMutationAttempt(followStateStore, targetSecUid) ?: return
        val mutationAttemptId = (followAttemptCounts[targetSecUid] ?: 0) + 1
        val version = requestVersion
        followAttemptCounts[targetSecUid] = mutationAttemptId
        actionInProgressIds += targetSecUid
        syncActionInProgressTargets()
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    followMutationCoordinator.applyFollowMutation(
                        secUid = targetSecUid,
                        shouldFollow = follow
                    )
                }
                // Results for a previous request version, or from an attempt that a later one has
                // replaced, are ignored.
                if (!isSameValue(requestVersion, version) || followAttemptCounts[targetSecUid] != mutationAttemptId) return@launch
                val successCompletion = resolveFollowSuccessCompletion(store = followStateStore, result = result)
                val externalSnapshot = successCompletion.externalSnapshot
                // With no external snapshot the returned relation is applied locally and tracked;
                // otherwise the store's snapshot wins.
                if (externalSnapshot == null) {
                    updateItemRelation(targetSecUid, successCompletion.relationState)
                    businessTracking.trackRelationChange(
                        before = currentRelation,
                        after = successCompletion.relationState,
                        toUserId = current.uid,
                        enterFrom = ProfileUserFollowEntry.RELATIONSHIP_PAGE
                    )
                } else {
                    applyFollowStateSnapshot(externalSnapshot)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // On failure the relation is restored from the attempt and the store, and an error
                // is shown only when the completion asks for it.
                if (!isSameValue(requestVersion, version) || followAttemptCounts[targetSecUid] != mutationAttemptId) return@launch
                BLog.e(TAG, "update relation item failed", e)
                val failureCompletion = resolveFollowMutationCompletion(
                    store = followStateStore,
                    attempt = optimisticAttempt,
                    localRelation = currentRelation
                )
                val externalSnapshot = failureCompletion.externalSnapshot
                if (externalSnapshot != null) {
                    applyFollowStateSnapshot(externalSnapshot)
                } else {
                    updateItemRelation(targetSecUid, failureCompletion.relationState)
                }
                if (failureCompletion.shouldShowError) {
                    emitUiEvent(
                        ProfileRelationEvent.ShowError(
                            if (follow) {
                                e.toFollowFailureMessage(getString(2130905929))
                            } else {
                                getString(2130905964)
                            }
                        )
                    )
                }
            } finally {
                // The finally block runs on success, failure and cancellation, but
                // releaseFollowAction ignores attempts that are no longer the latest.
                releaseFollowAction(targetSecUid, mutationAttemptId)
            }
        }
    }

    /**
     * Clears the in-progress mark only for the latest attempt. When that leaves no running
     * actions, it starts the refresh that was deferred.
     */
    private fun releaseFollowAction(targetSecUid: String, mutationAttemptId: Int) {
        if (followAttemptCounts[targetSecUid] != mutationAttemptId) return
        actionInProgressIds -= targetSecUid
        syncActionInProgressTargets()
        if (actionInProgressIds.isEmpty() && listRefreshDeferred) {
            beginVisibleSnapshotRefresh(refreshTabCounts = true)
        }
    }

    /**
     * Emits navigation only for a row still in the list with a non-blank uid, passing its
     * normalized relation.
     */
    private fun openProfile(targetSecUid: String) {
        val item = uiState.value.items.firstOrNull { it.uid == targetSecUid } ?: return
        val normalizedTargetSecUid = item.uid.trim().takeIf { it.isNotEmpty() } ?: return
        emitUiEvent(
            ProfileRelationEvent.OpenProfile(
                targetSecUid = normalizedTargetSecUid,
                relationState = item.relationState.normalizeRelationState()
            )
        )
    }

    /**
     * A follow tap does not mutate right away. It records a pending action and asks for login,
     * then resumes or cancels through handleFollowLoginResult.
     */
    private fun clickFollow(targetSecUid: String) {
        if (targetSecUid in actionInProgressIds) return
        val targetItem = uiState.value.items.firstOrNull { it.uid == targetSecUid } ?: return
        val followAction = followAction(targetItem.relationState) ?: return
        // If the continuation refuses the action, nothing is recorded and no login is requested.
        if (!followLoginContinuation.setPendingAction(targetSecUid, followAction)) return
        pendingFollowUserId = targetSecUid
        pendingFollowState = targetItem.relationState
        // Store state is captured now so that a failed login can restore the relation through the
        // same completion logic as a failed mutation.
        pendingFollowAttempt = createFollowMutationAttempt(followStateStore, targetSecUid)
        followLoginCompleted = false
        syncActionInProgressTargets()
        emitUiEvent(ProfileRelationEvent.RequestFollowLogin)
    }

    /**
     * A login result with no pending action is ignored. Success waits for the target row to be
     * visible before running the action.
     */
    private fun handleFollowLoginResult(succeeded: Boolean) {
        if (!followLoginContinuation.hasPendingAction()) return
        if (succeeded) {
            followLoginCompleted = true
            resumePendingFollow()
        } else {
            completePendingFollow()
        }
    }

    private fun invalidateViewerOperations() {
        snapshotGeneration += 1
        headerRefreshEpoch += 1
        requestVersion += 1
        resetRelationState()
        updateUiState(ProfileRelationInvalidateViewerOperations)
    }

    /**
     * Cancels every job and clears all bookkeeping, but leaves the counters alone; each caller
     * raises them itself.
     */
    private fun resetRelationState() {
        headerRefreshJob?.cancel()
        headerRefreshJob = null
        membershipObserverJob?.cancel()
        membershipObserverJob = null
        observerJobs.values.forEach { it.cancel() }
        observerJobs.clear()
        followAttemptCounts.clear()
        actionInProgressIds.clear()
        loadedUserIds.clear()
        listRefreshDeferred = false
        visibleRefreshCycle = null
        visibleRefreshJob?.cancel()
        visibleRefreshJob = null
        followLoginContinuation.clearPending()
        pendingFollowUserId = null
        pendingFollowState = null
        pendingFollowAttempt = null
        followLoginCompleted = false
    }

    /**
     * Only visitor pages with a non-blank target observe the subject's follow snapshot. drop(1)
     * skips the store's current value, so only later changes update the header state.
     */
    private fun syncSubjectMembershipObserver() {
        membershipObserverJob?.cancel()
        membershipObserverJob = null
        val request = uiState.value.routeRequest
        if (!request.isVisitor) return
        val targetSecUid = request.targetSecUid?.trim().takeIf { !it.isNullOrEmpty() } ?: return
        val version = requestVersion
        membershipObserverJob = viewModelScope.launch {
            followStateStore.observeSnapshot(targetSecUid)
                .drop(1)
                .collectLatest { snapshot ->
                    if (!isSameValue(requestVersion, version) || snapshot == null) return@collectLatest
                    updateUiState { reduceApplySubjectFollowSnapshot(it, snapshot) }
                    evaluateVisibleRefreshCycle()
                }
        }
    }

    /**
     * Commits a refresh only when the cycle matches the selected tab and has both its header
     * counts and its list outcome; otherwise it waits.
     */
    private fun evaluateVisibleRefreshCycle() {
        val cycle = visibleRefreshCycle?.takeIf { it.tab == uiState.value.selectedTab } ?: return
        val headerSnapshot = cycle.headerSnapshot ?: return
        when (val outcome = cycle.listOutcome) {
            ProfileRelationRefreshListOutcome.Failure -> {
                visibleRefreshCycle = null
                visibleRefreshJob = null
                // A failed refresh shows the error state only if no committed content was kept on
                // screen; otherwise the old rows remain.
                if (!cycle.preservesCommittedSnapshot) {
                    updateUiState(ProfileRelationEvaluateRefreshCycleError)
                }
            }
            is ProfileRelationRefreshListOutcome.Success -> {
                val isEmptySnapshot = outcome.snapshot.items.isEmpty() && !outcome.snapshot.hasMore
                val expectedCount = headerSnapshot.getTabCount(cycle.tab)
                // An empty list while the header reports entries gets one more load attempt.
                if (isEmptySnapshot && expectedCount > 0L && !cycle.didRevalidateTerminalEmpty) {
                    visibleRefreshCycle = cycle.copy(
                        listOutcome = null,
                        didRevalidateTerminalEmpty = true
                    )
                    // Raising the generation makes any late result from the first list fetch fail
                    // its currency check.
                    snapshotGeneration += 1
                    startVisibleListRefresh(cycle.revision)
                    return
                }
                // A follow that started while the list loaded would be overwritten by this
                // snapshot, so the commit is dropped and the refresh deferred.
                if (actionInProgressTargets.isNotEmpty()) {
                    listRefreshDeferred = true
                    visibleRefreshCycle = null
                    visibleRefreshJob = null
                    return
                }
                // Relations in the fetched snapshot are overlaid with the store's follow states
                // before the snapshot is committed.
                val snapshot = outcome.snapshot.applyFollowStates(
                    followStateStore = followStateStore,
                    request = uiState.value.routeRequest,
                    tab = cycle.tab
                )
                updateUiState(
                    ProfileRelationEvaluateRefreshCycleApply(
                        cycle = cycle,
                        snapshot = snapshot
                    )
                )
                syncStoreObservers(snapshot.items)
                visibleRefreshCycle = null
                visibleRefreshJob = null
                // Committed rows may now include a login-pending target, so the pending follow is
                // retried.
                resumePendingFollow()
            }
            null -> Unit
        }
    }

    /**
     * Advances a pending sort one page at a time; a load-more error stops it until a retry, and
     * the order is applied once no pages remain.
     */
    private fun continueSortPreparation() {
        val targetSortOrder = uiState.value.pendingSortOrder ?: return
        if (uiState.value.loadMoreError) return
        if (uiState.value.hasMore) {
            loadPage(refresh = false)
        } else {
            updateUiState(ProfileRelationContinueSortPreparation(targetSortOrder))
        }
    }

    /**
     * Runs a login-pending action only after login succeeded and while the target row is in the
     * list; otherwise the action stays pending.
     */
    private fun resumePendingFollow() {
        val pendingUserId = pendingFollowUserId ?: return
        val visibleIds = uiState.value.items.map { it.uid }
        if (!containsVisibleTarget(
                isVisible = followLoginCompleted,
                targetSecUid = pendingUserId,
                visibleTargetSecUids = visibleIds
            )
        ) {
            return
        }
        // The pending fields are cleared before dispatching, so the target leaves
        // actionInProgressTargets and updateFollow can claim it.
        val pendingAction = followLoginContinuation.consumePendingAction(shouldExecute = true)
        followLoginCompleted = false
        pendingFollowUserId = null
        pendingFollowState = null
        pendingFollowAttempt = null
        when (pendingAction) {
            ProfileFollowAction.FOLLOW -> updateFollow(pendingUserId, follow = true)
            ProfileFollowAction.REQUEST_UNFOLLOW_CONFIRMATION -> {
                syncActionInProgressTargets()
                emitUiEvent(ProfileRelationEvent.RequestUnfollowConfirmation(pendingUserId))
            }
            null -> syncActionInProgressTargets()
            else -> Unit
        }
    }

    /**
     * Handles a failed or cancelled login by dropping the pending action and restoring the row,
     * preferring an external store snapshot when the completion provides one.
     */
    private fun completePendingFollow() {
        val pendingUserId = pendingFollowUserId ?: return
        followLoginContinuation.consumePendingAction(shouldExecute = false)
        val pendingState = pendingFollowState ?: ProfileRelationState.UNKNOWN
        val pendingAttempt = pendingFollowAttempt
        followLoginCompleted = false
        pendingFollowUserId = null
        pendingFollowState = null
        pendingFollowAttempt = null
        syncActionInProgressTargets()
        val completion = pendingAttempt?.let {
            resolveFollowMutationCompletion(
                store = followStateStore,
                attempt = it,
                localRelation = pendingState
            )
        }
        completion?.externalSnapshot?.let {
            applyFollowStateSnapshot(it)
            return
        }
        updateItemRelation(pendingUserId, pendingState)
    }

    fun applyFollowStateSnapshot(snapshot: ProfileFollowStateSnapshot) {
        updateItemRelation(
            targetSecUid = snapshot.targetSecUid,
            relationState = snapshot.relationState
        )
    }

    /**
     * In the owner's following tab, a resolved state for which isTrackedRelation() is true removes
     * the row and stops its observer. Everywhere else the row's relation is replaced.
     */
    private fun updateItemRelation(targetSecUid: String, relationState: ProfileRelationState) {
        val resolvedState = resolveRelationForTarget(
            targetSecUid = targetSecUid,
            viewerSecUid = uiState.value.routeRequest.viewerSecUid,
            relationState = relationState
        )
        if (isFollowingListMode && resolvedState.isTrackedRelation()) {
            observerJobs.remove(targetSecUid)?.cancel()
            updateUiState(RemoveRelationItemAction(targetSecUid))
            return
        }
        updateUiState(SetRelationItemAction(targetSecUid, resolvedState))
    }

    private val isFollowingListMode: Boolean
        get() = !uiState.value.routeRequest.isVisitor &&
            uiState.value.selectedTab == ProfileRelationTab.FOLLOWING

    /**
     * Running mutations plus any login-pending target; this union decides deferral and is mirrored
     * into the UI state.
     */
    private val actionInProgressTargets: Set<String>
        get() = actionInProgressIds + listOfNotNull(pendingFollowUserId)

    private fun syncActionInProgressTargets() {
        val targets = actionInProgressTargets
        updateUiState { it.copy(actionInProgressTargetSecUids = targets) }
    }

    /**
     * Resolves the header half of a cycle. Non-owner pages, or owners with a blank id, use the
     * current counts at once; owners observe refreshed counts.
     */
    private fun syncOwnerHeaderCounts(requestId: Int?) {
        headerRefreshJob?.cancel()
        val refreshEpoch = headerRefreshEpoch
        if (!isOwnerRequest(uiState.value.routeRequest)) {
            requestId?.let { applyHeaderSnapshot(it, uiState.value.toHeaderSnapshot()) }
            return
        }
        val ownerSecUid = uiState.value.routeRequest.targetSecUid?.trim()
        if (ownerSecUid.isNullOrEmpty()) {
            requestId?.let { applyHeaderSnapshot(it, uiState.value.toHeaderSnapshot()) }
            return
        }
        // Only the first emission or failure fills the cycle named by requestId; later emissions
        // are treated as live count changes.
        var firstEmission = true
        headerRefreshJob = ownerHeaderRefresher.observe(
            viewModel = this,
            targetSecUid = ownerSecUid,
            refreshOnStart = true,
            observeFollowCount = true,
            onHeader = { header ->
                if (headerRefreshEpoch != refreshEpoch ||
                    !isOwnerRequest(uiState.value.routeRequest)
                ) {
                    // Callbacks from a replaced header epoch, or arriving after the page stopped
                    // being the owner's, do nothing.
                    return@observe
                }
                val snapshot = ProfileRelationHeaderSnapshot(
                    followerCount = header.user.followerCount,
                    followingCount = header.user.followingCount
                )
                val hasVisibleCountChange =
                    uiState.value.followerCount != snapshot.followerCount ||
                        uiState.value.followingCount != snapshot.followingCount
                val screenCycleId = requestId?.takeIf { firstEmission }
                firstEmission = false
                screenCycleId
                    ?.takeIf { requestedId ->
                        visibleRefreshCycle?.revision == requestedId
                    }
                    ?.let { cycleId ->
                        applyHeaderSnapshot(cycleId, snapshot)
                        // The first emission completes the waiting cycle and does not also trigger
                        // a refresh.
                        return@observe
                    }
                if (hasVisibleCountChange) {
                    // A later change, such as follower count 10 becoming 11, starts a refresh that
                    // reuses these counts instead of fetching them again.
                    beginVisibleSnapshotRefresh(
                        refreshTabCounts = false,
                        headerSnapshotOverride = snapshot
                    )
                }
            },
            onFailure = { _ ->
                val screenCycleId = requestId?.takeIf { firstEmission }
                firstEmission = false
                screenCycleId?.let { applyHeaderSnapshot(it, uiState.value.toHeaderSnapshot()) }
            }
        )
    }

    /**
     * Keeps exactly one store observer per non-self row: observers for departed rows are cancelled
     * and new rows get one.
     */
    private fun syncStoreObservers(items: List<ProfileRelationItemUiState>) {
        val visibleTargets = items
            .filter { it.relationState != ProfileRelationState.SELF }
            .map { it.uid }
            .toSet()
        observerJobs.keys
            .filterNot(visibleTargets::contains)
            .forEach { observerJobs.remove(it)?.cancel() }
        val version = requestVersion
        visibleTargets
            .filterNot(observerJobs::containsKey)
            .forEach { targetSecUid ->
                observerJobs[targetSecUid] = viewModelScope.launch {
                    // Unlike the membership observer, this collects the current store value too,
                    // so a row takes the store's relation as soon as it appears.
                    followStateStore.observeSnapshot(targetSecUid).collectLatest { snapshot ->
                        if (!isSameValue(requestVersion, version) || snapshot == null) return@collectLatest
                        updateItemRelation(targetSecUid, snapshot.relationState)
                    }
                }
            }
    }

    /**
     * Clears per-session bookkeeping like resetRelationState, but leaves the current cycle and any
     * login-pending follow for beginVisibleSnapshotRefresh and the pending flow. It then rebuilds
     * state for the new viewer and reloads without keeping rows.
     */
    private fun refreshForViewerScopeChange(viewerSecUid: String?) {
        requestVersion += 1
        headerRefreshEpoch += 1
        headerRefreshJob?.cancel()
        headerRefreshJob = null
        membershipObserverJob?.cancel()
        membershipObserverJob = null
        observerJobs.values.forEach { it.cancel() }
        observerJobs.clear()
        followAttemptCounts.clear()
        actionInProgressIds.clear()
        loadedUserIds.clear()
        listRefreshDeferred = false
        updateUiState { it.reduceViewerScopeChanged(viewerSecUid) }
        syncSubjectMembershipObserver()
        beginVisibleSnapshotRefresh(refreshTabCounts = true, keepContent = false)
    }

    private companion object {
        /**
         * Log tag for load and mutation failures.
         */
        private const val TAG = "ProfileRelationVM"
    }
}

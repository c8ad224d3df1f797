/*
 * Runs a profile page's MVI loop. Each intent enters handleIntent and passes phase-2 navigation,
 * tracking and the commercial-card gate in that order, then goes to header loading, content
 * paging, follow and block changes, or a one-shot event. Each loadProfile increments
 * selectionGeneration and clears the content caches. Header, follow and content coroutines capture
 * that generation and drop their results once a newer load has started. Content pages are cached
 * per ProfileContentCacheKey, and requestCounts acts as a per-key ticket so only the newest
 * request for a key writes its page. Follow changes pass through the login continuation, the
 * mutation coordinator and the shared follow-state store, whose snapshots come back through
 * applyExternalFollowSnapshot; a BLOCKED relation cancels and wipes all content.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.settings.profile.ProfilePhase2Assignment
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileapi.toFollowFailureMessage
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileIdentityUpdateResult
import com.bytedance.pippit.profileimpl.data.ProfileIdentityUpdater
import com.bytedance.pippit.profileimpl.data.ProfileOwnerHeaderRefresher
import com.bytedance.pippit.profileimpl.data.ProfileOwnerPreloadCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Log tag used by every warning and error this view model writes.
 */
private const val TAG = "PippitProfileViewModel"

/**
 * businessTracking defaults to the no-op tracker. commercialCardStateProvider is not stored as a
 * field; only the commercial-card coordinator receives it.
 */
class ProfileViewModel internal constructor(
    private val repository: ProfileRepository,
    private val followMutationCoordinator: ProfileFollowMutationCoordinator,
    private val ownerHeaderRefresher: ProfileOwnerHeaderRefresher,
    private val ownerPreloadCoordinator: ProfileOwnerPreloadCoordinator,
    private val followStateStore: ProfileFollowStateStore,
    private val identityUpdater: ProfileIdentityUpdater,
    commercialCardStateProvider: ProfileCommercialCardStateProvider,
    private val businessTracking: ProfileBusinessTracking = ProfileBusinessTracking.Noop,
) : BaseMviViewModel<ProfileUiState, ProfileIntent, ProfileEvent>() {
    /** The state read as `uiState.value`, handed on to the base's current state. */
    private val uiState = object { val value: ProfileUiState get() = currentState }
    /**
     * Relation the page showed when a follow click started login. completeFollowLogin restores it
     * as followState and then resets it. It stays null while no login-gated follow is pending.
     */
    private var relationState: ProfileRelationState? = null
    /**
     * True while a follow or block action is underway, including the wait for login. Header
     * refreshes check it and skip their write, so a server relation fetched mid-action cannot
     * overwrite the one being applied.
     */
    private var followInFlight = false
    /**
     * Incremented by every loadProfile. Async work records the value at launch and discards its
     * result when the value has changed. For example, a header load started at 3 is ignored once a
     * reload has raised the value to 4.
     */
    private var selectionGeneration = 0
    /**
     * Store attempt recorded at follow click. After login it shows whether the store's snapshot
     * for the author moved on while the user was away.
     */
    private var pendingFollowAttempt: ProfileFollowMutationAttempt? = null
    /**
     * Collection of store snapshots for the current author; observeFollowState replaces it.
     */
    private var followStateJob: Job? = null
    /**
     * Header refresh launched after an external follow mutation. A new follow action or a BLOCKED
     * snapshot cancels it.
     */
    private var followRefreshJob: Job? = null

    /**
     * At most one running page load per cache key; starting a new load for a key cancels the
     * previous one.
     */
    private val contentJobs = mutableMapOf<ProfileContentCacheKey, Job>()
    /**
     * Loaded content per key. Load-more pages are appended to it, with items de-duplicated by id.
     */
    private val contentPages = mutableMapOf<ProfileContentCacheKey, ProfileContentPage>()
    /**
     * Keys with a first-page or load-more request running; checked to avoid launching a duplicate
     * load for the same key.
     */
    private val loadingContentKeys = mutableSetOf<ProfileContentCacheKey>()
    /**
     * Keys with a load-more request running. They are handed to section building as
     * loadingMoreKeys so a footer spinner can be shown.
     */
    private val requestedContentKeys = mutableSetOf<ProfileContentCacheKey>()
    /**
     * Keys whose last load-more failed or had no cursor. Retry resumes paging for the current key
     * when it is in this set.
     */
    private val failedContentKeys = mutableSetOf<ProfileContentCacheKey>()
    /**
     * Per-key ticket. Each load increments the count and captures it, and a result is applied only
     * while the count still matches. bumpRequestCount and clearBlockedContent advance it to
     * invalidate loads already running.
     */
    private val requestCounts = mutableMapOf<ProfileContentCacheKey, Int>()
    /**
     * Subscription returned by the owner header refresher; cancelled at the start of every
     * syncHeaderCounts.
     */
    private var headerCountsJob: Job? = null
    /**
     * Can choose a different work type once first pages arrive (see applyPage). Manual tab or
     * work-type selection resets it.
     */
    private val initialLandingCoordinator = ProfileOwnerInitialLandingCoordinator()
    private val followLoginContinuation = ProfileFollowLoginContinuation()
    private val trackingSession = ProfileBusinessTrackingSession(businessTracking)
    /**
     * Every card state it produces is forwarded both to the tracking session and to the UI state.
     */
    private val commercialCardCoordinator = ProfileCommercialCardCoordinator(
        scope = viewModelScope,
        stateProvider = commercialCardStateProvider,
        onStateChanged = { state ->
            trackingSession.setCommercialCardState(state)
            setState { copy(commercialCardState = state) }
        },
    )
    /**
     * Consumes some intents in handleIntent and reports whether the commercial-card experiment is
     * enabled.
     */
    private val commercialCardExperimentGate = ProfileCommercialCardExperimentGate(
        coordinator = commercialCardCoordinator,
        onResolved = { enabled ->
            setState { copy(isCommercialCardExperimentEnabled = enabled) }
        },
    )
    /**
     * Reads state through a lambda, so each call sees the latest state. setBusy keeps
     * followInFlight and isFollowActionInProgress in step. Its snapshots go through
     * applyExternalFollowSnapshot, like store updates.
     */
    private val blockController = ProfileBlockMutationController(
        scope = viewModelScope,
        repository = repository,
        coordinator = followMutationCoordinator,
        followStateStore = followStateStore,
        currentState = { uiState.value },
        tracking = trackingSession,
        setBusy = { isFollowActionInProgress ->
            followInFlight = isFollowActionInProgress
            setState { copy(isFollowActionInProgress = isFollowActionInProgress) }
        },
        applySnapshot = { snapshot ->
            applyExternalFollowSnapshot(snapshot)
        },
        emitEvent = { event -> sendEvent(event) },
    )
    /**
     * Gets the first look at every intent. It can rewrite state and feed new intents back into
     * handleIntent.
     */
    private val phase2Navigation = ProfilePhase2NavigationController(
        update = { transform -> setState { transform(this) } },
        dispatch = { intent -> handleIntent(intent) },
        tracking = businessTracking,
    )

    /**
     * For the life of the view model, allowAudioOnly follows the latest phase-2 assignment;
     * collectLatest drops an older value still being applied.
     */
    init {
        viewModelScope.launch {
            ProfilePhase2Assignment.assigned.collectLatest { assignment ->
                setState { copy(phase2 = phase2.copy(allowAudioOnly = assignment)) }
            }
        }
    }

    /**
     * Same as handlePersonalHomepageAction, but the interaction snapshot is required.
     */
    fun dispatchBlockAction(action: ProfilePersonalHomepageAction, snapshot: ProfileBlockInteractionSnapshot) =
        handlePersonalHomepageAction(action, snapshot)

    fun handlePersonalHomepageAction(
        action: ProfilePersonalHomepageAction,
        snapshot: ProfileBlockInteractionSnapshot? = null,
        state: ProfileUiState? = null,
    ) {
        // The block intent goes through sendIntent, so it meets the same filtering in handleIntent
        // as intents from the UI.
        sendIntent(blockController.buildBlockInteraction(action, snapshot, state))
    }

    override fun createInitialState(): ProfileUiState {
        return ProfileUiState()
    }

    /**
     * The order of checks matters. Visibility triggers an assignment refresh first. Phase-2
     * navigation may consume the intent before tracking sees it. The commercial-card gate may
     * consume it after tracking. Then the blocked filter runs, and only then the dispatch below.
     */
    override fun handleIntent(uiIntent: ProfileIntent) {
        // The refresh happens before phase-2 navigation gets a chance to consume the intent, so
        // every visible transition triggers it.
        if (uiIntent is ProfileIntent.PageVisibilityChanged && uiIntent.visible) {
            ProfilePhase2Assignment.refresh()
        }
        // An intent handled here is neither tracked nor dispatched below.
        if (phase2Navigation.handle(uiIntent, uiState.value)) {
            return
        }
        trackingSession.onIntent(uiIntent, uiState.value)
        if (commercialCardExperimentGate.handleIntent(uiIntent, uiState.value)) {
            return
        }
        // A blocked profile only reacts to initialization, block handling, back and visibility.
        if (uiState.value.followState == ProfileRelationState.BLOCKED &&
            uiIntent !is ProfileIntent.Initialize &&
            uiIntent !is ProfileIntent.BlockInteraction &&
            uiIntent != ProfileIntent.ClickBack &&
            uiIntent !is ProfileIntent.PageVisibilityChanged
        ) {
            return
        }
        // Some branches below change no state; those intents have still passed through
        // trackingSession.onIntent and the gate above.
        when (uiIntent) {
            is ProfileIntent.SelectPhase2Tab,
            is ProfileIntent.SelectPhase2Work,
            is ProfileIntent.SelectPhase2Asset -> Unit
            is ProfileIntent.BlockInteraction -> blockController.handleBlockInteraction(uiIntent)
            // Acknowledged without any state change in this view model.
            ProfileIntent.ClickMore -> Unit
            ProfileIntent.MoreBecameVisible -> Unit
            is ProfileIntent.Initialize -> loadProfile(uiIntent.request)
            is ProfileIntent.PageVisibilityChanged -> setState { copy(isPageVisible = uiIntent.visible) }
            // If the current tab and work type had a failed load-more, paging resumes from the
            // stored cursor. Otherwise the whole profile reloads from the current route request.
            ProfileIntent.Retry -> {
                if (currentCacheKey() in failedContentKeys) {
                    loadMoreContent()
                } else {
                    loadProfile(uiState.value.routeRequest)
                }
            }
            // Pull-to-refresh reloads every work type of both tabs while cached sections stay on
            // screen, with no loading placeholder.
            ProfileIntent.RefreshContent -> refreshContent(forceRefresh = true, showLoading = false)
            // A manual refresh also sets isManualRefresh, which makes the refreshed header replace
            // the user entirely instead of merging into it.
            ProfileIntent.RefreshHeader -> syncHeaderCounts(forceRefresh = true, isManualRefresh = true)
            ProfileIntent.LoadMore -> loadMoreContent()
            is ProfileIntent.SelectPrimaryTab -> selectPrimaryTab(uiIntent.tab)
            is ProfileIntent.SelectWorkType -> selectWorkType(uiIntent.workType)
            is ProfileIntent.ContentBecameVisible,
            is ProfileIntent.QuickEntryVisible -> Unit
            is ProfileIntent.ClickContent -> {
                // The detail event is built from the clicked item together with the current page
                // state.
                sendEvent(uiIntent.item.toOpenDetailEvent(uiState.value))
            }
            is ProfileIntent.ClickEmptyState -> {
                // An empty-state click only asks the host to open the tab for that work type; no
                // state changes here.
                sendEvent(ProfileEvent.OpenWorkTypeTab(uiIntent.workType))
            }
            ProfileIntent.ClickFollow -> {
                // showUnavailableError returns true after it has posted an error, and the follow
                // is then skipped.
                if (!showUnavailableError(ProfileUnavailableInteraction.FOLLOW)) {
                    handleFollowClick()
                }
            }
            ProfileIntent.ToggleLikeSummary -> {
                // The like summary toggles only when the account's current state allows viewing.
                if (!showUnavailableError(ProfileUnavailableInteraction.VIEW)) {
                    setState { copy(isLikeSummaryVisible = !isLikeSummaryVisible) }
                }
            }
            is ProfileIntent.ClickAuthorLabel -> {
                // Only a NORMAL account whose label list contains the clicked id opens a label; if
                // the list holds duplicate ids, the first match is shown.
                if (uiState.value.user?.accountState == ProfileAccountState.NORMAL &&
                    uiState.value.user?.authorLabels.orEmpty().any { it.labelId == uiIntent.label }
                ) {
                    setState { copy(activeAuthorLabel = user?.authorLabels?.firstOrNull { it.labelId == uiIntent.label }) }
                }
            }
            ProfileIntent.DismissAuthorLabel -> setState { copy(activeAuthorLabel = null) }
            ProfileIntent.ClickFollowers -> {
                if (!showUnavailableError(ProfileUnavailableInteraction.VIEW)) {
                    openRelationList(ProfileRelationTab.FOLLOWERS)
                }
            }
            ProfileIntent.ClickFollowing -> {
                if (!showUnavailableError(ProfileUnavailableInteraction.VIEW)) {
                    openRelationList(ProfileRelationTab.FOLLOWING)
                }
            }
            // No event is sent when the state cannot produce a character-list route request.
            ProfileIntent.ClickCharacters -> {
                uiState.value.toCharacterListRouteRequest()?.let { request ->
                    sendEvent(ProfileEvent.OpenCharacterList(request))
                }
            }
            // Arrives after the user confirms the prompt sent by RequestUnfollowConfirmation.
            ProfileIntent.ConfirmUnfollow -> updateFollow(targetFollow = false)
            is ProfileIntent.FollowLoginCompleted -> completeFollowLogin(uiIntent.isLoggedIn)
            is ProfileIntent.ClickMessages,
            ProfileIntent.ClickNotice -> sendEvent(ProfileEvent.OpenNoticeCenter)
            is ProfileIntent.ClickSettings -> sendEvent(ProfileEvent.OpenSettings)
            is ProfileIntent.ClickQuickEntry -> {
                uiState.value.toOpenQuickEntryEvent(uiIntent)?.let { sendEvent(it) }
            }
            ProfileIntent.ClickCredits -> {
                // Credits open only while the commercial card is visible.
                if (uiState.value.commercialCardState.isVisible()) sendEvent(ProfileEvent.OpenCredits)
            }
            ProfileIntent.ClickCreditsStore -> {
                // No event when the card state cannot produce a store destination.
                uiState.value.commercialCardState.toOpenCreditsStoreEvent()?.let { sendEvent(it) }
            }
            ProfileIntent.ClickCommercialBenefit,
            ProfileIntent.ClickMembership -> {
                // Both intents share one destination, taken from the commercial card state.
                uiState.value.commercialCardState.toOpenMembershipEvent()?.let { sendEvent(it) }
            }
            is ProfileIntent.SyncCommercialState,
            ProfileIntent.RefreshCommercialState -> Unit
            ProfileIntent.ClickBack -> {
                // Back is one of the intents a blocked profile still accepts, so a blocked page
                // can always be closed.
                sendEvent(ProfileEvent.ClosePage)
            }
            is ProfileIntent.ClickIdentityField -> {
                // The editor event depends on the page phase, the user and the field; null means
                // nothing opens.
                toOpenIdentityEditor(
                    uiState.value.phase,
                    uiState.value.user,
                    uiIntent.field,
                )?.let { sendEvent(it) }
            }
            is ProfileIntent.SubmitDescription -> updateDescription(uiIntent.description)
            else -> Unit
        }
    }

    /**
     * Returns false without side effects when the current state has no message for this
     * interaction. Otherwise it posts the localized message and returns true.
     */
    private fun showUnavailableError(interaction: ProfileUnavailableInteraction): Boolean {
        val messageRes = uiState.value.getUnavailableMessageRes(interaction) ?: return false
        sendEvent(ProfileEvent.ShowError(getString(messageRes)))
        return true
    }

    /**
     * Resumes or abandons a follow that was waiting for login. It restores or replaces the
     * relation and busy flags, and then follows, asks for unfollow confirmation, or does nothing.
     */
    private fun completeFollowLogin(isLoggedIn: Boolean) {
        // Returns when no follow was waiting, for example on a duplicate login callback.
        if (!followLoginContinuation.hasPendingAction()) return
        val targetSecUid = uiState.value.routeRequest.targetSecUid.orEmpty()
        // Checked before consuming, because consuming clears what it would match against.
        val hasPendingForTarget = followLoginContinuation.isPendingFor(targetSecUid)
        // The action to carry on with, given the login outcome.
        val resumeAction = followLoginContinuation.consumePendingAction(isLoggedIn)
        // UNKNOWN stands in when no relation was captured at click time.
        val followCompletionState = relationState ?: ProfileRelationState.UNKNOWN
        val pendingAttempt = pendingFollowAttempt
        // Both captures are cleared whatever the outcome, so a later login callback cannot reuse
        // them.
        relationState = null
        pendingFollowAttempt = null
        // The pending follow was for a different author (the page changed during login), so only
        // the busy flags are released.
        if (!hasPendingForTarget) {
            followInFlight = false
            setState { copy(isFollowActionInProgress = false) }
            return
        }
        // Compares the store's current snapshot with the attempt recorded at click time, with the
        // captured relation as the local fallback.
        val followCompletion = pendingAttempt?.let { attempt ->
            resolveFollowMutationCompletion(
                store = followStateStore,
                attempt = attempt,
                localRelation = followCompletionState,
            )
        }
        val followCompletionSnapshot = followCompletion?.externalSnapshot
        // The store holds a newer relation than the one recorded at click time, so that relation
        // wins and nothing is resumed.
        if (followCompletionSnapshot != null) {
            followInFlight = false
            setState { copy(isFollowActionInProgress = false) }
            applyExternalFollowSnapshot(followCompletionSnapshot)
            return
        }
        // The captured relation is restored. The page stays busy only if a follow is about to run.
        setState {
            copy(
                followState = followCompletionState,
                isFollowActionInProgress = resumeAction == ProfileFollowAction.FOLLOW,
            )
        }
        followInFlight = resumeAction == ProfileFollowAction.FOLLOW
        // FOLLOW starts the mutation right away. REQUEST_UNFOLLOW_CONFIRMATION prompts the user,
        // and a confirmation returns later as ConfirmUnfollow.
        when (resumeAction) {
            ProfileFollowAction.FOLLOW -> updateFollow(targetFollow = true)
            ProfileFollowAction.REQUEST_UNFOLLOW_CONFIRMATION -> sendEvent(
                ProfileEvent.RequestUnfollowConfirmation
            )
            else -> Unit
        }
    }

    /**
     * Reloads the author's header on the IO dispatcher and applies it only if, once the load has
     * returned, the request is still current, no follow is running and the page is not blocked.
     */
    suspend fun refreshHeaderAfterFollow(
        targetSecUid: String,
        requestGeneration: Int,
    ) {
        // A blocked page does not refresh its header at all.
        if (uiState.value.followState == ProfileRelationState.BLOCKED) return
        val request = uiState.value.routeRequest
        val authorRelationRead = ProfileAuthorRelationRead(followStateStore)
        try {
            val data = withContext(Dispatchers.IO) {
                repository.loadHeader(
                    request = request,
                    expectedSecUid = targetSecUid,
                )
            }
            // Checked again after the suspension, since a reload, a new follow or a block may have
            // happened during the network call.
            if (!isCurrentRequest(targetSecUid, requestGeneration) || followInFlight ||
                uiState.value.followState == ProfileRelationState.BLOCKED
            ) {
                return
            }
            val relationSnapshot = authorRelationRead.snapshotFromUser(data.user)
            // The relation comes from the store snapshot first, then the server's value unless it
            // is UNKNOWN, then the page's current value. For example, with no snapshot and a
            // server value of UNKNOWN, the current FOLLOWING is kept.
            val followState = relationSnapshot?.relationState
                ?: data.user.relationState.takeIf { it != ProfileRelationState.UNKNOWN }
                ?: uiState.value.followState
            // The refreshed user is combined with the one on screen, with the relation chosen
            // above passed as the stable relation.
            val followedUserState = withStableRelation(
                base = uiState.value.user,
                refreshed = data.user,
                stableRelation = followState,
            )
            val updatedUserState = followedUserState.copy(
                followerCount = relationSnapshot?.followerCount ?: data.user.followerCount,
            )
            setState { copy(user = updatedUserState, followState = followState) }
            // The refresh itself can reveal a block, and then cached content is wiped.
            if (followState == ProfileRelationState.BLOCKED) clearBlockedContent()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can end; any other failure is only logged
            // and the current header stays.
            throw e
        } catch (e: Throwable) {
            BLog.w(TAG, "refresh profile header after follow failed", e)
        }
    }

    /**
     * mutationVersion defaults to the coordinator's current follow-count value, and the refresher
     * uses it as its initial version.
     */
    private fun syncHeaderCounts(
        forceRefresh: Boolean,
        mutationVersion: Long = followMutationCoordinator.followCountFlow.value,
        isManualRefresh: Boolean = false,
    ) {
        // Only one header subscription exists at a time.
        headerCountsJob?.cancel()
        val requestGeneration = selectionGeneration
        // Header counts are kept in sync on the owner's own page, which the owner header refresher serves.
        val canSyncHeader = uiState.value.routeRequest.isOwner
        // A visitor page syncs only on a forced refresh; the owner's page also syncs when not
        // forced.
        if (!forceRefresh && !canSyncHeader) return
        // Without a non-blank resolved secUid there is nothing to observe.
        val secUid = uiState.value.pageIdentity?.secUid
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: return
        // Store generation recorded before observing; a missing snapshot counts as 0. A header is
        // applied later only if the generation is unchanged and no follow is running, so it cannot
        // undo a relation change made in between.
        val snapshotVersion = followStateStore.getSnapshotBySecUid(secUid)?.generation ?: 0L
        // The follower-count flow is observed only on the owner's page, and a forced refresh also
        // fetches immediately.
        headerCountsJob = ownerHeaderRefresher.observe(
            viewModel = this,
            targetSecUid = secUid,
            refreshOnStart = forceRefresh,
            observeFollowCount = canSyncHeader,
            initialVersion = mutationVersion,
            onHeader = { header ->
                val latestVersion = followStateStore.getSnapshotBySecUid(secUid)?.generation ?: 0L
                val matchesRequest = selectionGeneration == requestGeneration &&
                    uiState.value.pageIdentity?.secUid?.trim() == secUid &&
                    isFollowGenerationUnchanged(
                        expected = snapshotVersion,
                        latest = latestVersion,
                        invalidated = followInFlight,
                    )
                if (matchesRequest) {
                    // A manual refresh replaces the user entirely with the fetched one; an
                    // automatic sync merges the header into the current user.
                    setState { copy(user = mergeUserState(user, header.user, replaceEntirely = isManualRefresh)) }
                }
            },
            onFailure = { throwable ->
                BLog.w(TAG, "refresh owner profile counts failed", throwable)
                val matchesRequest = selectionGeneration == requestGeneration &&
                    uiState.value.pageIdentity?.secUid?.trim() == secUid
                if (matchesRequest && shouldClearHeaderCounts(uiState.value.user != null)) {
                    setState { this }
                }
            },
        )
    }

    /**
     * Both sides are trimmed, so whitespace around the secUid does not matter; a null route target
     * never matches.
     */
    fun isCurrentAuthor(targetSecUid: String): Boolean {
        return uiState.value.routeRequest.targetSecUid?.trim() == targetSecUid.trim()
    }

    fun isCurrentRequest(targetSecUid: String, requestGeneration: Int): Boolean {
        // Same author as well as no reload since the request's generation was captured.
        return selectionGeneration == requestGeneration && isCurrentAuthor(targetSecUid)
    }

    /**
     * Applies a follow-state snapshot from the store, the block controller or a follow completion,
     * but only when it concerns the author on screen. It may then wipe content, reload the page,
     * or refresh the header.
     */
    fun applyExternalFollowSnapshot(
        snapshot: ProfileFollowStateSnapshot,
        refresh: Boolean = true,
    ) {
        val targetSecUid = snapshot.targetSecUid
        if (!isCurrentAuthor(targetSecUid)) return
        val currentUser = uiState.value.user
        val wasBlocked = uiState.value.followState == ProfileRelationState.BLOCKED
        setState {
            copy(
                user = currentUser?.copy(
                    relationState = snapshot.relationState,
                    followerCount = snapshot.followerCount ?: currentUser.followerCount,
                ),
                followState = snapshot.relationState,
            )
        }
        // Becoming blocked stops any header refresh and wipes all content.
        if (snapshot.relationState == ProfileRelationState.BLOCKED) {
            followRefreshJob?.cancel()
            followRefreshJob = null
            clearBlockedContent()
            return
        }
        // Leaving BLOCKED needs a full reload, because blocking cleared every content cache.
        if (wasBlocked) {
            // Reload without the route's initial relation so the unblocked state is fetched again.
            loadProfile(
                request = uiState.value.routeRequest.copy(
                    rawParams = uiState.value.routeRequest.rawParams - "initial_relation_state",
                )
            )
            return
        }
        // Only snapshots from a mutation trigger a header refresh. updateFollow passes refresh =
        // false because it refreshes the header itself.
        if (refresh && snapshot.updateSource == ProfileFollowStateUpdateSource.MUTATION) {
            refreshHeaderAfterExternalMutation(targetSecUid)
        }
    }

    /**
     * Reloads every work type of the WORKS tab. It also reloads the LIKED tab unless the page is
     * in the VISITOR phase, where liked content is not shown.
     */
    fun refreshContent(forceRefresh: Boolean, showLoading: Boolean) {
        val state = uiState.value
        contentQueriesFor(
            state.routeRequest,
            ProfilePrimaryTab.WORKS,
            state.pageIdentity?.isOwner,
        ).forEach { query ->
            loadContent(query, forceRefresh, showLoading)
        }
        if (state.phase != ProfilePagePhase.VISITOR) {
            // LIKED queries are built with isOwner = false, so they use isOther = true whatever
            // the page identity says.
            contentQueriesFor(state.routeRequest, ProfilePrimaryTab.LIKED, false).forEach { query ->
                loadContent(query, forceRefresh, showLoading)
            }
        }
    }

    /**
     * Stores a loaded page for its cache key, lets the initial-landing coordinator pick a work
     * type, clears the key's flags and rebuilds the visible sections.
     */
    fun applyPage(
        page: ProfileContentPage,
        cacheKey: ProfileContentCacheKey,
        requestCount: Int,
        isInitial: Boolean,
    ) {
        // The result is dropped if the page is blocked or the key's ticket has moved past this
        // request.
        if (uiState.value.followState == ProfileRelationState.BLOCKED) return
        if (requestCounts[cacheKey] != requestCount) return
        val previousItems = if (isInitial) {
            emptyList()
        } else {
            contentPages[cacheKey]?.items.orEmpty()
        }
        // A first page replaces the old items and a load-more page is appended. Duplicates keep
        // their first position: [a,b] plus [b,c] gives [a,b,c]. The cursor and hasMore always come
        // from the new page.
        val mergedItems = (previousItems + page.items).distinctBy { it.id }
        contentPages[cacheKey] = ProfileContentPage(mergedItems, page.nextCursor, page.hasMore)
        // Once pages arrive, the initial-landing coordinator may name a different work type to
        // land on; null keeps the selection.
        val pendingType = initialLandingCoordinator.onPageLoaded(
            cacheKey.primaryTab,
            cacheKey.workType,
            contentPages.getValue(cacheKey),
        )
        if (pendingType != null) {
            setState { copy(selectedWorkType = pendingType) }
        }
        // All three flags are cleared, so a successful load-more also clears an earlier load-more
        // failure.
        loadingContentKeys.remove(cacheKey)
        requestedContentKeys.remove(cacheKey)
        failedContentKeys.remove(cacheKey)
        applyDisplayForCurrentSelectionIfNeeded()
    }

    /**
     * Handles a failed content load, again only for the current ticket and only when the page is
     * not blocked.
     */
    fun applyContentFailure(
        query: ProfileContentQuery,
        cacheKey: ProfileContentCacheKey,
        requestCount: Int,
        isInitial: Boolean,
    ) {
        if (uiState.value.followState == ProfileRelationState.BLOCKED) return
        if (requestCounts[cacheKey] != requestCount) return
        loadingContentKeys.remove(cacheKey)
        requestedContentKeys.remove(cacheKey)
        // A load-more failure on a key that already has content keeps that content and marks the
        // key for Retry.
        if (!isInitial && cacheKey in contentPages) {
            failedContentKeys.add(cacheKey)
            applyDisplayForCurrentSelectionIfNeeded()
            return
        }
        // A first-page failure changes nothing when the key already has content or is not the
        // current selection.
        if (cacheKey in contentPages || !matchesQuery(query, uiState.value)) return
        val section = buildSections(query).lastOrNull()
        // If the last section of the current selection cannot switch work types, the selection
        // falls back to CHALLENGE.
        val isFolded = section != null && !section.canSwitchWorkType
        setState {
            if (isFolded) copy(selectedWorkType = ProfileWorkType.CHALLENGE) else this
        }
    }

    /**
     * True only when no user is loaded.
     */
    private fun shouldClearHeaderCounts(hasUser: Boolean): Boolean = !hasUser

    /**
     * Builds sections from this view model's cache. Keys with a load-more running act as
     * loading-more, and failed keys act as load-more errors.
     */
    fun buildSections(query: ProfileContentQuery): List<ProfileContentSection> {
        return buildSections(
            query = query,
            targetSecUid = uiState.value.pageIdentity?.secUid,
            contentCache = contentPages,
            loadingMoreKeys = requestedContentKeys,
            loadMoreErrorKeys = failedContentKeys,
        )
    }

    /**
     * Key for the currently selected tab and work type, resolved against the current page
     * identity.
     */
    private fun currentCacheKey(): ProfileContentCacheKey {
        val query = uiState.value.toContentQuery(uiState.value.selectedPrimaryTab)
        return cacheKeyFor(query)
    }

    /**
     * Invalidates a running load for the current selection before the selection changes. It acts
     * only if the key was loading. Its ticket goes from, say, 2 to 3, so the result of request 2
     * is ignored when it arrives.
     */
    private fun bumpRequestCount() {
        val currentKey = currentCacheKey()
        if (!loadingContentKeys.remove(currentKey)) return
        requestedContentKeys.remove(currentKey)
        requestCounts[currentKey] = (requestCounts[currentKey] ?: 0) + 1
    }

    // Following always goes through login first; the action resumes in completeFollowLogin.
    private fun handleFollowClick() {
        val state = uiState.value
        // Ignores taps while an action is running.
        if (state.isFollowActionInProgress) return
        // A route without a non-blank target author cannot be followed.
        val targetSecUid = state.routeRequest.targetSecUid?.takeIf { it.isNotBlank() } ?: return
        // A null action means the current relation offers nothing to do from this tap.
        val action = followAction(state.followState) ?: return
        // Stops here when the login continuation does not accept the pending action.
        if (!followLoginContinuation.setPendingAction(targetSecUid, action)) return
        followRefreshJob?.cancel()
        followRefreshJob = null
        // Store attempt recorded before login, so completeFollowLogin can detect a newer snapshot
        // on return.
        pendingFollowAttempt = createFollowMutationAttempt(
            store = followStateStore,
            targetSecUid = targetSecUid,
        )
        // The page turns busy and the current relation is captured before login is requested;
        // completeFollowLogin undoes or continues from here.
        followInFlight = true
        relationState = state.followState
        setState { copy(isFollowActionInProgress = true) }
        sendEvent(ProfileEvent.RequestFollowLogin)
    }

    /**
     * Rebuilds sections for the current selection and for every primary tab, and writes state only
     * when something differs, so unchanged loads do not emit new state.
     */
    private fun applyDisplayForCurrentSelectionIfNeeded() {
        val state = uiState.value
        val nextSections = buildSections(query = state.toContentQuery(state.selectedPrimaryTab))
        val nextSectionsByTab = ProfilePrimaryTab.entries.associateWith { tab ->
            buildSections(query = state.toContentQuery(tab))
        }
        if (
            nextSections != state.sections ||
            nextSectionsByTab != state.primaryTabSections
        ) {
            setState { copy(sections = nextSections, primaryTabSections = nextSectionsByTab) }
        }
    }

    /**
     * Cancels every content job and wipes all cached pages and flags. Every ticket is advanced
     * rather than cleared, so a result already past the cancellation point still fails its ticket
     * check.
     */
    fun clearBlockedContent() {
        contentJobs.values.forEach { it.cancel() }
        contentJobs.clear()
        requestCounts.keys.toList().forEach { key ->
            requestCounts[key] = (requestCounts[key] ?: 0) + 1
        }
        contentPages.clear()
        loadingContentKeys.clear()
        requestedContentKeys.clear()
        failedContentKeys.clear()
        // The initial-landing coordinator restarts too, so it does not act on pages loaded before
        // the block.
        initialLandingCoordinator.reset()
        setState {
            copy(sections = emptyList(), primaryTabSections = emptyMap())
        }
    }

    /**
     * Loads the next page for the current selection. It runs only when a first page exists, more
     * is available, the key is not already loading and the author is resolved.
     */
    private fun loadMoreContent() {
        val query = ProfileContentQuery.create(
            routeRequest = uiState.value.routeRequest,
            primaryTab = uiState.value.selectedPrimaryTab,
            workType = uiState.value.selectedWorkType,
            isOther = !(uiState.value.pageIdentity?.isOwner ?: uiState.value.routeRequest.isOwner),
        )
        val key = cacheKeyFor(query)
        val page = contentPages[key] ?: return
        val secUid = uiState.value.pageIdentity?.secUid
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: return
        if (!page.hasMore || key in loadingContentKeys) return
        val cursor = page.nextCursor
        // The server reports more content but gives no cursor, so the key is marked failed instead
        // of requesting with an empty cursor.
        if (cursor.isNullOrBlank()) {
            failedContentKeys.add(key)
            applyDisplayForCurrentSelectionIfNeeded()
            return
        }
        // Setting the flags before the display rebuild lets the loading-more footer appear at
        // once.
        loadingContentKeys.add(key)
        requestedContentKeys.add(key)
        failedContentKeys.remove(key)
        val requestCount = (requestCounts[key] ?: 0) + 1
        val requestGeneration = selectionGeneration
        requestCounts[key] = requestCount
        applyDisplayForCurrentSelectionIfNeeded()
        contentJobs.remove(key)?.cancel()
        contentJobs[key] = viewModelScope.launch {
            val result = loadProfileContentPage(repository, query, secUid, cursor)
            // Dropped if the profile was reloaded or the ticket moved on, for example after a tab
            // switch bumped it.
            if (selectionGeneration != requestGeneration || requestCounts[key] != requestCount) return@launch
            result.onSuccess { loadedPage ->
                applyPage(
                    page = loadedPage,
                    cacheKey = key,
                    requestCount = requestCount,
                    isInitial = false,
                )
            }
            result.onFailure { throwable ->
                BLog.e(
                    TAG,
                    "load more failed scene=" + query.scene + ", tab=" + query.primaryTab + ", workType=" + query.workType,
                    throwable,
                )
                applyContentFailure(
                    query = query,
                    cacheKey = key,
                    requestCount = requestCount,
                    isInitial = false,
                )
            }
        }
    }

    private fun openRelationList(selectedTab: ProfileRelationTab) {
        // No event is sent when the state cannot build the relation-list event.
        uiState.value.buildOpenRelationListEvent(
            initialTab = selectedTab,
        )?.let { sendEvent(it) }
    }

    /**
     * The key includes the resolved secUid, so the same query for two authors caches separately,
     * and a key built before the identity resolves differs from one built after.
     */
    private fun cacheKeyFor(query: ProfileContentQuery): ProfileContentCacheKey {
        return ProfileContentCacheKey(
            query = query,
            resolvedTargetSecUid = uiState.value.pageIdentity?.secUid,
        )
    }

    private fun updateDescription(description: String) {
        // Only the owner's page can edit its description.
        if (uiState.value.phase != ProfilePagePhase.OWNER) return
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    identityUpdater.updateIdentity(description = description)
                }
                // Success shows the in-review notice and also re-syncs the header; InReview only
                // shows the notice.
                when (result) {
                    ProfileIdentityUpdateResult.Success -> {
                        sendEvent(ProfileEvent.ShowIdentityUpdateInReview)
                        syncHeaderCounts(forceRefresh = true, isManualRefresh = true)
                    }
                    ProfileIdentityUpdateResult.InReview -> {
                        sendEvent(ProfileEvent.ShowIdentityUpdateInReview)
                    }
                    is ProfileIdentityUpdateResult.Failure -> {
                        // The failure message is derived from the result's code.
                        sendEvent(ProfileEvent.ShowError(getFollowLabel(result.code)))
                    }
                    else -> Unit
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                BLog.e(TAG, "update profile description failed", e)
                // Unexpected errors fall back to a fixed localized message.
                sendEvent(ProfileEvent.ShowError(getString(2130905904)))
            }
        }
    }

    /**
     * Refreshes the header after a mutation reported by the store. Any earlier refresh is
     * cancelled first so two cannot race, and the generation is captured at launch.
     */
    private fun refreshHeaderAfterExternalMutation(targetSecUid: String) {
        followRefreshJob?.cancel()
        val requestGeneration = selectionGeneration
        followRefreshJob = viewModelScope.launch {
            refreshHeaderAfterFollow(
                targetSecUid = targetSecUid,
                requestGeneration = requestGeneration,
            )
        }
    }

    /**
     * A VISITOR page cannot open LIKED, so that choice resolves to WORKS.
     */
    private fun selectPrimaryTab(tab: ProfilePrimaryTab) {
        initialLandingCoordinator.reset()
        val resolvedTab = if (uiState.value.phase == ProfilePagePhase.VISITOR && tab == ProfilePrimaryTab.LIKED) {
            ProfilePrimaryTab.WORKS
        } else {
            tab
        }
        // Runs before the selection changes, so it invalidates the previous tab's running load.
        bumpRequestCount()
        val query = ProfileContentQuery.create(
            routeRequest = uiState.value.routeRequest,
            primaryTab = resolvedTab,
            workType = uiState.value.selectedWorkType,
            isOther = !(uiState.value.pageIdentity?.isOwner ?: uiState.value.routeRequest.isOwner),
        )
        val nextSections = buildSections(query)
        // The new tab shows at once with sections built from the cache; loading then fills in what
        // is missing.
        setState {
            copy(selectedPrimaryTab = resolvedTab, sections = nextSections)
        }
        loadContentForTab(query, forceRefresh = false)
    }

    private fun updateFollow(targetFollow: Boolean) {
        val state = uiState.value
        // Proceeds only when the current relation matches the requested direction, so a double tap
        // or a stale confirmation does nothing.
        if (!matchesFollowDirection(state.followState, targetFollow)) return
        val targetSecUid = state.routeRequest.targetSecUid?.takeIf { it.isNotBlank() } ?: return
        val previousState = state.followState
        val requestGeneration = selectionGeneration
        // A null attempt from the store ends the action before the page turns busy.
        val mutationAttempt = createFollowMutationAttempt(
            store = followStateStore,
            targetSecUid = targetSecUid,
        ) ?: return
        followRefreshJob?.cancel()
        followRefreshJob = null
        followInFlight = true
        setState { copy(isFollowActionInProgress = true) }
        viewModelScope.launch {
            try {
                val updatedState = withContext(Dispatchers.IO) {
                    followMutationCoordinator.applyFollowMutation(
                        secUid = targetSecUid,
                        shouldFollow = targetFollow,
                    )
                }
                // A result for an author who is no longer on screen is dropped without touching
                // state.
                if (!isCurrentRequest(targetSecUid, requestGeneration)) return@launch
                val successCompletion = resolveFollowSuccessCompletion(
                    store = followStateStore,
                    result = updatedState,
                )
                followInFlight = false
                val successSnapshot = successCompletion.externalSnapshot
                // A newer store snapshot wins. The refresh flag is false because the header
                // refresh below covers it.
                if (successSnapshot != null) {
                    setState { copy(isFollowActionInProgress = false) }
                    applyExternalFollowSnapshot(successSnapshot, refresh = false)
                } else {
                    setState {
                        copy(followState = successCompletion.relationState, isFollowActionInProgress = false)
                    }
                    // Only the local path reports a relation change to tracking; a snapshot result
                    // is not tracked here.
                    trackingSession.trackRelationChange(
                        before = previousState,
                        after = successCompletion.relationState,
                        viewerUid = state.user?.uid,
                        enterFrom = ProfileUserFollowEntry.PERSONAL_HOMEPAGE,
                    )
                }
                // The header is reloaded after every completed mutation, to pick up the server's
                // follower count.
                refreshHeaderAfterFollow(
                    targetSecUid = targetSecUid,
                    requestGeneration = requestGeneration,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure for a page that has since changed is dropped silently, without logging
                // or a message.
                if (!isCurrentRequest(targetSecUid, requestGeneration)) return@launch
                BLog.e(TAG, "update follow failed", e)
                // On failure the store snapshot is consulted; without a newer one the relation
                // reverts to what it was before the tap.
                val failureCompletion = resolveFollowMutationCompletion(
                    store = followStateStore,
                    attempt = mutationAttempt,
                    localRelation = previousState,
                )
                followInFlight = false
                val failureSnapshot = failureCompletion.externalSnapshot
                if (failureSnapshot != null) {
                    setState { copy(isFollowActionInProgress = false) }
                    applyExternalFollowSnapshot(failureSnapshot)
                } else {
                    setState {
                        copy(followState = failureCompletion.relationState, isFollowActionInProgress = false)
                    }
                }
                refreshHeaderAfterFollow(
                    targetSecUid = targetSecUid,
                    requestGeneration = requestGeneration,
                )
                // A follow failure uses the message derived from the exception, with a fixed
                // fallback. An unfollow failure always uses a fixed message.
                // The failure is shown only when no newer store snapshot supplied the relation.
                if (failureCompletion.shouldRefreshSnapshot) {
                    sendEvent(
                        ProfileEvent.ShowError(
                            if (targetFollow) {
                                e.toFollowFailureMessage(getString(2130905929))
                            } else {
                                getString(2130905964)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * The previous collection is cancelled even when the new secUid is blank, so a blank id stops
     * observing altogether.
     */
    fun observeFollowState(secUid: String?) {
        followStateJob?.cancel()
        val targetSecUid = secUid?.trim()?.takeIf { it.isNotEmpty() } ?: return
        followStateJob = viewModelScope.launch {
            // collectLatest lets a newer snapshot replace one still being applied.
            followStateStore.observeSnapshot(targetSecUid).collectLatest { snapshot ->
                applyExternalFollowSnapshot(snapshot)
            }
        }
    }

    /**
     * Starts a fresh page load: it resets the caches and tickets, advances the generation, sets
     * the selection from the route, and launches the header and content load.
     */
    private fun loadProfile(request: ProfileRouteRequest) {
        trackingSession.reset()
        contentPages.clear()
        loadingContentKeys.clear()
        requestedContentKeys.clear()
        failedContentKeys.clear()
        requestCounts.clear()
        // Incremented before anything is launched, so every older job now fails its generation
        // check.
        val requestGeneration = ++selectionGeneration
        // Captured now so header syncing later starts from the follow-count version of this load.
        val mutationVersion = followMutationCoordinator.followCountFlow.value
        val targetSecUid = request.targetSecUid?.trim().orEmpty()
        // The route's initial relation is the last fallback if neither store nor server knows the
        // relation.
        val initialRelationState = request.parseInitialRelationState() ?: ProfileRelationState.UNKNOWN
        val authorRelationRead = ProfileAuthorRelationRead(followStateStore)
        followRefreshJob?.cancel()
        // The page stays busy across the reload when a login-gated follow for this author is still
        // waiting.
        followInFlight = followLoginContinuation.isPendingFor(targetSecUid)
        // The captured relation and attempt survive a reload while any login is pending, so
        // completeFollowLogin can still use them.
        if (!followLoginContinuation.hasPendingAction()) {
            relationState = null
            pendingFollowAttempt = null
        }
        // An owner always lands on WORKS; a visitor starts on the route's initial tab.
        val selectedPrimaryTab = if (request.isOwner) {
            ProfilePrimaryTab.WORKS
        } else {
            request.initialTab
        }
        initialLandingCoordinator.resetForTab(request.isOwner, selectedPrimaryTab)
        val selectedWorkType = request.resolveWorkType()
        val query = ProfileContentQuery.create(
            routeRequest = request,
            primaryTab = selectedPrimaryTab,
            workType = selectedWorkType,
        )
        setState {
            copy(
                routeRequest = request,
                selectedPrimaryTab = selectedPrimaryTab,
                selectedWorkType = selectedWorkType,
                isFollowActionInProgress = followInFlight,
            )
        }
        viewModelScope.launch {
            loadProfileData(
                request = request,
                targetSecUid = targetSecUid,
                authorRelationRead = authorRelationRead,
                requestGeneration = requestGeneration,
                mutationVersion = mutationVersion,
                initialRelationState = initialRelationState,
                query = query,
            )
        }
    }

    /**
     * Loads the header on the IO dispatcher, publishes phase, identity, user and relation, starts
     * follow-state observation, and then either wipes content for a block or syncs counts and
     * loads the first tab.
     */
    private suspend fun loadProfileData(
        request: ProfileRouteRequest,
        targetSecUid: String,
        authorRelationRead: ProfileAuthorRelationRead,
        requestGeneration: Int,
        mutationVersion: Long,
        initialRelationState: ProfileRelationState,
        query: ProfileContentQuery,
    ) {
        try {
            val data = withContext(Dispatchers.IO) {
                repository.loadHeader(
                    request = request,
                    expectedSecUid = targetSecUid,
                )
            }
            // A newer loadProfile supersedes this one.
            if (selectionGeneration != requestGeneration) return
            val relationSnapshot = authorRelationRead.snapshotFromUser(data.user)
            // The relation comes from the store snapshot, then the server value unless UNKNOWN,
            // then the route's initial relation.
            val followState = relationSnapshot?.relationState
                ?: data.user.relationState.takeIf { it != ProfileRelationState.UNKNOWN }
                ?: initialRelationState
            val userState = withStableRelation(
                base = uiState.value.user,
                refreshed = data.user,
                stableRelation = followState,
            )
            setState {
                copy(
                    phase = data.phase,
                    pageIdentity = ProfilePageIdentity(
                        pageMode = if (data.phase == ProfilePagePhase.VISITOR) ProfilePageMode.VISITOR else ProfilePageMode.OWNER,
                        secUid = data.user.secUid,
                    ),
                    user = userState,
                    followState = followState,
                )
            }
            // Observation starts before the block check, so a later unblock snapshot can still
            // reach the page.
            observeFollowState(targetSecUid)
            if (followState == ProfileRelationState.BLOCKED) {
                clearBlockedContent()
                return
            }
            // Runs after the identity is set, because both steps need the resolved secUid.
            syncHeaderCounts(forceRefresh = false, mutationVersion = mutationVersion)
            loadContentForTab(query, forceRefresh = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Only the current load may show the network error.
            if (selectionGeneration != requestGeneration) return
            setState { copy(error = ProfileUnavailableReason.NETWORK) }
        }
    }

    private fun selectWorkType(workType: ProfileWorkType) {
        // Resets the landing coordinator and invalidates the old selection's load before
        // switching, as selectPrimaryTab does.
        initialLandingCoordinator.reset()
        bumpRequestCount()
        val query = ProfileContentQuery.create(
            routeRequest = uiState.value.routeRequest,
            primaryTab = uiState.value.selectedPrimaryTab,
            workType = workType,
            isOther = !(uiState.value.pageIdentity?.isOwner ?: uiState.value.routeRequest.isOwner),
        )
        setState { copy(selectedWorkType = workType, sections = buildSections(query)) }
        loadContentForTab(query, forceRefresh = false)
    }

    /**
     * Loads every work type of the query's tab, with the loading placeholder shown for the one on
     * screen.
     */
    private fun loadContentForTab(query: ProfileContentQuery, forceRefresh: Boolean) {
        contentQueriesFor(
            query.routeRequest,
            query.primaryTab,
            uiState.value.pageIdentity?.isOwner,
        ).forEach { tabQuery ->
            loadContent(tabQuery, forceRefresh, showLoading = true)
        }
    }

    private fun applyLoadingIfVisible(query: ProfileContentQuery, showLoading: Boolean) {
        // The placeholder is shown only for the visible query, and only when nothing is cached for
        // it yet.
        val containsKey = contentPages.containsKey(cacheKeyFor(query))
        if (showLoading && !containsKey && matchesQuery(query, uiState.value)) {
            setState { copy(sections = buildSections(query)) }
        }
    }

    /**
     * Loads the first page for one query. It gives up early for an unresolved author, a blocked
     * page or an unavailable phase, reuses cached or running loads unless forced, and otherwise
     * launches a new load under a fresh ticket.
     */
    private fun loadContent(query: ProfileContentQuery, forceRefresh: Boolean, showLoading: Boolean) {
        val secUid = uiState.value.pageIdentity?.secUid
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // Without a resolved author, the visible query's sections are cleared.
        if (secUid == null) {
            if (matchesQuery(query, uiState.value)) {
                setState { copy(sections = emptyList()) }
            }
            return
        }
        if (uiState.value.followState == ProfileRelationState.BLOCKED) return
        // For a phase without content, sections are still built from the cache so the empty or
        // unavailable state shows.
        if (!isPhaseAvailable(uiState.value.phase)) {
            if (matchesQuery(query, uiState.value)) {
                setState { copy(sections = buildSections(query)) }
            }
            return
        }
        val key = cacheKeyFor(query)
        // Cached content is just redisplayed unless the load is forced.
        if (!forceRefresh && key in contentPages) {
            applyDisplayForCurrentSelectionIfNeeded()
            return
        }
        // A load for this key is already running; at most the placeholder is shown.
        if (!forceRefresh && key in loadingContentKeys) {
            applyLoadingIfVisible(query, showLoading)
            return
        }
        loadingContentKeys.add(key)
        requestedContentKeys.remove(key)
        failedContentKeys.remove(key)
        // Forced reloads also take a new ticket, so a forced refresh overrides any load still
        // running for the key.
        val requestCount = (requestCounts[key] ?: 0) + 1
        val requestGeneration = selectionGeneration
        requestCounts[key] = requestCount
        applyLoadingIfVisible(query, showLoading)
        contentJobs.remove(key)?.cancel()
        contentJobs[key] = viewModelScope.launch {
            // A first-page load passes a null cursor.
            val result = loadProfileContentPage(repository, query, secUid, null)
            if (selectionGeneration != requestGeneration || requestCounts[key] != requestCount) return@launch
            result.onSuccess { loadedPage ->
                applyPage(
                    page = loadedPage,
                    cacheKey = key,
                    requestCount = requestCount,
                    isInitial = true,
                )
            }
            result.onFailure { throwable ->
                BLog.e(
                    TAG,
                    "load content failed scene=" + query.scene + ", tab=" + query.primaryTab + ", workType=" + query.workType,
                    throwable,
                )
                applyContentFailure(
                    query = query,
                    cacheKey = key,
                    requestCount = requestCount,
                    isInitial = true,
                )
            }
        }
    }

    // One page of the query's content, loaded off the main thread; cancellation is not turned into a
    // failure.
    private suspend fun loadProfileContentPage(
        repository: ProfileRepository,
        query: ProfileContentQuery,
        secUid: String,
        cursor: String?,
    ): Result<ProfileContentPage> = try {
        Result.success(withContext(Dispatchers.IO) { repository.loadContent(query, secUid, cursor) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // One query per work type of the tab. The owner flag picks the host or other-profile scene;
    // without it the route decides.
    private fun contentQueriesFor(
        routeRequest: ProfileRouteRequest,
        tab: ProfilePrimaryTab,
        isOwner: Boolean?,
    ): List<ProfileContentQuery> = ProfileWorkType.entries.map { workType ->
        if (isOwner == null) {
            ProfileContentQuery.create(routeRequest, tab, workType)
        } else {
            ProfileContentQuery.create(routeRequest, tab, workType, isOther = !isOwner)
        }
    }
}

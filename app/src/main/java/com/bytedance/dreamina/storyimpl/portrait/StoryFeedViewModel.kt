/*
 * Holds the state of one story feed page, turns StoryFeedIntent values into copies of
 * StoryFeedState, and sends StoryFeedEvent values back to the page. An Init intent cancels the
 * previous item's jobs, loads the item from ChallengeItemProxy and watches it for changes. When
 * follow is enabled, it also connects profileFollowBridge so relation snapshots for the author
 * flow into state. Follow, like and post-login follow requests run in coroutines, and each result
 * is applied only if the item or author in state still matches the one the request began with, so
 * a page that has moved on ignores late answers.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.report.business.reporter.profile.UserFollowClickReporter
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorIdentity
import com.bytedance.dreamina.storyimpl.util.MarkDeleteHelper
import com.bytedance.dreamina.storyimpl.util.StoryLynxEventHelper
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.trimmedSecUid
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.utils.coroutine.JobWrapper
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoryFeedViewModel : BaseMviViewModel<StoryFeedState, StoryFeedIntent, StoryFeedEvent>() {

    /**
     * Built with a reference to getProfileApi, so the bridge looks the api up in Broker only when
     * it calls it; declared var so the bridge can be replaced.
     */
    var profileFollowBridge: StoryProfileFollowBridge = StoryProfileFollowBridge(::getProfileApi)
    /**
     * Read once at construction, so a later change to the setting does not reach an existing view
     * model; every follow path returns early when this is false.
     */
    private val followEnabled: Boolean = isFollowEnabled()
    private var dataJob: Job? = null
    /**
     * Pairs the running follow job with the value it requested, so a repeated request for the same
     * value is dropped while that job is still active.
     */
    private var followJob: JobWrapper<Job, Boolean>? = null
    private var likeJob: JobWrapper<Job, Boolean>? = null

    init {
        // Reacts to items that get marked as deleted elsewhere.
        launch {
            // The id is read when each deletion is emitted, so only the item currently held in
            // state is ever marked.
            MarkDeleteHelper.deleteFlow.collect { deletedId ->
                if (deletedId == getItemId()) {
                    setState { copy(markDelete = true) }
                }
            }
        }
    }

    fun initState(): MviUiState = createInitialState()

    override fun createInitialState(): StoryFeedState = StoryFeedState()

    fun dispatchIntent(intent: MviUiIntent) {
        // Unchecked cast: an intent that is not a StoryFeedIntent throws ClassCastException here.
        handleIntent(intent as StoryFeedIntent)
    }

    override fun onCleared() {
        super.onCleared()
        cancelJobs()
    }

    /**
     * True only when the bridge still targets this secUid and the author in state has the same
     * trimmed secUid; checked after suspension points so a result for a former author is dropped.
     */
    fun isCurrentAuthor(targetSecUid: String): Boolean {
        if (!profileFollowBridge.isCurrentTarget(targetSecUid)) {
            return false
        }
        return (currentState() as StoryFeedState).data?.authorInfo?.trimmedSecUid?.trim() == targetSecUid
    }

    /**
     * The wrappers stay in their fields after cancelling, but with their jobs inactive the
     * duplicate-request checks no longer match them.
     */
    private fun cancelJobs() {
        dataJob?.cancel()
        profileFollowBridge.disconnect()
        followJob?.job?.cancel()
        likeJob?.job?.cancel()
    }

    fun isResumed(): Boolean {
        return (currentState() as StoryFeedState).lifecycleState == Lifecycle.State.RESUMED
    }

    fun updateDownloadable(downloadable: Boolean) {
        setState { copy(downloadable = downloadable) }
        sendEvent(StoryFeedEvent.UpdatePublishDownloadableEvent(downloadable))
    }

    fun getProfileApi(): ProfileApi {
        // The cast throws if Broker returns null.
        return Broker.get().with(ProfileApi::class.java).get() as ProfileApi
    }

    fun getAuthorUid(): String {
        // A blank uid gives the same empty result as missing data.
        return (currentState() as StoryFeedState).data?.uid?.takeIf { it.isNotBlank() } ?: ""
    }

    /** [getItemId] as the delegates read it. */
    val feedId: String
        get() = getItemId()

    val inspirationId: String
        get() = getItemId()

    @get:JvmName("itemIdValue")
    val itemId: String
        get() = getItemId()

    fun getItemId(): String {
        return (currentState() as StoryFeedState).data?.inspirationId ?: ""
    }

    /** Emits a feed event on behalf of the video delegate. */
    fun vidEmitEvent(event: StoryFeedEvent) = sendEvent(event)

    fun updateThemeColor(color: Int) {
        setState { copy(themeColor = color) }
    }

    fun getRequestId(): String? {
        return (currentState() as StoryFeedState).initPrams?.requestId
    }

    /** The feed's request id, reported as impression_id. */
    val impressionId: String?
        get() = getRequestId()

    /**
     * Returns without touching state when the proxy has no entry for the id; Init has already
     * cancelled the old jobs by then, so the old data stays but is no longer watched.
     */
    private fun updateData(id: String) {
        val res = ChallengeItemProxy.find(id) ?: return
        val item = res.inspirationItem
        val authorSecUid = item.authorInfo?.trimmedSecUid?.trim().orEmpty()
        // Null when follow is disabled or the author has no secUid, in which case the relation
        // state in state is cleared to null.
        val targetSecUid = authorSecUid.takeIf { followEnabled && it.isNotEmpty() }
        val relationState = targetSecUid?.let(profileFollowBridge::getRelationState)
        BLog.i(TAG, "[updateData] id:$id")
        setState {
            copy(data = item, authorRelationState = relationState)
        }
        // Updates from the proxy apply only while this id is still the current item; the job is
        // cancelled by cancelJobs on the next Init or on clear.
        dataJob = res.onChange(viewModelScope) { updatedItem ->
            if (getItemId() == id) {
                setState { copy(data = updatedItem) }
            }
        }
        if (!followEnabled) {
            return
        }
        // The snapshot callback applies a relation only if its target equals the author in state.
        // If the page switches from author A to author B, a late snapshot for A is dropped.
        profileFollowBridge.connect(
            viewModelScope,
            item.uid.orEmpty(),
            authorSecUid,
            { snapshot ->
                val currentTarget = (currentState() as StoryFeedState)
                    .data?.authorInfo?.trimmedSecUid?.trim()
                if (currentTarget == snapshot.targetSecUid) {
                    setState {
                        copy(
                            authorRelationState = snapshot.relationState,
                            selfFollowAuthor = isFollowingOrMutual(snapshot),
                        )
                    }
                }
            },
            { BLog.i(TAG, "[updateData] relation refreshed, target=$authorSecUid") },
        )
    }

    /**
     * Drops the request when state already has the value, or when a job for the same value is
     * still running. Otherwise it cancels the previous job and launches a new one. Sending true
     * and then false quickly cancels the first job, and the second sets false.
     */
    private fun updateLikeState(hasFavorited: Boolean) {
        if ((currentState() as StoryFeedState).hasFavorited == hasFavorited) {
            return
        }
        val id = (currentState() as StoryFeedState).data?.inspirationId ?: return
        if (likeJob?.data == hasFavorited && likeJob?.job?.isActive == true) {
            return
        }
        likeJob?.job?.cancel()
        likeJob = JobWrapper(
            job = launch {
                // Skips the write if the page switched items before the coroutine ran.
                if (getItemId() == id) {
                    setState { copy(hasFavorited = hasFavorited) }
                }
            },
            data = hasFavorited,
        )
    }

    public override fun handleIntent(uiIntent: StoryFeedIntent) {
        BLog.d(TAG, "[handleIntent] $uiIntent")
        when (uiIntent) {
            is StoryFeedIntent.Init -> {
                // Old watchers and the bridge connection are stopped before the new item connects,
                // so callbacks for the previous item cannot race with it.
                cancelJobs()
                updateData(uiIntent.inspirationId)
                // Set after updateData, so getRequestId still returns the previous request id
                // while updateData runs.
                setState { copy(initPrams = uiIntent.initParams) }
            }

            is StoryFeedIntent.Update -> {
                setState { copy(data = uiIntent.item) }
            }

            is StoryFeedIntent.SetPageSelected -> {
                setState { copy(isSelected = uiIntent.selected) }
            }

            is StoryFeedIntent.SetLandscapeEntryIsVisible -> {
                setState { copy(landscapeEntryVisible = uiIntent.visible) }
            }

            is StoryFeedIntent.UpdateFollowState -> updateFollowState(uiIntent.follow)
            is StoryFeedIntent.ResumeFollowAfterLogin -> resumeFollowAfterLogin(uiIntent.targetSecUid)
            is StoryFeedIntent.UpdateLikeState -> updateLikeState(uiIntent.like)
            is StoryFeedIntent.UpdateChallengeState -> setState {
                copy(challengeState = uiIntent.state)
            }
            is StoryFeedIntent.UpdateCommentCount -> setState {
                copy(theaterCommentCount = uiIntent.count)
            }

            is StoryFeedIntent.UpdateShareState -> updateShareState(uiIntent.channel, uiIntent.success)
            is StoryFeedIntent.SetImmersiveState -> setState {
                copy(immersive = uiIntent.immersive)
            }
            is StoryFeedIntent.UpdateLifecycleState -> {
                setState { copy(lifecycleState = uiIntent.state) }
                if (uiIntent.state == Lifecycle.State.RESUMED && followEnabled) {
                    // Each resume with follow enabled tells the bridge the viewer scope changed;
                    // the completion callback does nothing.
                    profileFollowBridge.onViewerScopeChanged(viewModelScope) { }
                }
            }

            is StoryFeedIntent.UpdateFeedsDescExpandState -> {
                setState { copy(feedsDescIsExpand = uiIntent.expanded) }
                sendEvent(StoryFeedEvent.ExpandFeedDesc(uiIntent.expanded))
            }

            is StoryFeedIntent.UpdateLandscapeInteractive -> {
                setState { copy(landscapeIsInteractive = uiIntent.interactive) }
                sendEvent(StoryFeedEvent.LandscapeInteractiveEvent)
            }

            is StoryFeedIntent.UpdateShowingDialog -> {
                setState { copy(isShowingDialog = uiIntent.showing) }
            }

            is StoryFeedIntent.ClearEnterFrom -> {
                // Keeps the other init params; does nothing when initPrams is null.
                setState { copy(initPrams = initPrams?.copy(enterFrom = null)) }
            }

            is StoryFeedIntent.ClickAnchor -> {
                openAnchorIfVisible(uiIntent.identity)
            }

            else -> {}
        }
    }

    /**
     * Sends OpenAnchor only when the clicked identity matches the anchor in state and the page is
     * selected, resumed, visible and not immersive; any other click is dropped without an event.
     */
    private fun openAnchorIfVisible(identity: StoryFeedAnchorIdentity) {
        val anchorUiModel = (currentState() as StoryFeedState).anchor ?: return
        if (anchorUiModel.action.identity != identity) {
            return
        }
        val currentState = currentState() as StoryFeedState
        if (
            currentState.selected &&
            currentState.lifecycleState == Lifecycle.State.RESUMED &&
            currentState.contentVisible &&
            !currentState.immersive
        ) {
            sendEvent(StoryFeedEvent.OpenAnchor(anchorUiModel.action))
        }
    }

    /**
     * Only a successful share records its channel; a failure leaves the last recorded channel in
     * place.
     */
    private fun updateShareState(channel: String, success: Boolean) {
        launch {
            if (success) {
                setState { copy(lastShareChannel = channel) }
            }
        }
    }

    /**
     * Returns silently when follow is disabled, the target is blank, or the target is not the
     * current author.
     */
    private fun resumeFollowAfterLogin(targetSecUid: String) {
        if (!followEnabled) {
            return
        }
        val normalized = targetSecUid.trim()
        if (normalized.isEmpty()) {
            return
        }
        val currentTarget = (currentState() as StoryFeedState)
            .data?.authorInfo?.trimmedSecUid?.trim()
        if (currentTarget != normalized) {
            return
        }
        val accountService = Broker.get().with(IAccountService::class.java).get() as IAccountService?
        // The logged-in user is the author: there is nothing to follow.
        if (accountService?.getAvatarUrl()?.trim()?.ifEmpty { null } == normalized) {
            return
        }
        launch {
            try {
                // The refresh suspends, so the author is checked again before anything is written.
                val snapshot = profileFollowBridge.refreshCurrentRelation()
                if (!isCurrentAuthor(normalized)) {
                    return@launch
                }
                val relationState = snapshot?.relationState
                // A null snapshot or relation leaves the stored relation unchanged but still goes
                // through toFollowAction.
                relationState?.let {
                    setState { copy(authorRelationState = it) }
                }
                // FOLLOW re-enters updateFollowState(true) with all of its guards. NONE sends a
                // FollowEvent with flags false, true, true. REFRESH_RELATION sends the same event
                // as sendFollowEvent.
                when (toFollowAction(relationState)) {
                    StoryPostLoginFollowAction.FOLLOW -> updateFollowState(true)
                    StoryPostLoginFollowAction.NONE -> {
                        sendEvent(StoryFeedEvent.FollowEvent(false, true, true))
                    }

                    StoryPostLoginFollowAction.REFRESH_RELATION -> sendFollowEvent()
                    else -> {}
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure for an author the page has already left is dropped without an event.
                if (!isCurrentAuthor(normalized)) {
                    return@launch
                }
                BLog.i(TAG, "[resumeFollowAfterLogin] relation refresh failed", e)
                sendFollowEvent()
            }
        }
    }

    fun updateFollowState(follow: Boolean) {
        if (!followEnabled) {
            return
        }
        // Returns when state already matches the request, or when there is no item id or no
        // non-blank author secUid.
        if ((currentState() as StoryFeedState).selfFollowAuthor == follow) {
            return
        }
        val itemId = (currentState() as StoryFeedState).data?.inspirationId ?: return
        val targetSecUid = (currentState() as StoryFeedState).data?.authorInfo?.trimmedSecUid
            ?.trim()?.ifEmpty { null } ?: return
        // Captured before the request so the report can compare the relation before and after the
        // change.
        val previousRelationState = (currentState() as StoryFeedState).authorRelationState
        val followRequestId = (currentState() as StoryFeedState).initPrams?.requestId
        if (followJob?.data == follow && followJob?.job?.isActive == true) {
            return
        }
        // Stops any pending relation refresh so it cannot overwrite state with a relation fetched
        // before this follow change.
        profileFollowBridge.cancelRefresh()
        followJob?.job?.cancel()
        followJob = JobWrapper(
            job = launch {
                try {
                    val targetSnapshot = profileFollowBridge.updateFollow(targetSecUid, follow)
                    val currentTarget = (currentState() as StoryFeedState)
                        .data?.authorInfo?.trimmedSecUid?.trim()
                    // updateFollow suspends, so both the bridge target and the author in state are
                    // checked again before any write.
                    if (
                        !profileFollowBridge.isCurrentTarget(targetSecUid) ||
                        currentTarget != targetSecUid
                    ) {
                        return@launch
                    }
                    // State takes the reconciled snapshot even when it does not confirm the
                    // request, so the UI shows the actual relation.
                    val snapshot = profileFollowBridge.reconcileSnapshot(targetSnapshot)
                    val shouldSelfFollow = isFollowingOrMutual(snapshot)
                    setState {
                        copy(
                            selfFollowAuthor = shouldSelfFollow,
                            authorRelationState = snapshot.relationState,
                        )
                    }
                    // When the relation does not match the request, a failure event carrying the
                    // requested value is sent and nothing is reported.
                    if (!isFollowStateMatching(snapshot, follow)) {
                        BLog.w(
                            TAG,
                            "[updateFollowState] relation not confirmed, requested=$follow, actual=${snapshot.relationState}",
                        )
                        sendEvent(
                            StoryFeedEvent.FollowEvent(
                                follow,
                                false,
                                true,
                                resolveFailureMessage(follow, null, getString(2130905929)),
                            ),
                        )
                        return@launch
                    }
                    // Reached only when the relation confirms the request.
                    reportFollowClick(
                        previousRelationState,
                        snapshot.relationState,
                        targetSecUid,
                        itemId,
                        followRequestId,
                    )
                    sendEvent(StoryFeedEvent.FollowEvent(shouldSelfFollow, true, true))
                    // Lynx is told the same follow value that the page event carries.
                    StoryLynxEventHelper.sendFollowEvent(itemId, shouldSelfFollow)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other error sends a failure event built by resolveFailureMessage from
                    // the exception, with the same string resource as a fallback.
                    BLog.e(TAG, "[updateFollowState] failed, target=$targetSecUid", e)
                    sendEvent(
                        StoryFeedEvent.FollowEvent(
                            follow,
                            false,
                            true,
                            resolveFailureMessage(follow, e, getString(2130905929)),
                        ),
                    )
                }
            },
            data = follow,
        )
    }

    fun reportFollowClick(
        previousRelationState: ProfileRelationState?,
        newRelationState: ProfileRelationState,
        targetSecUid: String,
        itemId: String,
        requestId: String?,
    ) {
        // Reporting is skipped when either relation has no follow flag, the account service is
        // missing, or the reporter cannot be created.
        val followStateBefore = previousRelationState?.toFollowFlag() ?: return
        val followStateAfter = newRelationState.toFollowFlag() ?: return
        // Only the new relation decides the mutual flag.
        val isMutual = newRelationState == ProfileRelationState.MUTUAL
        val accountService = Broker.get().with(IAccountService::class.java).get() as IAccountService? ?: return
        val updateTime = accountService.updateTime.toString()
        val reporter = UserFollowClickReporter.create(
            followStateBefore,
            followStateAfter,
            isMutual,
            updateTime,
            targetSecUid,
            "remix",
            "remix_detail",
            itemId,
            requestId,
        ) ?: return
        reporter.report()
    }

    fun onKeyboardVisible(show: Boolean, actionByKeyboard: Boolean) {
        setState {
            copy(isKeyboardVisible = show, actionByKeyboard = actionByKeyboard)
        }
    }

    /**
     * Sends a FollowEvent with flags true, false, true and the same string resource used as the
     * fallback failure message in updateFollowState.
     */
    fun sendFollowEvent() {
        sendEvent(StoryFeedEvent.FollowEvent(true, false, true, getString(2130905929)))
    }

    companion object {
        @JvmField
        val TAG: String = "StoryFeedViewModel".withChgPrefix()
    }
}

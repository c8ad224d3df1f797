/*
 * Handles block and unblock interactions on a profile page seen by a visitor: it checks each
 * captured interaction against the current viewer and page, sends menu and exposure actions to
 * tracking or UI events, and runs block toggles in a coroutine. Flow goes from
 * buildBlockInteraction, which captures the page state and viewer revision, to
 * handleBlockInteraction, which drops stale intents, and then to toggleBlockState, which applies
 * the mutation or, when it fails, reloads the header to set the relation again. The owner's
 * callbacks supply and update all page state, and setBusy wraps each launched mutation.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import com.mimenix.core.utils.getString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProfileBlockMutationController(
    private val scope: CoroutineScope,
    private val repository: ProfileRepository,
    private val coordinator: ProfileFollowMutationCoordinator,
    private val followStateStore: ProfileFollowStateStore,
    private val currentState: () -> ProfileUiState,
    private val tracking: ProfileBusinessTrackingSession,
    private val setBusy: (Boolean) -> Unit,
    private val applySnapshot: (ProfileFollowStateSnapshot) -> Unit,
    private val emitEvent: (ProfileEvent) -> Unit,
) {
    /**
     * Drops the intent when any of these holds: the viewer changed since capture, the page is
     * still initializing, there is no user, the page is not a visitor page, or the uid or page
     * identity differs from the current state. For example, a snapshot captured for uid 5 while
     * the page now shows uid 7 returns here without tracking anything.
     */
    fun handleBlockInteraction(intent: ProfileIntent.BlockInteraction) {
        val capturedSnapshot = intent.snapshot
        val capturedState = capturedSnapshot.state
        val currentState = currentState()
        if (!followStateStore.isCurrentViewer(capturedSnapshot.viewerScopeRevision) ||
            currentState.phase == ProfilePagePhase.INITIALIZING ||
            capturedState.user == null ||
            capturedState.pageIdentity?.isVisitor() != true ||
            capturedState.user?.uid != currentState.user?.uid ||
            capturedState.pageIdentity != currentState.pageIdentity
        ) {
            return
        }
        // For an action that comes from a menu opened earlier, the menu's own snapshot must also
        // match the viewer revision, uid and page identity. This way a menu left open from another
        // profile cannot act on this one.
        intent.menuOwner?.let { owner ->
            if (owner.viewerScopeRevision != capturedSnapshot.viewerScopeRevision ||
                owner.state.user?.uid != capturedState.user?.uid ||
                owner.state.pageIdentity != capturedState.pageIdentity
            ) {
                return
            }
        }
        when (intent.action) {
            // The snapshot sent with ShowMoreMenu comes back later as menuOwner for the follow-up
            // block or unblock intent.
            ProfilePersonalHomepageAction.CLICK_MORE -> {
                trackBlockInteraction(intent = intent, snapshot = capturedSnapshot)
                emitEvent(
                    ProfileEvent.ShowMoreMenu(
                        isBlocked = capturedState.followState == ProfileRelationState.BLOCKED,
                        snapshot = capturedSnapshot,
                    ),
                )
            }
            ProfilePersonalHomepageAction.CLICK_BLOCK -> {
                // Tracking is passed in as a callback because toggleBlockState calls it only after
                // its own checks pass. A click that changes nothing, such as block on an already
                // blocked user, is therefore not tracked.
                toggleBlockState(
                    shouldBlock = true,
                    onSuccess = {
                        trackBlockInteraction(intent = intent, snapshot = capturedSnapshot)
                    },
                )
            }
            ProfilePersonalHomepageAction.CLICK_UNBLOCK -> {
                toggleBlockState(
                    shouldBlock = false,
                    onSuccess = {
                        trackBlockInteraction(intent = intent, snapshot = capturedSnapshot)
                    },
                )
            }
            ProfilePersonalHomepageAction.SHOW_MORE -> {
                trackBlockInteraction(intent = intent, snapshot = capturedSnapshot)
            }
            // An exposure is tracked only when the option shown fits the captured relation: the
            // block option when the user is not blocked, the unblock option when they are.
            ProfilePersonalHomepageAction.SHOW_BLOCK -> {
                if (capturedState.followState != ProfileRelationState.BLOCKED) {
                    trackBlockInteraction(intent = intent, snapshot = capturedSnapshot)
                }
            }
            ProfilePersonalHomepageAction.SHOW_UNBLOCK -> {
                if (capturedState.followState == ProfileRelationState.BLOCKED) {
                    trackBlockInteraction(intent = intent, snapshot = capturedSnapshot)
                }
            }
            else -> Unit
        }
    }

    /**
     * Falls back to currentState() when no state is given, and stamps followStateStore.viewerUid
     * as the revision that handleBlockInteraction later checks with isCurrentViewer.
     */
    fun buildBlockInteraction(
        action: ProfilePersonalHomepageAction,
        menuOwner: ProfileBlockInteractionSnapshot?,
        state: ProfileUiState?,
    ): ProfileIntent.BlockInteraction {
        return ProfileIntent.BlockInteraction(
            action = action,
            snapshot = ProfileBlockInteractionSnapshot(
                state = state ?: currentState(),
                viewerScopeRevision = followStateStore.viewerUid,
            ),
            menuOwner = menuOwner,
        )
    }

    /**
     * Reads the current state again instead of the captured snapshot, and returns silently unless
     * the page is a visitor page with a secUid and a user, is past initializing, and is not
     * already in the requested state.
     */
    private fun toggleBlockState(
        shouldBlock: Boolean,
        onSuccess: () -> Unit,
    ) {
        val stateSnapshot = currentState()
        if (stateSnapshot.pageIdentity?.isVisitor() != true) return
        val targetSecUid = stateSnapshot.pageIdentity?.secUid ?: return
        val currentUser = stateSnapshot.user ?: return
        if (stateSnapshot.phase == ProfilePagePhase.INITIALIZING) return
        val currentBlocked = stateSnapshot.followState == ProfileRelationState.BLOCKED
        if (currentBlocked == shouldBlock) return

        // Captured before launch so each step after a suspension can tell whether the viewer or
        // the page changed in the meantime.
        val capturedViewerUid = followStateStore.viewerUid
        onSuccess()
        setBusy(true)
        scope.launch {
            try {
                try {
                    val result = withContext(Dispatchers.Default) {
                        coordinator.applyUnfollowMutation(
                            secUid = targetSecUid,
                            shouldFollow = shouldBlock,
                        )
                    }
                    if (!isCurrentTarget(capturedViewerUid, targetSecUid)) return@launch
                    // The store's published snapshot for this secUid wins, and the mutation result
                    // is used only when the store has none.
                    val published = followStateStore.getSnapshotBySecUid(targetSecUid)
                    applySnapshot(published ?: result.publishedSnapshot)
                    // Reads the state after applySnapshot, so the check sees the relation as just
                    // applied.
                    if (shouldBlock && currentState().followState == ProfileRelationState.BLOCKED) {
                        emitEvent(ProfileEvent.ShowError(getString(R.string.profile_unfollow_block)))
                    }
                } catch (cancellation: CancellationException) {
                    // Rethrown so that cancelling the scope is not handled as a failed mutation
                    // and does not trigger a header reload; the finally block still runs.
                    throw cancellation
                } catch (throwable: Throwable) {
                    // The mutation failed: recalibrate the relation from the header, then report the failure.
                    if (!isCurrentTarget(capturedViewerUid, targetSecUid)) return@launch
                    val authorRelationRead = ProfileAuthorRelationRead(followStateStore)
                    // A failed header load is swallowed, and the failure event below is still
                    // sent.
                    runCatching {
                        withContext(Dispatchers.Default) {
                            repository.loadHeader(
                                request = stateSnapshot.routeRequest,
                                expectedSecUid = targetSecUid,
                            )
                        }
                    }.onSuccess { headerData ->
                        if (!isCurrentTarget(capturedViewerUid, targetSecUid)) return@onSuccess
                        // resolveSnapshot may return null, and then no snapshot is applied.
                        authorRelationRead.resolveSnapshot(
                            ProfileFollowStateSnapshot(
                                targetSecUid = targetSecUid,
                                relationState = headerData.user.relationState,
                                followerCount = headerData.user.followerCount,
                                updateSource = ProfileFollowStateUpdateSource.CALIBRATED_HEADER,
                                targetUid = headerData.user.uid,
                            ),
                        )?.let(applySnapshot)
                    }
                    if (isCurrentTarget(capturedViewerUid, targetSecUid)) {
                        emitEvent(
                            ProfileEvent.ShowError(getString(R.string.profile_command_failure_message)),
                        )
                    }
                }
            } finally {
                // Busy is cleared only for the same viewer and target, so a stale mutation cannot
                // clear the flag of a page that now shows another profile.
                if (isCurrentTarget(capturedViewerUid, targetSecUid)) {
                    setBusy(false)
                }
            }
        }
    }

    /**
     * True only when the viewer revision is unchanged and the page still shows targetSecUid; a
     * change in either one makes it false.
     */
    private fun isCurrentTarget(
        capturedViewerUid: Long,
        targetSecUid: String,
    ): Boolean {
        return followStateStore.isCurrentViewer(capturedViewerUid) &&
            currentState().pageIdentity?.secUid == targetSecUid
    }

    private fun trackBlockInteraction(
        intent: ProfileIntent.BlockInteraction,
        snapshot: ProfileBlockInteractionSnapshot,
    ) {
        tracking.trackHomepageAction(
            action = intent.action,
            snapshot = snapshot,
        )
    }
}

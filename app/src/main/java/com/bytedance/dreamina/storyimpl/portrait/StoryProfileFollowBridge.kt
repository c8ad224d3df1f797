/*
 * Keeps a story portrait's follow state in step with one target profile, through a ProfileApi
 * fetched from a provider on each use. connect records the target ids, pushes any cached snapshot,
 * launches a collector on the store's snapshot flow and starts a network refresh; disconnect
 * clears that state and cancels both jobs. The target fields are shared by every method, so
 * refresh, refreshCurrentRelation and onViewerScopeChanged only act after a successful connect.
 * updateFollow and getRelationState work on any given secUid, independent of the connected target.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoryProfileFollowBridge(
    private val apiProvider: () -> ProfileApi?,
    private val viewerScopeProvider: () -> String = ::resolveAccountKey,
) {
    private var targetUid: String? = null
    private var targetSecUid: String? = null
    /**
     * Viewer scope seen at connect or at the last change, compared in onViewerScopeChanged so a
     * repeated scope triggers nothing.
     */
    private var lastViewerScope: String? = null
    /**
     * Kept so onViewerScopeChanged can push a reset snapshot; the collector started in connect
     * calls onSnapshot directly.
     */
    private var snapshotListener: ((ProfileFollowStateSnapshot) -> Unit)? = null
    private var connectJob: Job? = null
    private var refreshJob: Job? = null

    fun connect(
        scope: CoroutineScope,
        targetUid: String,
        targetSecUid: String,
        onSnapshot: (ProfileFollowStateSnapshot) -> Unit,
        onRefreshFailure: (Throwable) -> Unit,
    ) {
        // Tearing down first means a reconnect never leaves the previous collector or refresh
        // running; if either id is blank or no api is available, the bridge stays disconnected.
        disconnect()
        val normalizedUid = targetUid.trim().takeIf(String::isNotEmpty) ?: return
        val normalizedSecUid = targetSecUid.trim().takeIf(String::isNotEmpty) ?: return
        val api = apiProvider() ?: return
        this.targetUid = normalizedUid
        this.targetSecUid = normalizedSecUid
        lastViewerScope = viewerScopeProvider()
        snapshotListener = onSnapshot
        // Delivers the cached snapshot at once, before the collector's first emission arrives.
        api.followStateStore.getSnapshotBySecUid(normalizedSecUid)?.let(onSnapshot)
        connectJob = scope.launch {
            api.followStateStore.observeSnapshot(normalizedSecUid).collectLatest { snapshot ->
                // Ignore updates that arrive after the bridge switched to another target.
                if (snapshot != null && normalizedSecUid == this@StoryProfileFollowBridge.targetSecUid) {
                    onSnapshot(snapshot)
                }
            }
        }
        // Relies on the target fields assigned just above.
        refresh(scope, onRefreshFailure)
    }

    fun refresh(
        scope: CoroutineScope,
        onRefreshFailure: (Throwable) -> Unit,
    ) {
        // Cancels before the early returns, so a pending fetch is dropped even when there is no
        // current target.
        refreshJob?.cancel()
        val uid = targetUid ?: return
        val secUid = targetSecUid ?: return
        val api = apiProvider() ?: return
        refreshJob = scope.launch {
            try {
                api.fetchRelationStates(
                    listOf(
                        ProfileFollowRelationTarget(
                            uid = uid,
                            secUid = secUid,
                        ),
                    ),
                )
            } catch (e: CancellationException) {
                // Cancellation must propagate; only real failures are reported.
                throw e
            } catch (e: Throwable) {
                onRefreshFailure(e)
            }
        }
    }

    fun cancelRefresh() {
        refreshJob?.cancel()
        refreshJob = null
    }

    fun disconnect() {
        targetUid = null
        targetSecUid = null
        lastViewerScope = null
        snapshotListener = null
        connectJob?.cancel()
        refreshJob?.cancel()
        connectJob = null
        refreshJob = null
    }

    /**
     * Example: given generation 3, a stored snapshot with generation 3 wins, one with generation 2
     * loses; with no api or no stored snapshot the given one is returned.
     */
    fun reconcileSnapshot(snapshot: ProfileFollowStateSnapshot): ProfileFollowStateSnapshot {
        val latest =
            apiProvider()?.followStateStore?.getSnapshotBySecUid(snapshot.targetSecUid) ?: return snapshot
        // Prefer the stored snapshot when it is at least as recent as the given one.
        return if (latest.generation >= snapshot.generation) latest else snapshot
    }

    fun getRelationState(targetSecUid: String): ProfileRelationState? {
        val normalizedSecUid = targetSecUid.trim().takeIf(String::isNotEmpty) ?: return null
        return apiProvider()
            ?.followStateStore
            ?.getSnapshotBySecUid(normalizedSecUid)
            ?.relationState
    }

    /**
     * Only the argument is trimmed because connect already stored a trimmed value; when
     * disconnected the stored id is null, so this is false.
     */
    fun isCurrentTarget(targetSecUid: String): Boolean = this.targetSecUid == targetSecUid.trim()

    /**
     * Unlike refresh, runs in the caller's coroutine and lets every exception reach the caller;
     * returns null when not connected, no api exists, or the store has no snapshot afterwards.
     */
    suspend fun refreshCurrentRelation(): ProfileFollowStateSnapshot? {
        val uid = targetUid ?: return null
        val secUid = targetSecUid ?: return null
        val api = apiProvider() ?: return null
        api.fetchRelationStates(
            listOf(
                ProfileFollowRelationTarget(
                    uid = uid,
                    secUid = secUid,
                ),
            ),
        )
        return api.followStateStore.getSnapshotBySecUid(secUid)
    }

    fun onViewerScopeChanged(
        scope: CoroutineScope,
        onRefreshFailure: (Throwable) -> Unit,
    ) {
        val viewerScope = viewerScopeProvider()
        // Identical scope means the viewer did not change, so the relation shown is still valid.
        if (viewerScope == lastViewerScope) {
            return
        }
        lastViewerScope = viewerScope
        val secUid = targetSecUid
        if (secUid != null) {
            // Pushes UNKNOWN so the UI stops showing the relation that belonged to the previous
            // viewer until the refresh below completes.
            snapshotListener?.invoke(
                ProfileFollowStateSnapshot(
                    targetSecUid = secUid,
                    relationState = ProfileRelationState.UNKNOWN,
                ),
            )
        }
        refresh(scope, onRefreshFailure)
    }

    suspend fun updateFollow(
        targetSecUid: String,
        willFollow: Boolean,
    ): ProfileFollowStateSnapshot {
        // Fails loudly instead of returning null, unlike the other lookups, because a follow
        // change needs a real target.
        val secUid = targetSecUid.trim().takeIf(String::isNotEmpty) ?: throw IllegalArgumentException("targetSecUid must not be blank")
        val api = apiProvider() ?: throw IllegalStateException("ProfileApi is unavailable")
        val relationState = api.updateFollow(
            targetSecUid = secUid,
            follow = willFollow,
        )
        // Prefers the store's snapshot and only builds one from the returned relation state when
        // the store has none.
        return api.followStateStore.getSnapshotBySecUid(secUid)
            ?: ProfileFollowStateSnapshot(
                targetSecUid = secUid,
                relationState = relationState,
            )
    }
}

/*
 * Runs follow and block writes one at a time per target, keyed also by viewer when the store is
 * scope-aware, and publishes each result to the state store as a snapshot. Each call takes a turn
 * from a per-key queue and waits for the previous turn to finish. It then runs the writer, builds
 * a MUTATION snapshot with an adjusted follower count, and hands that snapshot to the store. The
 * turn is released in finally, so a failed write still lets the next caller run. A counter exposed
 * as a StateFlow rises once per published snapshot.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ProfileDefaultFollowMutationCoordinator(
    private val writer: ProfileFollowMutationWriter,
    private val store: ProfileFollowStateStore,
) : ProfileFollowMutationCoordinator {

    private val lock = Any()
    private val stateLock = Any()
    private val targetQueues = mutableMapOf<String, TargetMutationQueue>()
    /**
     * Starts at 0 and rises by one only after the store accepts a snapshot, so three successful
     * mutations make it read 3.
     */
    private val mutationVersion = MutableStateFlow(0L)
    private val mutationVersionFlow = mutationVersion.asStateFlow()

    override val followCountFlow: StateFlow<Long> get() = mutationVersionFlow

    // The block mutation; the interface names its flag shouldFollow.
    override suspend fun applyUnfollowMutation(
        targetSecUid: String,
        shouldBlock: Boolean,
    ): ProfileFollowMutationResult {
        return mutate(targetSecUid, false) { secUid ->
            writer.writeMutation(secUid, shouldBlock)
        }
    }

    override suspend fun applyFollowMutation(
        targetSecUid: String,
        shouldFollow: Boolean,
    ): ProfileFollowMutationResult {
        return mutate(targetSecUid, shouldFollow) { secUid ->
            writer.writeFollowState(secUid, shouldFollow)
        }
    }

    suspend fun mutate(
        targetSecUid: String,
        shouldFollow: Boolean,
        operation: suspend (String) -> ProfileRelationState,
    ): ProfileFollowMutationResult {
        val trimmedTarget = targetSecUid.trim()
        // Blank or whitespace-only ids fail here, before any turn is taken, so they never hold up
        // a queue.
        require(trimmedTarget.isNotEmpty()) { "targetSecUid must not be blank" }

        val scopeStore = store as? ProfileFollowStateScopeStore
        val viewerUid = scopeStore?.viewerUid
        // Mutations are serialized per viewer and target.
        val queueKey = viewerUid?.let { "$it:$trimmedTarget" } ?: trimmedTarget
        // The turn is taken before any suspension, which fixes the order of calls. For example,
        // viewer "v1" and target " abc " give key "v1:abc", while without a scope store the key is
        // just "abc".
        val turn = queueFor(queueKey).nextTurn()

        // Because this block is NonCancellable, cancelling the caller does not stop the wait or
        // the write partway, and the finally block always runs, so later turns are never left
        // waiting forever.
        return withContext(NonCancellable) {
            turn.previousCompletion.await()
            try {
                // The viewer was read before queuing, so a viewer switch that happens while this
                // call waits rejects the mutation before the writer runs.
                if (scopeStore != null && viewerUid != null && !scopeStore.isCurrentViewer(viewerUid)) {
                    throw ProfileViewerScopeChangedException()
                }

                // This snapshot is read before the write, and its follower count is the base that
                // adjustFollowerCount changes.
                val previousRemote = store.getSnapshotBySecUid(trimmedTarget)
                val relationState = operation(trimmedTarget)
                val candidate = ProfileFollowStateSnapshot(
                    targetSecUid = trimmedTarget,
                    relationState = relationState,
                    followerCount = previousRemote.adjustFollowerCount(relationState),
                    updateSource = ProfileFollowStateUpdateSource.MUTATION,
                )

                val resolved = if (scopeStore != null && viewerUid != null) {
                    scopeStore.updateSnapshot(candidate, viewerUid)
                } else {
                    store.resolveSnapshot(candidate)
                }
                // A null result from the store is treated the same as a viewer change.
                if (resolved == null) {
                    throw ProfileViewerScopeChangedException()
                }
                // The lock makes the read and increment one step for mutations on different keys
                // that finish at the same time.
                synchronized(stateLock) {
                    mutationVersion.value = mutationVersion.value + 1L
                }
                ProfileFollowMutationResult(
                    targetSecUid = trimmedTarget,
                    shouldFollow = shouldFollow,
                    intentGeneration = turn.intentGeneration,
                    relationState = relationState,
                    publishedSnapshot = resolved,
                )
            } finally {
                // Lets the next queued mutation for this key proceed.
                turn.completion.complete(Unit)
            }
        }
    }

    private fun queueFor(secUid: String): TargetMutationQueue = synchronized(lock) {
        targetQueues.getOrPut(secUid) { TargetMutationQueue() }
    }

    private data class MutationTurn(
        val intentGeneration: Long,
        val previousCompletion: CompletableDeferred<Unit>,
        val completion: CompletableDeferred<Unit>,
    )

    private class TargetMutationQueue {
        private var generation = 0L
        /**
         * Starts already completed, so the first turn's await returns at once.
         */
        private var tail = CompletableDeferred(Unit)

        /**
         * Raising the generation and swapping the tail happen as one step, so concurrent callers
         * get distinct generations and each waits on the one before it.
         */
        @Synchronized
        fun nextTurn(): MutationTurn {
            generation += 1L
            val previous = tail
            val completion = CompletableDeferred<Unit>()
            tail = completion
            return MutationTurn(
                intentGeneration = generation,
                previousCompletion = previous,
                completion = completion,
            )
        }
    }
}

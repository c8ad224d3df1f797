/*
 * Keeps an in-memory map of follow-relation snapshots keyed by trimmed secUid, scoped to a viewer
 * revision that advances on each viewer switch. Writes go through runAndDrain: the change runs
 * under the instance lock and appends a Publication to a queue, then drainPublications pushes
 * queued items to the flows after the lock is released. generationFlow drives the re-reading
 * observers, viewerUidFlow drives observeViewerUid, and publications carries snapshots to
 * observeSnapshots. resolveSnapshotFor weighs incoming snapshots against recorded mutation
 * generations and read source ids before applying them.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import java.util.ArrayDeque
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class ProfileDefaultFollowStateStore : ProfileFollowStateStore, ProfileFollowStateScopeStore {

    /**
     * Normalized uid of the current viewer; null and blank input count as the same scope.
     */
    private var currentUserUid: String? = null

    /**
     * Counter bumped on each viewer switch, starting at 0, so it acts as the scope revision that
     * every Publication and viewerUid argument is compared against.
     */
    override var currentUserId: Long = 0L
        private set

    /**
     * Bumped on each applied snapshot and each scope switch; stamped onto resolved snapshots and
     * pushed to generationFlow.
     */
    private var generation: Long = 0L

    private var sequence: Long = 0L
    /**
     * Makes a second drainPublications caller return at once while another thread is already
     * emitting.
     */
    private var draining: Boolean = false
    private val generationFlow = MutableStateFlow(0L)
    private val viewerUidFlow = MutableStateFlow(0L)
    /**
     * With no replay, tryEmit discards a snapshot when no collector is subscribed; for a slow
     * collector at most 16 are buffered and the oldest are dropped.
     */
    private val publications = MutableSharedFlow<Publication>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Replaced as a whole on each write rather than changed in place.
     */
    private var snapshots: Map<String, ProfileFollowStateSnapshot> = emptyMap()
    /**
     * Both uid/secUid maps are filled by registerTarget and cleared on a scope switch.
     */
    private val secUidsByUid = mutableMapOf<String, String>()
    private val uidsBySecUid = mutableMapOf<String, String>()
    /**
     * secUid to the generation of its last MUTATION-sourced snapshot.
     */
    private val mutationGenerations = mutableMapOf<String, Long>()
    /**
     * secUid to the highest sourceId accepted by resolveSnapshotFor.
     */
    private val readGenerations = mutableMapOf<String, Long>()
    private val pendingPublications = ArrayDeque<Publication>()

    override val sessionGeneration: Long
        @Synchronized
        get() = generation

    override val viewerUid: Long
        @Synchronized
        get() = currentUserId

    /**
     * Each read returns a fresh value from sequence, such as 1 and then 2; callers pass it to
     * resolveSnapshotFor, where a mutation generation above it wins.
     */
    val sessionId: Long
        @Synchronized
        get() = ++sequence

    override val observeSnapshots: Flow<ProfileFollowStateSnapshot>
        get() = publications.mapNotNull { publication ->
            publication.snapshot.takeIf { isCurrentViewer(publication.viewerRevision) }
        }

    // Advances with every published snapshot and scope switch, so count observers re-read then.
    override val observeFollowerCount: Flow<Long>
        get() = generationFlow

    fun observeViewerUid(): Flow<Long> {
        // Re-reads currentUserId on each viewerUidFlow change, so an emission for an older
        // revision still yields the latest one; duplicates are filtered out.
        return viewerUidFlow.map { viewerUid }.distinctUntilChanged()
    }

    // Emits queued publications outside the lock; only one caller drains at a time and
    // publications from a stale viewer scope are dropped.
    private fun drainPublications() {
        val shouldDrain = synchronized(this) {
            // This return leaves drainPublications itself, because synchronized is inline.
            if (draining || pendingPublications.isEmpty()) return
            draining = true
            true
        }
        if (!shouldDrain) return
        while (true) {
            val publication = synchronized(this) {
                while (
                    pendingPublications.isNotEmpty() &&
                    pendingPublications.first().viewerRevision != currentUserId
                ) {
                    pendingPublications.removeFirst()
                }
                if (pendingPublications.isEmpty()) {
                    draining = false
                    return
                }
                pendingPublications.removeFirst()
            }
            // Set before the viewer check so a scope-switch publication, which carries no
            // snapshot, still wakes generation observers.
            generationFlow.value = publication.generation
            // The viewer may have switched between the locked removal and this point.
            if (!isCurrentViewer(publication.viewerRevision)) continue
            viewerUidFlow.value = publication.viewerRevision
            if (publication.snapshot != null && isCurrentViewer(publication.viewerRevision)) {
                publications.tryEmit(publication)
            }
        }
    }

    @Synchronized
    override fun isCurrentViewer(uid: Long): Boolean {
        return currentUserId == uid
    }

    /**
     * A call with the current uid does nothing. Otherwise the revision and generation advance,
     * every cached snapshot, mapping and generation record is dropped, and a snapshot-less
     * publication is queued so observers re-read and find nothing stored.
     */
    fun switchViewerScope(uid: String?) {
        runAndDrain {
            val normalized = uid?.trim()?.takeIf(String::isNotEmpty)
            if (currentUserUid == normalized) return@runAndDrain
            currentUserUid = normalized
            currentUserId = currentUserId + 1
            generation += 1
            mutationGenerations.clear()
            readGenerations.clear()
            secUidsByUid.clear()
            uidsBySecUid.clear()
            snapshots = emptyMap()
            pendingPublications.addLast(Publication(currentUserId, generation))
        }
    }

    private fun <T> runAndDrain(block: () -> T): T {
        // Draining after the lock is released keeps flow collectors from running while the store
        // is locked.
        val result = synchronized(this) { block() }
        drainPublications()
        return result
    }

    override fun observeSnapshot(
        targetSecUid: String,
    ): Flow<ProfileFollowStateSnapshot> {
        val normalizedTarget = targetSecUid.trim()
        // Any generation change triggers a re-read. distinctUntilChanged keeps unrelated updates
        // from reaching this target's collector; a target with nothing stored emits nothing.
        return generationFlow.mapNotNull { getSnapshotBySecUid(normalizedTarget) }.distinctUntilChanged()
    }

    @Synchronized
    override fun getSnapshotBySecUid(targetSecUid: String): ProfileFollowStateSnapshot? {
        return snapshots[targetSecUid.trim()]
    }

    /**
     * Applies the snapshot without checking the viewer revision.
     */
    override fun resolveSnapshot(snapshot: ProfileFollowStateSnapshot): ProfileFollowStateSnapshot? {
        return runAndDrain { applySnapshot(snapshot) }
    }

    /**
     * Caller must hold the lock. Returns null when the secUid is blank after trimming.
     */
    private fun applySnapshot(snapshot: ProfileFollowStateSnapshot): ProfileFollowStateSnapshot? {
        val targetSecUid = snapshot.targetSecUid.trim().takeIf(String::isNotEmpty) ?: return null
        val current = snapshots[targetSecUid]
        // An unknown state never overrides a known block.
        if (
            snapshot.relationState == ProfileRelationState.UNKNOWN &&
            current?.relationState == ProfileRelationState.BLOCKED
        ) {
            // Returned without bumping generation or queuing a publication.
            return current
        }
        snapshot.targetUid?.let { targetUid ->
            registerTarget(
                ProfileFollowRelationTarget(
                    uid = targetUid,
                    secUid = targetSecUid,
                ),
            )
        }
        generation += 1L
        if (snapshot.updateSource == ProfileFollowStateUpdateSource.MUTATION) {
            mutationGenerations[targetSecUid] = generation
        }
        // Falls back to a previously registered uid when the snapshot carries none.
        val targetUid = snapshot.targetUid ?: uidsBySecUid[targetSecUid]
        // A null followerCount keeps the stored one: a stored 10 plus an incoming null resolves to
        // 10.
        val resolved = snapshot.copy(
            targetSecUid = targetSecUid,
            followerCount = snapshot.followerCount ?: current?.followerCount,
            generation = generation,
            targetUid = targetUid,
        )
        snapshots = snapshots + (targetSecUid to resolved)
        pendingPublications.addLast(Publication(currentUserId, generation, resolved))
        return resolved
    }

    @Synchronized
    override fun getSnapshotByUid(uid: String): ProfileFollowStateSnapshot? {
        // Two-step lookup: uid to secUid through registerTarget's map, then secUid to snapshot;
        // null if either step misses.
        return secUidsByUid[uid.trim()]?.let(snapshots::get)
    }

    @Synchronized
    override fun registerTarget(target: ProfileFollowRelationTarget) {
        // Both ids must be non-blank after trimming; a later registration with the same uid or
        // secUid overwrites the earlier entry.
        val targetUid = target.uid.trim().takeIf(String::isNotEmpty) ?: return
        val targetSecUid = target.secUid.trim().takeIf(String::isNotEmpty) ?: return
        secUidsByUid[targetUid] = targetSecUid
        uidsBySecUid[targetSecUid] = targetUid
    }

    override fun updateSnapshot(
        snapshot: ProfileFollowStateSnapshot,
        viewerUid: Long,
    ): ProfileFollowStateSnapshot? {
        return runAndDrain {
            // A viewerUid from an older revision makes the write a no-op that returns null.
            if (currentUserId != viewerUid) null else applySnapshot(snapshot)
        }
    }

    // Applies a read result unless a newer mutation or a newer read already covered the target.
    override fun resolveSnapshotFor(
        snapshot: ProfileFollowStateSnapshot,
        sessionId: Long,
        viewerUid: Long,
        sourceId: Long,
    ): ProfileFollowStateSnapshot? {
        return runAndDrain {
            if (currentUserId != viewerUid) return@runAndDrain null
            val targetSecUid = snapshot.targetSecUid.trim()
            val current = snapshots[targetSecUid]
            // Example: a mutation recorded at generation 7, checked against sessionId 5, keeps the
            // stored snapshot.
            val newerMutation = (mutationGenerations[targetSecUid] ?: 0L) > sessionId
            if (newerMutation) return@runAndDrain current
            val lastSource = readGenerations[targetSecUid] ?: 0L
            // An equal sourceId is accepted, so a repeat of the latest read goes on to the replay
            // check.
            if (lastSource > sourceId) return@runAndDrain current
            readGenerations[targetSecUid] = sourceId
            // A read matching the stored relation and targetUid, with an equal or absent count,
            // returns the stored snapshot without a generation bump or publication.
            val canonicalReplay = current != null &&
                current.relationState == snapshot.relationState &&
                current.targetUid == snapshot.targetUid &&
                (snapshot.followerCount == null || current.followerCount == snapshot.followerCount)
            if (canonicalReplay) return@runAndDrain current
            applySnapshot(snapshot)
        }
    }

    /**
     * viewerRevision is currentUserId at queue time; snapshot is null for scope-switch
     * publications.
     */
    private data class Publication(
        val viewerRevision: Long,
        val generation: Long,
        val snapshot: ProfileFollowStateSnapshot? = null,
    )
}

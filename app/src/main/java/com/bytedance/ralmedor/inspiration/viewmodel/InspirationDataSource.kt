/*
 * Holds the inspiration list and a loading status as state flows for observers to collect. Items
 * are added to the head or tail under a mutex, and each item's session id is recorded by
 * inspiration id. On construction it resolves a follow state store through the broker and starts
 * two collectors on the main dispatcher. One re-filters the current list on each snapshot until
 * setReady(true) is called. The other empties the list and owner map and marks loading finished
 * whenever the viewer differs from the captured user. cancelScope stops both collectors.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.model.InspirationAuthorVisibility
import com.bytedance.ralmedor.inspiration.model.InspirationDataStatus
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

class InspirationDataSource {
    val followStateStore: ProfileFollowStateStore? =
        (Broker.get().createAgent(ProfileApi::class.java).get() as ProfileApi?)
            ?.followStateStore
    /**
     * This value is captured once at construction and stays null when the broker chain yields no
     * ProfileApi or store.
     */
    val currentUserId: Long? = followStateStore?.currentUserId
    /**
     * Main.immediate skips redispatch when the caller is already on the main thread. SupervisorJob
     * keeps a failure in one collector from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val inspirationsState =
        MutableStateFlow(InspirationsData(emptyList()))
    val statusState = MutableStateFlow(InspirationDataStatus.INIT)
    private val writeMutex = Mutex()
    /**
     * This is a plain, non-volatile field that setReady writes and the snapshot collector reads.
     */
    private var ready: Boolean = false
    val idToOwner = ConcurrentHashMap<String, String>()

    fun isReady() = ready

    fun cancelScope() {
        scope.cancel()
    }

    init {
        scope.launch {
            followStateStore?.observeSnapshots?.collect {
                if (!ready) {
                    // Re-applies filterHiddenAuthors to the current list on each snapshot. Once
                    // ready is true, snapshots no longer touch the list.
                    updateInspirations(inspirationsState.value)
                }
            }
        }
        // Drop all cached data once the observed user no longer matches the current one
        scope.launch {
            followStateStore?.observeFollowerCount?.collect {
                // A null currentUserId always takes this branch, so every follower-count emission
                // then empties everything.
                if (currentUserId == null || followStateStore?.viewerUid != currentUserId) {
                    idToOwner.clear()
                    inspirationsState.value = InspirationsData(emptyList())
                    statusState.value = InspirationDataStatus.FINISH
                }
            }
        }
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun updateInspirations(inspirations: InspirationsData) {
        inspirationsState.value = filterHiddenAuthors(inspirations)
    }

    fun getOwnerId(inspirationId: String): String? = idToOwner[inspirationId]

    private fun filterHiddenAuthors(inspirations: InspirationsData): InspirationsData {
        // When the store reports a different viewer, all items are dropped instead of filtered.
        if (currentUserId != null && followStateStore != null &&
            !followStateStore.isCurrentViewer(currentUserId)
        )
            return inspirations.copy(items = emptyList())
        return inspirations.copy(
            items = inspirations.items.filterNot {
                InspirationAuthorVisibility.isAuthorVisible(it)
            }
        )
    }

    suspend fun addToHead(inspirations: InspirationsData) {
        if (inspirations.items.isEmpty()) return
        // Reading, copying and writing the state under the lock keeps concurrent head and tail
        // appends from losing each other's items.
        writeMutex.withLock {
            val items = inspirationsState.value.items.toMutableList()
            items.addAll(0, filterHiddenAuthors(inspirations).items)
            // Owners are recorded for every incoming item, including filtered ones. A missing
            // session id is stored as an empty string, and a repeated id overwrites its earlier
            // owner.
            inspirations.items.forEach { item ->
                idToOwner[item.inspirationId] = inspirations.sessionId ?: ""
            }
            inspirationsState.value = InspirationsData(items)
        }
        // Status is set outside the lock, and an empty input returns early without changing it.
        statusState.value = InspirationDataStatus.FINISH
    }

    suspend fun addToTail(inspirations: InspirationsData) {
        if (inspirations.items.isEmpty()) return
        writeMutex.withLock {
            val items = inspirationsState.value.items.toMutableList()
            // These are the same steps as addToHead, except that the filtered items follow the
            // existing ones.
            items.addAll(filterHiddenAuthors(inspirations).items)
            inspirations.items.forEach { item ->
                idToOwner[item.inspirationId] = inspirations.sessionId ?: ""
            }
            inspirationsState.value = InspirationsData(items)
        }
        // As in addToHead, FINISH is set only after a non-empty append has been written.
        statusState.value = InspirationDataStatus.FINISH
    }
}

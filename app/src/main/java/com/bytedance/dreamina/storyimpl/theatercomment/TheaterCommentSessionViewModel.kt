/*
 * Holds comment snapshots in memory, one per inspiration id, and serves as the session store that
 * the snapshot load and save calls go through. The map keeps insertion order, and a later save for
 * the same id replaces the earlier entry. clearAllAndRefreshCount always empties the map first.
 * For a usable id it then fetches that id's like count in the background and writes it to the
 * shared count store only if the value changed.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentServiceProvider
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TheaterCommentSessionViewModel : ViewModel(), TheaterCommentSessionStore {

    private val tag = "TheaterCommentSessionViewModel".withChgPrefix()

    private val snapshots = linkedMapOf<String, TheaterCommentSnapshot>()
    private var refreshJob: Job? = null

    fun clearSnapshots() {
        snapshots.clear()
    }

    override fun loadSnapshot(inspirationId: String): TheaterCommentSnapshot? = snapshots[inspirationId]

    override fun saveSnapshot(snapshot: TheaterCommentSnapshot) {
        snapshots[snapshot.inspirationId] = snapshot
    }

    fun clearAllAndRefreshCount(inspirationId: String?) {
        clearSnapshots()
        // A null or blank id returns here after the clear, so the snapshots are gone but no fetch
        // starts; an id of " 42 " is sent as "42".
        val id = inspirationId?.trim()?.takeIf { it.isNotEmpty() } ?: return
        // Cancelling the earlier job means that if calls come close together, only the newest
        // refresh can reach the count store.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.Default) {
            // Failures from the fetch are caught and logged as a warning, so the coroutine ends
            // without throwing; a response without this id writes nothing but still logs success.
            runCatching {
                TheaterCommentServiceProvider.service.fetchLikeCounts(listOf(id))
            }.onSuccess { counts ->
                counts[id]?.let { count ->
                    if (TheaterCommentCountStore.getCount(id) != count) {
                        TheaterCommentCountStore.setCount(id, count)
                    }
                }
                BLog.info(tag, "[clearAllAndRefreshCount] success, inspirationId=$id")
            }
                .onFailure { throwable ->
                    BLog.warnf(tag, "[clearAllAndRefreshCount] failed, inspirationId=$id", throwable)
                }
        }
    }
}

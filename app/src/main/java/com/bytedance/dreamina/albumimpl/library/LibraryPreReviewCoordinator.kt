/*
 * Keeps a set of up to 500 ids in step with a shared review store for the current library scope,
 * and publishes the store's reviews for those ids through the callback on every store revision and
 * on state changes. updateIds and resume start a refresh loop that first refreshes the ids, then
 * polls pending reviews with growing delays. An id set through setPendingRequestId becomes a
 * priority id on the next resume and gets extra forced refreshes. A generation counter and a
 * scope-key check end stale loops after stop, a scope change or a restart.
 */
package com.bytedance.dreamina.albumimpl.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LibraryPreReviewCoordinator(
    private val scope: CoroutineScope,
    private val publish: (Map<String, LibraryPreReview>) -> Unit
) {
    private var store: LibraryPreReviewStore = LibraryPreReviewShared.store
    private var enabled = false
    private var ids = emptySet<String>()
    private var scopeKey = MaterialLibraryScope.buildCacheKey()
    private var restartJob: Job? = null
    /**
     * Bumped by stop, a scope change and each restart; a running loop exits once its captured
     * value no longer matches.
     */
    private var generation = 0
    private var pendingRequestId: String? = null
    /**
     * Set on resume or when enabling, so the next loop run refreshes with force.
     */
    private var pendingLoad = false
    private var priorityId: String? = null
    private var priorityBudget = 0

    init {
        store.setOwner(scopeKey)
        scope.launch {
            // Each store revision republishes the filtered view.
            store.revisionFlow.collect { publishCurrent() }
        }
    }

    fun restartIfEnabled() {
        if (enabled) restartLoop(force = true)
    }

    fun resume() {
        syncScope()
        pendingLoad = true
        // A requested id gets a few extra forced refreshes.
        pendingRequestId?.let {
            priorityId = it
            priorityBudget = 4
            pendingRequestId = null
        }
        if (enabled) restartLoop(force = false)
    }

    fun stop() {
        enabled = false
        pendingLoad = false
        generation++
        restartJob?.cancel()
        publish(emptyMap())
    }

    fun publishCurrent() {
        publish(
            if (enabled && scopeKey == MaterialLibraryScope.buildCacheKey()) {
                store.peekReviews(scopeKey, ids)
            } else {
                emptyMap()
            }
        )
    }

    fun syncScope() {
        val next = MaterialLibraryScope.buildCacheKey()
        if (next == scopeKey) return
        scopeKey = next
        generation++
        restartJob?.cancel()
        ids = emptySet()
        pendingRequestId = null
        priorityId = null
        priorityBudget = 0
        pendingLoad = false
        store.setOwner(scopeKey)
        publish(emptyMap())
    }

    fun setPendingRequestId(id: String) {
        pendingRequestId = id
    }

    private fun restartLoop(force: Boolean) {
        val nextGeneration = ++generation
        restartJob?.cancel()
        publishCurrent()
        if (!enabled || ids.isEmpty()) return
        val owner = scopeKey
        restartJob = scope.launch {
            val priority = priorityId?.takeIf { it in ids }
            // An unforced start waits 80 ms so rapid updates coalesce; each new call bumps
            // generation and cancels this job first.
            if (!force && priority == null) delay(80)
            if (!enabled || nextGeneration != generation || owner != MaterialLibraryScope.buildCacheKey()) return@launch
            val refreshForce = force || pendingLoad
            pendingLoad = false
            // With a priority id and no force, the priority id is left out here and then refreshed
            // with force; for ids {a,b} and priority b: refresh({a}, false), then refresh([b],
            // true).
            store.refresh(owner, if (priority == null || refreshForce) ids else ids - priority, refreshForce)
            if (priority != null && priorityBudget > 0) {
                if (!refreshForce) store.refresh(owner, listOf(priority), true)
                priorityBudget--
                if (priorityBudget == 0) priorityId = null
            }
            // Poll pending reviews with exponential backoff, capped at 8 seconds.
            var retryDelay = 2_000L
            while (true) {
                if (!enabled || nextGeneration != generation || owner != MaterialLibraryScope.buildCacheKey()) return@launch
                publishCurrent()
                val pendingIds = store.peekReviews(owner, ids).filterValues { it.isPending }.keys
                // Ends when nothing is pending and there is no priority id or its budget is spent.
                if (pendingIds.isEmpty() && (priority == null || priorityBudget == 0)) return@launch
                delay(retryDelay)
                if (!enabled || nextGeneration != generation || owner != MaterialLibraryScope.buildCacheKey()) return@launch
                // The priority id is retried while budget remains, even if it is not pending.
                val retryIds = pendingIds + if (priorityBudget > 0) listOfNotNull(priority) else emptyList()
                if (priority != null && priorityBudget > 0) priorityBudget--
                store.refresh(owner, retryIds, true)
                if (priority != null && priorityBudget == 0) {
                    priorityId = null
                }
                // Delays run 2 s, 4 s, 8 s, 8 s and so on.
                retryDelay = (retryDelay * 2).coerceAtMost(8_000L)
            }
        }
    }

    fun updateIds(ids: Set<String>, nextEnabled: Boolean) {
        syncScope()
        // Blank ids are dropped, then the first 500 in the input set's iteration order are kept.
        val limited = ids.filter { it.isNotBlank() }.take(500).toSet()
        // Unchanged ids and flag skip the restart, so a running loop keeps its backoff.
        if (this.ids == limited && enabled == nextEnabled) return
        if (nextEnabled && !enabled) pendingLoad = true
        this.ids = limited
        enabled = nextEnabled
        restartLoop(force = false)
    }
}

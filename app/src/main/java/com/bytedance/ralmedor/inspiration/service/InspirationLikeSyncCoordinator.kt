/*
 * Tracks local like and unlike toggles on inspirations and merges them with server data into
 * revisioned snapshots sent through the callbacks. Each toggle goes through onLikeChanged into the
 * nested State, and after a like a delayed job reloads the liked list. State accepts that list
 * only if nothing changed since. Once startListening has registered the listener, a login change
 * cancels pending work, clears request bookkeeping and emits an empty reset snapshot.
 * refreshInteractionStatus looks up server like status in batches per request key and lays local
 * changes over the result, dropping anything that finishes after a reset or user switch.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsRequest
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.api.LoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InspirationLikeSyncCoordinator(
    private val scope: CoroutineScope,
    private val loginService: LoginService = Broker.get().createAgent(LoginService::class.java).first() as LoginService,
    private val accountService: IAccountService = Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
) {

    data class LikeChange(
        val inspirationId: String,
        val isLiked: Boolean,
        val likeCount: Long,
        val item: InspirationDetailItem?
    )

    data class LikesSnapshot(
        val revision: Long,
        val changes: List<LikeChange>,
        val items: List<InspirationDetailItem>
    )

    private data class AccountToken(
        val userId: Long
    )

    var loginStatusCallback: ((Boolean) -> Unit)? = null
    var likeChangeCallback: ((LikeChange) -> Unit)? = null
    var snapshotCallback: ((LikesSnapshot) -> Unit)? = null

    private var fetchService: InspirationDataFetchService = InspirationDataFetchService
    private var dataParser: InspirationDataParser = InspirationDataParser()
    private var state = State()
    private var syncJob: Job? = null
    /**
     * Coordinator-level counter bumped by login changes and stopListening. It is separate from
     * State's generation, which moves on every like change and reset.
     */
    private var generation = 0L
    private var registered = false
    /**
     * Request keys whose status refresh completed for the current user; later calls with the same
     * key return an empty map until a login change clears this.
     */
    private var syncedIds = mutableSetOf<Int>()
    /**
     * Keys with a refresh in flight, mapped to the generation they started in, so a concurrent
     * duplicate call is turned away.
     */
    private var requestGenerations = mutableMapOf<Int, Long>()

    private val loginListener = object : AccountUpdateListener {
        override fun onLoginStatusUpdate(ucEnterFrom: String) {
            scope.launch {
                // The work runs later on the scope, so registration is checked again in case
                // stopListening ran in between.
                if (!registered) return@launch
                generation += 1
                syncJob?.cancel()
                syncJob = null
                syncedIds.clear()
                requestGenerations.clear()
                // The reset snapshot is emitted before the login status so consumers see the
                // cleared list first.
                snapshotCallback?.invoke(state.reset())
                loginStatusCallback?.invoke(loginService.isLogin)
            }
        }
    }

    val currentSnapshot: LikesSnapshot
        get() = state.snapshot

    private val currentToken: AccountToken?
        get() = if (loginService.isLogin) AccountToken(loginService.userId) else null

    fun startListening() {
        if (registered) return
        registered = true
        accountService.addAccountUpdateListener(loginListener)
    }

    fun stopListening() {
        if (!registered) return
        registered = false
        generation += 1
        syncJob?.cancel()
        syncJob = null
        accountService.removeAccountUpdateListener(loginListener)
    }

    fun onLikeChanged(change: LikeChange) {
        val token = currentToken ?: return
        val requestGeneration = generation
        // Only the latest toggle keeps a pending reload; an earlier one is cancelled even if this
        // toggle is an unlike.
        syncJob?.cancel()
        syncJob = null
        val mutation = state.applyLikeChange(change)
        // This lookup cannot fail because applyLikeChange has just stored an entry under this id;
        // the emitted change carries the item with the new like count applied.
        val currentChange = mutation.snapshot.changes.first { it.inspirationId == change.inspirationId }
        likeChangeCallback?.invoke(currentChange)
        snapshotCallback?.invoke(mutation.snapshot)

        if (!change.isLiked) return

        // After a like, reload the first page of liked inspirations so the list reflects the server.
        syncJob = scope.launch {
            delay(1000)
            // The token is checked both before and after the network call, so a login change or
            // stopListening during the delay or the request discards the result.
            if (!isCurrentToken(requestGeneration, token)) return@launch
            fetchService.getMyLikeInspirations(GetMyLikeInspirationsRequest(5)).onSuccess { response ->
                if (!isCurrentToken(requestGeneration, token)) return@launch
                val parseResult = dataParser.parseMyLikeInspirations(1, response).items
                // If another toggle or a reset happened after this mutation, State's generation
                // differs, applyItems returns null and no snapshot is sent.
                state.applyItems(mutation.generation, parseResult)?.let { snapshotCallback?.invoke(it) }
            }
        }
    }

    // A result is only applied while no reset happened and the same user is still logged in.
    private fun isCurrentToken(
        requestGeneration: Long,
        token: AccountToken
    ): Boolean {
        return requestGeneration == generation && loginService.isLogin && loginService.userId == token.userId
    }

    suspend fun refreshInteractionStatus(
        list: List<InspirationDetailItem>,
        requestKey: Int
    ): Result<Map<String, Boolean>> {
        val token = currentToken ?: return Result.success(emptyMap())
        val requestGeneration = generation
        // Keys already synced or in flight return an empty success rather than a failure.
        if (requestKey in syncedIds || requestGenerations.containsKey(requestKey)) {
            return Result.success(emptyMap())
        }
        requestGenerations[requestKey] = requestGeneration
        try {
            // Ids are deduplicated and blank ones dropped; for example, 45 ids are sent as chunks
            // of 20, 20 and 5, one call each.
            val ids = list.map { it.inspirationId }.filter(String::isNotEmpty).distinct()
            if (ids.isEmpty()) {
                if (isCurrentToken(requestGeneration, token)) syncedIds.add(requestKey)
                return Result.success(emptyMap())
            }

            val statuses = linkedMapOf<String, Boolean>()
            ids.chunked(BATCH_LIMIT).forEach { chunk ->
                val result = fetchService.batchGetInteractionStatus(chunk)
                // The check comes after each call, before its result is used, so a stale user
                // never gets a failure or partial data.
                if (!isCurrentToken(requestGeneration, token)) return Result.success(emptyMap())
                // The first failing chunk aborts the refresh. The key is not added to syncedIds,
                // so a later call may retry.
                result.onFailure { return Result.failure(it) }
                val data = result.getOrThrow().data ?: emptyList()
                data.forEach { status ->
                    val id = status.inspirationID ?: return@forEach
                    // A status without an action value counts as not liked; entries without an id
                    // are skipped.
                    statuses[id] = status.actionStatus ?: false
                }
            }
            if (!isCurrentToken(requestGeneration, token)) return Result.success(emptyMap())
            syncedIds.add(requestKey)
            return Result.success(state.applyStatuses(statuses))
        } finally {
            // The entry is removed only if it still belongs to this call, so a newer call for the
            // same key started after a login change keeps its in-flight mark.
            if (requestGenerations[requestKey] == requestGeneration) {
                requestGenerations.remove(requestKey)
            }
        }
    }

    private companion object {
        private const val BATCH_LIMIT = 20
    }

    class State {
        /**
         * Incremented on every like change and reset so that a fetched page requested before a
         * later mutation is rejected.
         */
        private var generation = 0L
        /**
         * Increases on each snapshot built through nextSnapshot; reading snapshot does not
         * increase it.
         */
        private var revision = 0L
        private val changesById = LinkedHashMap<String, LikeChange>()
        private val localLikedItemsById = LinkedHashMap<String, InspirationDetailItem>()
        private var pendingItems: List<InspirationDetailItem> = emptyList()

        data class Mutation(
            val generation: Long,
            val snapshot: LikesSnapshot
        )

        val snapshot: LikesSnapshot
            get() = buildSnapshot()

        fun reset(): LikesSnapshot {
            generation += 1
            changesById.clear()
            localLikedItemsById.clear()
            pendingItems = emptyList()
            return nextSnapshot()
        }

        private fun nextSnapshot(): LikesSnapshot {
            revision += 1
            return buildSnapshot()
        }

        // Locally liked items come first (newest first), followed by fetched items not unliked locally.
        private fun buildSnapshot(): LikesSnapshot {
            val merged = mutableListOf<InspirationDetailItem>()
            val ids = mutableSetOf<String>()
            // Because applyLikeChange removes then re-inserts an id, a re-liked item moves to the
            // end of insertion order, and reversing lists the most recent like first.
            localLikedItemsById.values.toList().asReversed().forEach { item ->
                if (item.inspirationId.isNotEmpty() && ids.add(item.inspirationId)) {
                    merged.add(item)
                }
            }
            pendingItems.forEach { item ->
                val id = item.inspirationId
                if (id.isEmpty() || id in ids) return@forEach
                val change = changesById[id]
                // A fetched item unliked locally is hidden; one liked locally but absent from
                // localLikedItemsById, because its change had no item, is shown with the local
                // count and liked flag.
                if (change?.isLiked == false) return@forEach
                val currentItem = if (change?.isLiked == true) {
                    item.copy(
                        interactInfo = item.interactInfo.copy(
                            likeCount = change.likeCount,
                            isLiked = true
                        )
                    )
                } else {
                    item
                }
                ids.add(id)
                merged.add(currentItem)
            }
            return LikesSnapshot(revision, changesById.values.toList(), merged)
        }

        fun applyLikeChange(change: LikeChange): Mutation {
            generation += 1
            val item = change.item?.let {
                it.copy(interactInfo = it.interactInfo.copy(likeCount = change.likeCount, isLiked = change.isLiked))
            }
            val currentChange = change.copy(item = item)
            // Removing first matters because re-putting an existing key in a LinkedHashMap keeps
            // its old position.
            changesById.remove(change.inspirationId)
            changesById[change.inspirationId] = currentChange
            localLikedItemsById.remove(change.inspirationId)
            if (change.isLiked && item != null) {
                localLikedItemsById[change.inspirationId] = item
            }
            return Mutation(generation, nextSnapshot())
        }

        /**
         * Local changes override server values, and ids changed locally but not requested are
         * added to the returned map too.
         */
        fun applyStatuses(statuses: Map<String, Boolean>): Map<String, Boolean> {
            return statuses.toMutableMap().apply {
                changesById.forEach { (id, change) ->
                    put(id, change.isLiked)
                }
            }
        }

        fun applyItems(itemsGeneration: Long, items: List<InspirationDetailItem>): LikesSnapshot? {
            if (itemsGeneration != generation) return null
            pendingItems = items
            return nextSnapshot()
        }
    }
}

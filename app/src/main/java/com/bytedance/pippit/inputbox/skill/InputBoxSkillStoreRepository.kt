package com.bytedance.pippit.inputbox.skill

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.google.gson.Gson
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Skill store repository with a 5-minute TTL cache.
 * Fetches store items when stale and caches the results in KvStorage as a fallback.
 *
 * Persistence:
 * - Only results of [fetch] are persisted ([persistItems]).
 * - [clear] drops the in-memory and persisted snapshot and refetches.
 */
internal object InputBoxSkillStoreRepository {
    private const val TTL_MS = 5 * 60_000L
    private const val SP_NAME = "input_box_skill_store"
    private const val TAG = "InputBox.SkillStore"
    private const val KEY_ITEMS = "items"

    private val service = InputBoxSkillStoreService()

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope and later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val gson = Gson()
    private val storageLazy = lazy { KvStorage(ModuleCommon.getApplication(), SP_NAME) }
    private val storage: KvStorage get() = storageLazy.value

    private var lastFetchTime: Long = 0L
    private var fetching: Boolean = false
    private var fetchGeneration: Int = 0
    // Incremented by [setSkillEnabled] so that resolveById can detect stale in-flight
    // requests whose deferred was removed from pendingRequests.
    private var invalidationCount: Int = 0

    private val lock = Any()

    /** Incremented on every [clear] and published through [versionFlow]. */
    private var storeVersion = 0
    private val versionState = MutableStateFlow(0)
    val versionFlow: StateFlow<Int> = versionState

    // --- ID-indexed lookup ---
    private val itemCache = mutableMapOf<String, InputBoxSkillStoreItem>()
    private val pendingRequests = mutableMapOf<String, Deferred<InputBoxSkillStoreItem?>>()

    private var accountObserverRegistered = false

    /**
     * The first read of items or itemsFlow loads the persisted snapshot from KvStorage.
     */
    private val stateLazy = lazy { MutableStateFlow(loadCachedItems()) }
    private val state: MutableStateFlow<List<InputBoxSkillStoreItem>>
        get() = stateLazy.value
    val itemsFlow: StateFlow<List<InputBoxSkillStoreItem>>
        get() = state

    val items: List<InputBoxSkillStoreItem>
        get() = itemsFlow.value

    fun refresh() {
        observeAccountChangeIfNeeded()
        fetch(force = false)
        InputBoxSkillCatalogRepository.refresh()
    }

    /**
     * Builds a unique-by-`skillId` list.
     *
     * The network/cache [itemsFlow] is the primary source and takes precedence on overlap. Valid cache-only
     * entries from [itemCache] are appended only when their `skillId` is not already present in that snapshot.
     */
    fun getDisplayItems(): List<InputBoxSkillStoreItem> {
        return synchronized(lock) {
            val storeItems = itemsFlow.value
            // Ids are trimmed on both sides, so entries differing only by whitespace count as
            // duplicates.
            val storeIds = storeItems.map { it.skillId.trim() }.toSet()
            val cacheOnly = itemCache.values.filter { it.skillId.trim() !in storeIds }
            storeItems + cacheOnly
        }
    }

    /** Clears cached store state and refetches. */
    fun clear() {
        synchronized(lock) {
            // Invalidates any in-flight fetch so its result cannot repopulate the cleared state.
            fetchGeneration++
            val nextVersion = storeVersion + 1
            storeVersion = nextVersion
            versionState.value = nextVersion
            InputBoxSkillCoverPrefetcher.reset()
            itemCache.clear()
            // Cancel in-flight lookups.
            for (d in pendingRequests.values) {
                d.cancel()
            }
            pendingRequests.clear()
        }
        // Emptied before the forced refetch, so collectors see an empty list until the new result
        // arrives.
        state.value = emptyList()
        InputBoxSkillCatalogRepository.reset()
        // Failures are ignored; the forced refetch overwrites the key on success.
        try {
            storage.remove(KEY_ITEMS)
        } catch (_: Throwable) {
        }
        fetch(force = true)
        InputBoxSkillCatalogRepository.refresh()
    }

    private fun loadCachedItems(): List<InputBoxSkillStoreItem> {
        val raw = try {
            storage.getString(KEY_ITEMS, null)?.ifBlank { null }
        } catch (_: Throwable) {
            null
        } ?: return emptyList()
        return try {
            val arr = gson.fromJson(raw, Array<InputBoxSkillStoreItem>::class.java)
            arr?.filter { it.isValid() }.orEmpty()
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "skill store cache parse failed", t)
            try {
                // A snapshot that fails to parse is removed so later loads do not fail on it
                // again.
                storage.remove(KEY_ITEMS)
            } catch (_: Throwable) {
            }
            emptyList()
        }
    }

    private fun fetch(force: Boolean) {
        val requestScope = SkillFavoriteService.currentScope
        val now = System.currentTimeMillis()
        val generation = synchronized(lock) {
            // Non-local return from the synchronized block exits fetch. Non-forced calls are
            // skipped while a fetch runs or within TTL_MS (300000 ms) of the last start.
            if (!force && (fetching || now - lastFetchTime < TTL_MS)) return
            (++fetchGeneration).also {
                fetching = true
                // The TTL counts from when the request starts, not from when it succeeds.
                lastFetchTime = now
            }
        }
        scope.launch {
            val result = service.fetchStoreItems()
            val validResult = result?.filter { it.isValid() }
            if (validResult == null) {
                synchronized(lock) {
                    // A newer fetch, clear or setSkillEnabled bumped the generation; that caller
                    // now owns fetching and lastFetchTime, so they are left untouched.
                    if (generation != fetchGeneration) {
                        return@launch
                    }
                    fetching = false
                    // Resetting to 0 lets the next non-forced refresh retry at once instead of
                    // waiting out the TTL after a failure.
                    lastFetchTime = 0L
                }
                return@launch
            }
            synchronized(lock) {
                if (generation != fetchGeneration) {
                    return@launch
                }
                // The favorite scope changed during the request, so the result is dropped and
                // never published or persisted.
                if (requestScope != SkillFavoriteService.currentScope) {
                    fetching = false
                    lastFetchTime = 0L
                    return@launch
                }
                fetching = false
                // Publishing and persisting under the lock keeps setSkillEnabled's map of
                // state.value from interleaving with this write.
                state.value = validResult
                persistItems(validResult)
            }
            InputBoxSkillCatalogRepository.prefetchCovers()
        }
    }

    private fun persistItems(items: List<InputBoxSkillStoreItem>) {
        try {
            storage.putString(KEY_ITEMS, gson.toJson(items))
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "skill store cache persist failed", t)
        }
    }

    // --- ID-indexed lookup API ---

    /**
     * Bulk-insert a batch of items into the ID cache.
     */
    fun cacheItems(items: List<InputBoxSkillStoreItem>) {
        synchronized(lock) {
            for (item in items.filter { it.isValid() }) {
                itemCache[item.skillId.trim()] = item
            }
        }
    }

    /**
     * Resolve a skill item by ID through the full lookup chain:
     * 1. currently displayed list (`itemsFlow`)
     * 2. local cache (`itemCache`)
     * 3. network pending deduplication (`pendingRequests`)
     */
    suspend fun resolveById(skillId: String): InputBoxSkillStoreItem? {
        val key = skillId.trim()
        if (key.isEmpty()) return null

        // Level 1: currently loaded display list
        items.firstOrNull { it.skillId.trim() == key }?.let { return it }

        // Level 2 + 3: itemCache / pendingRequests (synchronized)
        val (versionKey, deferred) = synchronized(lock) {
            // Level 2: local cache — return immediately
            itemCache[key]?.let { return it }

            // Level 3: concurrent dedup via pendingRequests
            var d = pendingRequests[key]
            if (d == null) {
                // Runs in the repository scope, so one caller's cancellation does not cancel the
                // lookup shared by others waiting on the same key.
                d = scope.async { service.fetchById(key) }
                pendingRequests[key] = d
            }
            // Captures (storeVersion, invalidationCount) so a result produced across a clear or
            // setSkillEnabled can be rejected below.
            storeVersion to invalidationCount to d
        }

        val result: InputBoxSkillStoreItem? = try {
            deferred.await()
        } catch (e: CancellationException) {
            // Clean up stale pendingRequests on cancellation so future calls can retry.
            synchronized(lock) {
                // Identity check so a newer deferred registered for the same key is not removed.
                if (pendingRequests[key] === deferred) pendingRequests.remove(key)
            }
            // Swallow the cancellation if the lookup itself was cancelled; otherwise rethrow.
            if (deferred.isCancelled) return null
            throw e
        }
        synchronized(lock) {
            if (pendingRequests[key] === deferred) {
                pendingRequests.remove(key)
            }
            val (storeVer, invCount) = versionKey.first to versionKey.second
            // Stale, missing or invalid results are returned as null and never cached.
            if (storeVer != storeVersion || invCount != invalidationCount || result == null || !result.isValid()) {
                return null
            }
            itemCache[key] = result
        }
        return result
    }

    /**
     * Updates the favorite flag of [skillId] locally and clears TTL / in-flight fetch state so the next
     * [refresh] refetches.
     */
    fun setSkillEnabled(skillId: String, isFavorite: Boolean) {
        synchronized(lock) {
            // Increment invalidationCount before clearing pendingRequests so that
            // in-flight resolveById callers whose deferred was removed can detect the stale result.
            invalidationCount++
            // Cancel in-flight lookups.
            for (d in pendingRequests.values) {
                d.cancel()
            }
            pendingRequests.clear()
            fetchGeneration++
            fetching = false
            lastFetchTime = 0L
            // This change stays in memory; only fetch results are persisted.
            state.value = state.value.map { item ->
                if (item.skillId == skillId) {
                    item.copy(
                        isFavorite = isFavorite,
                    )
                } else {
                    item
                }
            }
            // Also update the cached entry.
            itemCache[skillId]?.let { cached ->
                itemCache[skillId] = cached.copy(isFavorite = isFavorite)
            }
        }
    }

    private fun observeAccountChangeIfNeeded() {
        synchronized(lock) {
            if (accountObserverRegistered) return
            accountObserverRegistered = true
        }
        // The flag is already set, so concurrent callers cannot register a second listener while
        // the service is looked up outside the lock.
        val accountService: IAccountService? = Broker.get().with(IAccountService::class.java).first()
        if (accountService == null) {
            synchronized(lock) {
                // Cleared so a later refresh can try registering again.
                accountObserverRegistered = false
            }
            return
        }
        accountService.addAccountUpdateListener(
            object : AccountUpdateListener {
                override fun onLoginStateChanged(loggedIn: Boolean) {
                    super.onLoginStateChanged(loggedIn)
                }

                override fun onAccountChanged() {
                    super.onAccountChanged()
                }

                // Every token update runs clear, which drops memory and disk caches and forces a
                // refetch.
                override fun onTokenUpdated(ucEnterFrom: String) {
                    BLog.info(TAG, "skill store reload on login status update, from=$ucEnterFrom")
                    // Reset the store state and refetch.
                    clear()
                }
            },
        )
    }
}

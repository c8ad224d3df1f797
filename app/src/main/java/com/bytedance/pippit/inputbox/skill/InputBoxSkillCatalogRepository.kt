/*
 * Keeps the input box skill catalog as observable state: tags, a loading flag and paged per-tag
 * tab states, where the empty tag id is the all-skills tab. Entry points funnel into ensureTags
 * and loadTab, which claim work under a shared lock, fetch on a background scope, then relock to
 * publish. A generation counter and an account key let reset and favorite changes discard replies
 * from earlier requests.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.hostEnv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object InputBoxSkillCatalogRepository {
    /**
     * SupervisorJob keeps one failing fetch from cancelling the scope's other fetches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val storeService = InputBoxSkillStoreService()
    /**
     * Guards generation, accountKey, the tag flags and the read-modify-write updates of
     * mutableTabStates, since fetch replies land on Default dispatcher threads.
     */
    private val lock = Any()

    private val mutableTags = MutableStateFlow<List<InputBoxSkillTag>>(emptyList())
    private val mutableLoading = MutableStateFlow(false)
    private val mutableTabStates = MutableStateFlow<Map<String, InputBoxSkillCatalogTabState>>(emptyMap())

    val tags: StateFlow<List<InputBoxSkillTag>> = mutableTags
    val loading: StateFlow<Boolean> = mutableLoading
    val tabStates: StateFlow<Map<String, InputBoxSkillCatalogTabState>> = mutableTabStates

    /**
     * Snapshot of login state, account update time, language, region and app version; loadTab
     * wipes all state when a fresh key differs.
     */
    private var accountKey = buildAccountKey()
    // Bumped whenever cached state is dropped, so results of older requests are ignored.
    private var generation = 0
    /**
     * tagsLoaded stays false after a null result, so the next ensureTags retries.
     */
    private var tagsLoading = false
    private var tagsLoaded = false


    fun refresh() {
        ensureTags()
        selectTab("")
        prefetchCovers()
    }


    fun ensureTags() {
        // Claiming the flag and capturing the generation in one locked step stops two callers from
        // both launching a fetch.
        val gen = synchronized(lock) {
            if (tagsLoading || tagsLoaded) return
            tagsLoading = true
            generation
        }
        scope.launch {
            val result = storeService.fetchTags()
            synchronized(lock) {
                // A reset or favorite change since launch bumped generation, so this reply is
                // stale and dropped.
                if (gen != generation) return@launch
                tagsLoading = false
                tagsLoaded = result != null
                if (result != null) {
                    mutableTags.value = result
                }
                mutableLoading.value = true
            }
        }
    }


    fun reset() {
        synchronized(lock) {
            // Every in-flight tag or page reply then discards itself when it returns.
            generation++
            tagsLoading = false
            tagsLoaded = false
            mutableTags.value = emptyList()
            mutableLoading.value = false
            mutableTabStates.value = emptyMap()
        }
    }

    private fun buildAccountKey(): String {
        val accountService = Broker.get().with(IAccountService::class.java).firstOrNull()
        // The app's request-wide values (language, region, version) stand in for its common params.
        val appProperty = hostEnv.appProperty
        return "${accountService?.isLoggedIn}:${accountService?.updateTime}:${appProperty.language}:${appProperty.region}:${appProperty.appVersionName}"
    }

    internal fun prefetchCovers() {
        // Uses the all-skills tab only once it holds a page (pageNum > 0), otherwise the store
        // repository's items.
        val allItems = mutableTabStates.value[""]?.takeIf { it.pageNum > 0 }?.items
            ?: InputBoxSkillStoreRepository.items
        InputBoxSkillCoverPrefetcher.warmUp(allItems.map { it.coverUrl })
    }


    fun selectTab(tagId: String) {
        // With reset = true a load happens only if the tab has no page yet or its last load
        // failed.
        loadTab(tagId, reset = true)
    }


    fun unselectTab(tagId: String) {
        loadTab(tagId, reset = false)
    }


    fun onFavoriteChanged(change: SkillFavoriteService.Change) {
        if (change.scope != SkillFavoriteService.currentScope) return
        var reloadPageMap = emptyMap<String, Boolean>()
        synchronized(lock) {
            // Tabs whose fetch is about to be orphaned; true means they were still on their first
            // page, so loading with pageNum 0 reloads page 1 while pageNum 2 fetches page 3.
            reloadPageMap = mutableTabStates.value
                .filterValues { it.isLoading }
                .mapValues { it.value.pageNum == 0 }
            generation++
            tagsLoading = false
            InputBoxSkillStoreRepository.setSkillEnabled(change.skillId, change.isFavorite)
            // Each tab's copy of the skill gets the new flag and loses its loading mark; dropping
            // the favorites tab makes selectTab below fetch it from page 1.
            mutableTabStates.value = mutableTabStates.value.mapValues { (_, state) ->
                state.copy(
                    items = state.items.map { item ->
                        if (item.skillId == change.skillId) {
                            item.copy(isFavorite = change.isFavorite)
                        } else {
                            item
                        }
                    },
                    isLoading = false
                )
            } - "__favorite_skills"
        }

        // Reissued after the lock is released, since loadTab takes the lock itself.
        reloadPageMap.filterKeys { it != "__favorite_skills" }
            .forEach { (tagId, reset) ->
                loadTab(tagId, reset = reset)
            }
        ensureTags()
        selectTab("__favorite_skills")
    }

    fun loadTab(
        tagId: String,
        reset: Boolean
    ) {
        val currentAccountKey = buildAccountKey()
        synchronized(lock) {
            if (accountKey != currentAccountKey) {
                // An account or environment change wipes all catalog state before this load
                // proceeds.
                InputBoxSkillCatalogRepository.reset()
                accountKey = currentAccountKey
            }
        }
        val (gen, loadPageNum) = synchronized(lock) {
            val currentState = mutableTabStates.value[tagId] ?: InputBoxSkillCatalogTabState()
            if (currentState.isLoading) return
            // A first-page request is a no-op once the tab holds a successful page; a next-page
            // request stops when hasMore is false.
            if (reset && !currentState.failed && currentState.pageNum > 0) return
            if (
                !reset &&
                currentState.pageNum > 0 &&
                !currentState.hasMore
            ) return

            // Both reset branches yield 1; a next-page request at pageNum 3 asks for 4.
            val pageNum = when {
                !reset -> currentState.pageNum + 1
                currentState.pageNum == 0 -> 1
                else -> 1
            }
            mutableTabStates.value = mutableTabStates.value + (
                tagId to currentState.copy(
                    isLoading = true,
                    failed = false
                )
            )
            generation to pageNum
        }

        scope.launch {
            // The all-skills tab's empty id is sent as a null tagId.
            val page = storeService.fetchPage(
                tagId = tagId.takeIf { it.isNotBlank() },
                pageNum = loadPageNum
            )
            synchronized(lock) {
                // The reply is dropped if state was reset or the account key changed while it was
                // in flight.
                if (gen != generation || currentAccountKey != buildAccountKey()) {
                    return@launch
                }
                val currentState = mutableTabStates.value[tagId] ?: InputBoxSkillCatalogTabState()
                mutableTabStates.value = mutableTabStates.value + (
                    tagId to if (page == null) {
                        // A failed fetch replaces the tab with currentState.resetState(); a
                        // success caches the items and merges the page.
                        currentState.resetState()
                    } else {
                        InputBoxSkillStoreRepository.cacheItems(page.items)
                        mergePage(currentState, page, loadPageNum)
                    }
                )
                // Covers are warmed from the all-skills state just written.
                if (tagId == "") {
                    prefetchCovers()
                }
            }
        }
    }
}

/*
 * Backs an inspiration search screen: user intents become immutable UI-state updates, coroutine
 * loads and one-off UI events. Typing fetches suggestions, submitting a keyword resets three scene
 * tabs and pages results into the chosen tab, and a separate flow loads recommended "guess" words.
 * Three counters (searchGeneration, accountGeneration, guessGeneration) are captured when a job
 * starts and compared when it finishes, so responses from a superseded keyword, search or account
 * are dropped. Every intent first runs refreshAccount, so an account switch resets all state
 * before the intent is handled. Like toggles are applied at once and rolled back if the request
 * fails.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspirationSearchViewModel :
    BaseMviViewModel<InspirationSearchUiState, InspirationSearchIntent, InspirationSearchEvent>() {
    var historyStore = InspirationSearchHistoryStore()
    var skillSearchService: InspirationSkillSearchService = InspirationRemoteSkillSearchService()
    /**
     * Compared with the history store's current key before every intent and again when a page
     * response arrives.
     */
    var currentAccountKey = InspirationSearchHistoryStore.currentAccountKey()
    var dataFetchService: InspirationDataFetchService = InspirationDataFetchService
    var dataParser = InspirationDataParser()
    /**
     * Holds one tracked job per scene. A first-page load cancels the scene's previous job, while a
     * load-more job only overwrites the entry without cancelling it.
     */
    private val pageJobs = linkedMapOf<InspirationSearchScene, Job>()
    internal var guessSearchAccess = InspirationGuessSearchAccess()

    // Bumped whenever the pending suggestion request must be discarded.
    var searchGeneration = 0
    // Bumped on account switch and on every new search; stale page and like responses are ignored.
    var accountGeneration = 0
    /**
     * Bumped by each guess refresh, by account switches and by recommendation toggles. A guess job
     * writes its words and clears the loading flag only while its captured value still matches.
     */
    var guessGeneration = 0
    /**
     * Set when a refresh is requested while one is in flight; the finally block of the running
     * refresh replays it once.
     */
    var guessRefreshPending = false
    /**
     * Tracks whether the submitted keyword has already been saved as skill history for the current
     * search. startSearch sets it only when the search targets SKILL.
     */
    private var skillHistoryLoaded = false
    /**
     * Only suggestion requests live here; page loads are tracked in pageJobs.
     */
    private var keywordJob: Job? = null

    init {
        // Like changes published by any screen, including this one's own toggleLike, are applied
        // to all three tabs.
        launch {
            InspirationLikeManager.changes.collect { change ->
                updateLikeState(change.inspirationId, change.hasLiked, change.likeCount)
            }
        }
    }

    /**
     * Builds its own history store and reads the runtime recommendation flag. refreshAccount
     * rebuilds the state from guessSearchAccess instead.
     */
    override fun createInitialState(): InspirationSearchUiState = InspirationSearchUiState(
        histories = InspirationSearchHistoryStore().getHistory(),
        isGuessRecommendationEnabled = PersonalizedRecommendationRuntimeState.isEnabled
    )

    private val currentUi: InspirationSearchUiState
        get() = currentState()

    override fun handleIntent(uiIntent: InspirationSearchIntent) {
        // Runs before the when, so even AccountChanged, which has no branch of its own, resets
        // state after an account switch.
        refreshAccount()
        when (uiIntent) {
            is InspirationSearchIntent.AccountChanged -> Unit
            is InspirationSearchIntent.KeywordChanged -> onKeywordChanged(uiIntent.keyword)
            is InspirationSearchIntent.ClearKeyword -> {
                // Bumps searchGeneration so any suggestion response still in flight is discarded.
                cancelSearchJob()
                setState {
                    copy(
                        keyword = "",
                        sugWords = emptyList(),
                        isSuggestionLoading = false,
                        suggestionImrId = null,
                        pageState = SearchPageState.INPUT,
                        submittedKeyword = "",
                        wordSnapshot = null
                    )
                }
            }
            is InspirationSearchIntent.EditKeyword -> onKeywordChanged(currentUi.keyword)
            is InspirationSearchIntent.Search -> startSearch(uiIntent.keyword, uiIntent.from)
            is InspirationSearchIntent.Retry -> loadPage(currentUi.currentScene, isFirst = true, retryCount = 0)
            is InspirationSearchIntent.SwitchScene -> switchScene(uiIntent.scene)
            is InspirationSearchIntent.InitializeScene -> setState {
                copy(
                    originScene = uiIntent.originScene,
                    currentScene = uiIntent.originScene
                )
            }
            is InspirationSearchIntent.SearchWord -> {
                // A snapshot flagged as a suggestion word is reported as SUG; any other snapshot
                // counts as a search-button trigger. It searches in the snapshot's own target
                // scene.
                val snapshot = uiIntent.snapshot
                startSearch(
                    keyword = snapshot.word,
                    from = if (snapshot.isSugWord()) SearchTriggerFrom.SUG else SearchTriggerFrom.SEARCH_BUTTON,
                    wordSnapshot = snapshot,
                    targetScene = snapshot.targetScene
                )
            }
            is InspirationSearchIntent.BackToInput -> {
                // Leaves the result page but keeps the keyword and the tab results. A later scene
                // switch or search decides whether to reload.
                cancelSearchJob()
                setState {
                    copy(
                        pageState = SearchPageState.INPUT,
                        isSuggestionLoading = false,
                        sugWords = emptyList(),
                        isHistoryExpanded = false,
                        isHistoryEditing = false
                    )
                }
            }
            is InspirationSearchIntent.LoadMore -> loadMore(uiIntent.userInitiated)
            is InspirationSearchIntent.RefreshGuess -> refreshGuess()
            is InspirationSearchIntent.PersonalizedRecommendationChanged ->
                onPersonalizedRecommendationChanged(uiIntent.enabled)
            is InspirationSearchIntent.ToggleLike -> toggleLike(uiIntent.item)
            is InspirationSearchIntent.RemoveHistory -> setState {
                // Editing mode survives only while at least one history entry remains.
                val histories = historyStore.removeHistory(uiIntent.item)
                copy(
                    histories = histories,
                    isHistoryEditing = isHistoryEditing && histories.isNotEmpty()
                )
            }
            is InspirationSearchIntent.ClearHistory -> setState {
                copy(
                    histories = historyStore.clearHistory(),
                    isHistoryEditing = false
                )
            }
            is InspirationSearchIntent.ToggleHistoryExpanded -> setState { copy(isHistoryExpanded = !isHistoryExpanded) }

            is InspirationSearchIntent.ToggleHistoryEditing -> setState { copy(isHistoryEditing = !isHistoryEditing && histories.isNotEmpty()) }
        }
    }

    /**
     * Bumping the generation makes an in-flight guess job drop its result and skip its pending
     * replay. Clearing the pending flag prevents a queued refresh from running after the toggle.
     */
    fun onPersonalizedRecommendationChanged(enabled: Boolean) {
        guessGeneration++
        guessRefreshPending = false
        if (!enabled) {
            setState {
                copy(
                    isGuessRecommendationEnabled = false,
                    inspirationGuessWords = emptyList(),
                    dramaGuessWords = emptyList(),
                    guessImrId = null,
                    isGuessLoading = false
                )
            }
            return
        }

        setState {
            copy(isGuessRecommendationEnabled = true, isGuessLoading = false)
        }
        // After enabling, a refresh runs only when no guess words are shown yet, so re-enabling
        // keeps any existing list.
        if (currentUi.guessWords.isEmpty() && !currentUi.isGuessLoading) {
            refreshGuess()
        }
    }

    /**
     * Sends at most one result-show event per tab, because the flag is set before the event and is
     * only reset when startSearch replaces the tabs. The event carries the searchId of the tab as
     * read before the flag update.
     */
    fun reportResultShowIfNeeded(scene: InspirationSearchScene) {
        val tab = getTabState(scene)
        if (currentUi.pageState == SearchPageState.RESULT &&
            currentUi.currentScene == scene &&
            tab.hasLoaded &&
            !tab.resultShowReported
        ) {
            updateTab(scene) { it.copy(resultShowReported = true) }
            sendEvent(
                InspirationSearchEvent.ReportResultShow(
                    scene = scene,
                    originScene = currentUi.originScene,
                    searchId = tab.searchId,
                    query = currentUi.submittedKeyword,
                    wordSnapshot = currentUi.wordSnapshot
                )
            )
        }
    }

    /**
     * The same id is updated in every tab because an item can appear in more than one of them.
     */
    fun updateLikeState(detailId: String, isLiked: Boolean, likeCount: Long) {
        setState {
            copy(
                inspirationTab = inspirationTab.withLikeState(detailId, likeCount, isLiked),
                dramaTab = dramaTab.withLikeState(detailId, likeCount, isLiked),
                skillTab = skillTab.withLikeState(detailId, likeCount, isLiked)
            )
        }
    }

    fun getTabState(scene: InspirationSearchScene): InspirationSearchTabState = currentUi.getTabState(scene)

    /**
     * While a load is running or the tab is in an error state, a user pull is still finished with
     * success = true so the refresh indicator stops. Automatic calls return silently.
     */
    private fun loadMore(userInitiated: Boolean) {
        val scene = currentUi.currentScene
        val tab = getTabState(scene)
        if (tab.isLoading || tab.loadError) {
            if (userInitiated) sendEvent(InspirationSearchEvent.FinishPullLoadMore(scene, success = true))
            return
        }
        // The "no more" toast appears only for a user pull on a non-empty list. An automatic call
        // at the end does nothing.
        if (!tab.hasMore) {
            if (userInitiated && tab.results.isNotEmpty()) {
                sendEvent(InspirationSearchEvent.ShowToast(getString(R.string.dm_search_no_more_works)))
                sendEvent(InspirationSearchEvent.FinishPullLoadMore(scene, success = true))
            }
            return
        }
        loadPage(scene, isFirst = false, retryCount = 0, userInitiated = userInitiated)
    }

    /**
     * Works only on the result page with a submitted keyword. Switching to the current scene is
     * ignored.
     */
    private fun switchScene(scene: InspirationSearchScene) {
        if (scene == currentUi.currentScene) return
        if (currentUi.pageState != SearchPageState.RESULT || currentUi.submittedKeyword.isBlank()) {
            return
        }
        // If the input was edited after submitting, the switch becomes a new search. For example,
        // submitted "cat" and typed " dog " trims to "dog", which differs from "cat", so "dog" is
        // searched in the target scene.
        if (currentUi.keyword.trim() != currentUi.submittedKeyword) {
            startSearch(currentUi.keyword, SearchTriggerFrom.SEARCH_BUTTON, targetScene = scene)
            return
        }
        // The first switch to SKILL within a search saves the keyword to skill history. Later
        // switches reuse the current list.
        val histories = if (scene == InspirationSearchScene.SKILL && !skillHistoryLoaded) {
            skillHistoryLoaded = true
            historyStore.addHistory(currentUi.submittedKeyword, isSkill = true)
        } else {
            currentUi.histories
        }
        setState {
            copy(currentScene = scene, histories = histories)
        }
        // Reports at once if the tab is already loaded; otherwise the report comes from loadPage
        // when its load completes.
        reportResultShowIfNeeded(scene)
        // A tab whose first page failed still has hasLoaded false, so switching back to it retries
        // the load.
        if (currentUi.pageState == SearchPageState.RESULT && !getTabState(scene).hasLoaded && !getTabState(scene).isLoading) {
            loadPage(scene, isFirst = true, retryCount = 0)
        }
    }

    private fun toggleLike(item: InspirationDetailItem) {
        // Items in the SKILL tab cannot be liked from here.
        if (currentUi.currentScene == InspirationSearchScene.SKILL) {
            return
        }
        // Captured so that a rollback is skipped if an account switch or a new search happens
        // before the request finishes.
        val generation = accountGeneration
        // Only items in the visible list can be toggled; an id that is not shown is ignored.
        val old = currentUi.currentItems.firstOrNull { it.inspirationId == item.inspirationId } ?: return
        val wasLiked = old.interactInfo.isLiked
        val newLiked = !wasLiked
        // Optimistic count, floored at zero. For example, unliking an item with count 0 gives -1,
        // which is stored as 0.
        val newCount = (old.interactInfo.likeCount + if (newLiked) 1 else -1).coerceAtLeast(0L)
        updateLikeState(item.inspirationId, newLiked, newCount)
        launch {
            runCatching {
                val response = InspirationLikeManager.requestLikeWithRetry(
                    InspirationLikeRequest(item.inspirationId, if (newLiked) "like" else "unlike", 2)
                )
                // A response that is not successful throws here, so it takes the same rollback
                // path as an exception.
                check(InspirationLikeManager.isSuccessful(response)) { "like request failed" }
                // Broadcasting makes other subscribers update. The collector in init reapplies
                // these same values here.
                InspirationLikeManager.publishLikeChange(item.inspirationId, newLiked, newCount, "search_page")
            }.onFailure {
                // Restores the previous like flag and count, then tells the user.
                if (generation == accountGeneration) {
                    BLog.warn("InspirationSearchVM", "like failed, detailId=${item.inspirationId} keyword=${currentUi.submittedKeyword}")
                    updateLikeState(item.inspirationId, wasLiked, old.interactInfo.likeCount)
                    sendEvent(InspirationSearchEvent.ShowToast(getString(R.string.dm_ralmedor_like_failed_toast)))
                }
            }
        }
    }

    /**
     * The loading flag is set before the request starts. SKILL origin never requests suggestions.
     */
    private fun onKeywordChanged(keyword: String) {
        setState {
            copy(keyword = keyword, suggestionImrId = null, isSuggestionLoading = keyword.isNotBlank() && originScene != InspirationSearchScene.SKILL)
        }
        // Must run before the generation is captured below, so that only this request's response
        // counts as current.
        cancelSearchJob()
        if (keyword.isBlank() || currentUi.originScene == InspirationSearchScene.SKILL) {
            setState { copy(isSuggestionLoading = false, sugWords = emptyList()) }
            return
        }
        val scene = currentUi.originScene
        val generation = searchGeneration
        keywordJob = launch {
            val suggestions = withContext(Dispatchers.IO) {
                // A failed request becomes null and then an empty list. The loading flag is
                // cleared and no error is shown.
                runCatching { dataFetchService.searchSug(keyword, scene) }.getOrNull()
            }
            if (generation != searchGeneration) return@launch
            // Each word keeps its list position and the raw text the user typed, for reporting.
            val words = suggestions?.words.orEmpty().mapIndexed { index, sugWord ->
                SearchSugWord(
                    word = sugWord.word,
                    groupId = sugWord.groupId,
                    imprId = suggestions?.imprId,
                    scene = scene,
                    position = index,
                    rawQuery = keyword
                )
            }
            setState { copy(sugWords = words, suggestionImrId = suggestions?.imprId, isSuggestionLoading = false) }
        }
    }

    /**
     * Inside the reducer, getTabState resolves on the state receiver, so the transform sees the
     * state handed to setState, not an earlier snapshot.
     */
    fun updateTab(scene: InspirationSearchScene, transform: (InspirationSearchTabState) -> InspirationSearchTabState) {
        setState {
            withTab(scene, transform(getTabState(scene)))
        }
    }

    /**
     * Loads the first page (isFirst) or the next page of a scene's tab. On success it
     * de-duplicates and appends the items, and may chain up to three automatic follow-up pages.
     */
    private fun loadPage(
        scene: InspirationSearchScene,
        isFirst: Boolean,
        retryCount: Int,
        userInitiated: Boolean = false
    ) {
        val generation = accountGeneration
        if (isFirst) {
            // Only a first-page load cancels the scene's running job; load-more runs beside it.
            pageJobs[scene]?.cancel()
        }
        updateTab(scene) {
            it.copy(
                isLoading = true,
                loadError = false,
                isLoadingMore = !isFirst
            )
        }
        val job = launch {
            // The keyword and tab are read when the coroutine starts; both are compared against
            // the current state after the request returns.
            val baseKeyword = currentUi.submittedKeyword
            val currentTab = getTabState(scene)
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    // The first page starts without a cursor. Later pages continue from the tab's
                    // stored cursor and searchId.
                    val cursor = if (isFirst) null else currentTab.cursor
                    if (scene == InspirationSearchScene.SKILL) {
                        // Skill search uses its own service with a page size of 20. Both branches
                        // return a Result that getOrThrow unwraps, so errors and thrown exceptions
                        // end up as a failed result.
                        skillSearchService.search(baseKeyword, cursor.orEmpty(), currentTab.searchId.orEmpty(), 20, currentUi.source)
                    } else {
                        dataFetchService.searchInspirationPage(
                            keyword = baseKeyword,
                            source = currentTab.searchId.orEmpty(),
                            cursor = cursor.orEmpty(),
                            searchSource = currentUi.source,
                            searchScene = scene
                        )
                    }.getOrThrow()
                }
            }
            // The response is discarded if a new search or an account switch bumped the
            // generation, if the submitted keyword changed, or if the stored account key no longer
            // matches the store.
            if (generation != accountGeneration || baseKeyword != currentUi.submittedKeyword ||
                currentAccountKey != InspirationSearchHistoryStore.currentAccountKey()
            ) {
                BLog.info("InspirationSearchVM", "discard stale search response, scene=$scene generation=$generation")
                return@launch
            }
            val page = result.getOrNull()
            if (page == null) {
                BLog.warn("InspirationSearchVM", "search failed, scene=$scene isFirst=$isFirst keyword=$baseKeyword")
                // The tab shows an error only when the first page fails. A load-more failure keeps
                // the list and shows a toast instead.
                updateTab(scene) { tab ->
                    tab.copy(isLoading = false, isLoadingMore = false, loadError = isFirst)
                }
                if (!isFirst) sendEvent(InspirationSearchEvent.ShowToast(getString(R.string.dm_ralmedor_load_more_failed)))
                if (userInitiated) sendEvent(InspirationSearchEvent.FinishPullLoadMore(scene, success = false))
                return@launch
            }
            val parsed = dataParser.parseFeedInspirations(2, page.feed)
            val tab = getTabState(scene)
            // Drop items that are already shown so appended pages never duplicate entries.
            val knownIds = (if (isFirst) emptyList() else tab.results).mapTo(HashSet()) { it.inspirationId }
            var items = parsed.items.filter { knownIds.add(it.inspirationId) }
            if (!isFirst) {
                items = tab.results + items
            }
            // Blank values count as absent. The first page always takes the response's searchId,
            // while later pages keep the old one when the response has none.
            val cursor = page.cursor?.takeIf { it.isNotBlank() }
            val searchId = page.searchId?.takeIf { it.isNotBlank() }
            updateTab(scene) {
                it.copy(
                    results = items,
                    isLoading = false,
                    isLoadingMore = false,
                    hasLoaded = true,
                    loadError = false,
                    isEmpty = isFirst && items.isEmpty(),
                    hasMore = page.hasMore,
                    storyOutlineIds = it.storyOutlineIds + page.storyOutlineIds,
                    cursor = cursor,
                    searchId = if (isFirst) searchId else searchId ?: it.searchId
                )
            }
            if (userInitiated) sendEvent(InspirationSearchEvent.FinishPullLoadMore(scene, success = true))
            reportResultShowIfNeeded(scene)
            // Too few results after de-duplication: fetch the next page automatically, a limited number of times.
            if (page.hasMore && items.size < PAGE_SIZE && retryCount < 3) {
                loadPage(scene, isFirst = false, retryCount = retryCount + 1)
            }
        }
        pageJobs[scene] = job
    }

    /**
     * Called before every intent; it does nothing unless the store's account key changed.
     */
    private fun refreshAccount() {
        val key = InspirationSearchHistoryStore.currentAccountKey()
        if (currentAccountKey == key) return
        currentAccountKey = key
        // Both bumps make in-flight page, like and guess results stale.
        accountGeneration++
        guessGeneration++
        cancelSearchJob()
        pageJobs.values.forEach { it.cancel() }
        pageJobs.clear()
        historyStore = InspirationSearchHistoryStore()
        // The state is replaced entirely except for the origin scene, which also becomes the
        // current scene again. History is read from a store created for the new account.
        setState {
            InspirationSearchUiState(
                histories = historyStore.getHistory(),
                isGuessRecommendationEnabled = guessSearchAccess.isEnabled(),
                originScene = originScene,
                currentScene = originScene
            )
        }
    }

    fun refreshGuess() {
        // SKILL origin has no guess words.
        if (currentUi.originScene == InspirationSearchScene.SKILL) return
        if (!guessSearchAccess.isEnabled()) {
            onPersonalizedRecommendationChanged(false)
            return
        }
        // A refresh requested during a load is queued rather than started in parallel.
        if (currentUi.isGuessLoading) {
            guessRefreshPending = true
            return
        }
        val scene = currentUi.originScene
        // Pre-increment, so this run owns the new generation value.
        val generation = ++guessGeneration
        setState { copy(isGuessLoading = true) }
        launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    runCatching { guessSearchAccess.loadGuessResult(scene) }.getOrNull()
                }
                // A null result clears the words only if access has become disabled. Otherwise the
                // old words stay and the finally block clears the loading flag.
                if (result == null) {
                    if (!guessSearchAccess.isEnabled()) {
                        onPersonalizedRecommendationChanged(false)
                    }
                    return@launch
                }
                if (generation != guessGeneration || !currentUi.isGuessRecommendationEnabled) return@launch
                val words = result.words.mapIndexed { index, word ->
                    InspirationSearchWordSnapshot(
                        word = word.word,
                        scene = scene,
                        targetScene = scene,
                        wordsSource = InspirationSearchWordsSource.RECOM_SEARCH,
                        position = index,
                        imprId = result.imprId,
                        groupId = word.groupId,
                        badge = word.badge,
                        isFallback = result.isFallback
                    )
                }
                setState {
                    when {
                        // The origin scene changed during the load, so the words would belong to
                        // the wrong list.
                        originScene != scene -> this
                        scene == InspirationSearchScene.DRAMA -> copy(dramaGuessWords = words, guessImrId = result.imprId)
                        else -> copy(inspirationGuessWords = words, guessImrId = result.imprId)
                    }
                }
            } finally {
                // Only the current run may clear loading or replay a queued refresh; a superseded
                // run must not touch the newer run's state.
                if (generation == guessGeneration) {
                    if (currentUi.isGuessLoading) {
                        setState { copy(isGuessLoading = false) }
                    }
                    if (guessRefreshPending && currentUi.isGuessRecommendationEnabled) {
                        guessRefreshPending = false
                        refreshGuess()
                    }
                }
            }
        }
    }

    /**
     * Affects suggestions only. Page jobs are cancelled separately where needed.
     */
    private fun cancelSearchJob() {
        searchGeneration++
        keywordJob?.cancel()
        keywordJob = null
    }

    private fun startSearch(
        keyword: String,
        from: SearchTriggerFrom,
        wordSnapshot: InspirationSearchWordSnapshot? = null,
        targetScene: InspirationSearchScene = currentUi.currentScene
    ) {
        // Blank or whitespace-only keywords are ignored without changing state.
        val trimmed = keyword.trim()
        if (trimmed.isEmpty()) return
        cancelSearchJob()
        pageJobs.values.forEach { it.cancel() }
        pageJobs.clear()
        // Any page response or like rollback still pending from the previous search becomes stale.
        accountGeneration++
        val source = wordSnapshot?.toSource() ?: from.toInspirationSearchSource()
        val histories = historyStore.addHistory(trimmed, targetScene == InspirationSearchScene.SKILL)
        skillHistoryLoaded = targetScene == InspirationSearchScene.SKILL
        setState {
            // All three tabs start empty, so each scene loads on first view and reports its result
            // show again.
            copy(
                keyword = trimmed,
                submittedKeyword = trimmed,
                pageState = SearchPageState.RESULT,
                currentScene = targetScene,
                inspirationTab = InspirationSearchTabState(),
                dramaTab = InspirationSearchTabState(),
                skillTab = InspirationSearchTabState(),
                wordSnapshot = wordSnapshot,
                source = source,
                histories = histories,
                isSuggestionLoading = false,
                sugWords = emptyList(),
                suggestionImrId = null,
                isHistoryExpanded = false,
                isHistoryEditing = false
            )
        }
        sendEvent(InspirationSearchEvent.HideKeyboard)
        loadPage(targetScene, isFirst = true, retryCount = 0)
    }

    companion object {
        /**
         * Threshold for the automatic follow-up fetches in loadPage; it does not set the requested
         * page size.
         */
        private const val PAGE_SIZE = 8

        /** The state with the scene's tab replaced. */
        private fun InspirationSearchUiState.withTab(
            scene: InspirationSearchScene,
            tab: InspirationSearchTabState
        ): InspirationSearchUiState = when (scene) {
            InspirationSearchScene.INSPIRATION -> copy(inspirationTab = tab)
            InspirationSearchScene.DRAMA -> copy(dramaTab = tab)
            InspirationSearchScene.SKILL -> copy(skillTab = tab)
        }

        /**
         * Returns the tab with only the matching items changed. If no item matches, the list
         * content stays the same.
         */
        private fun InspirationSearchTabState.withLikeState(
            detailId: String,
            likeCount: Long,
            isLiked: Boolean
        ): InspirationSearchTabState {
            val updated = results.map { item ->
                if (item.inspirationId == detailId) {
                    item.copy(interactInfo = item.interactInfo.copy(likeCount = likeCount, isLiked = isLiked))
                } else {
                    item
                }
            }
            return copy(results = updated)
        }
    }

}

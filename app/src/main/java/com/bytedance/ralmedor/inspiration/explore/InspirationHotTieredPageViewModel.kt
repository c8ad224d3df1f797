/*
 * Keeps the hot tiered inspiration list's UI state in step with its list source through first
 * load, pull-to-refresh and paging. Intents arrive through handleIntent. Each loader first marks
 * the state busy, then launches in viewModelScope and writes the result back through
 * setVisibleState, so every new state passes through filterHotTieredAuthors. Later pages are
 * merged into the existing groups by title, with repeated ids dropped. A viewer change resets both
 * the state and firstLoaded, so the next LoadFirst fetches again.
 */
package com.bytedance.ralmedor.inspiration.explore

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.inspiration.entity.InteractInfo
import com.bytedance.ralmedor.inspiration.list.InspirationHotTieredGroup
import com.bytedance.ralmedor.inspiration.list.InspirationHotTieredListSource
import com.bytedance.ralmedor.inspiration.list.InspirationHotTieredPage
import com.bytedance.ralmedor.inspiration.model.InspirationAuthorVisibility
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch

/**
 * 热门分层列表的 ViewModel。
 *
 * 编排首屏、刷新和加载更多的状态，数据请求交给 list source。
 */
class InspirationHotTieredPageViewModel :
    BaseMviViewModel<InspirationHotTieredUiState, InspirationHotTieredIntent, InspirationHotTieredEvent>() {
    private val listSource = InspirationHotTieredListSource()
    /**
     * Set to true only after a first page succeeds. While it is true, LoadFirst is ignored, but
     * RetryFirst is not.
     */
    private var firstLoaded = false

    override fun createInitialState(): InspirationHotTieredUiState {
        return InspirationHotTieredUiState()
    }

    init {
        // The changed callback returns the current state unchanged, so the author filter runs
        // again. The viewerChanged callback drops all loaded data.
        InspirationAuthorVisibility.observeFollowState(
            scope = viewModelScope,
            changed = { setVisibleState { it } },
            viewerChanged = {
                firstLoaded = false
                setVisibleState { InspirationHotTieredUiState() }
            },
        )
    }

    /** 同步指定灵感的点赞态。 */
    private fun updateLike(
        like: InspirationHotTieredIntent.UpdateLike,
    ) {
        // Every item with a matching id, in any group, gets a new InteractInfo built only from the
        // intent's count and flag. Other items are kept as they are.
        setVisibleState { state ->
            val groups = state.groups.map { group ->
                group.copy(items = group.items.map { item ->
                    if (item.inspirationId == like.inspirationId) {
                        item.copy(
                            interactInfo = InteractInfo(
                                likeCount = like.likeCount,
                                isLiked = like.isLiked,
                            ),
                        )
                    } else {
                        item
                    }
                })
            }
            state.copy(groups = groups)
        }
    }

    /** 退出登录时清除已点赞项的点赞态。 */
    private fun accountChanged(loggedIn: Boolean) {
        if (!loggedIn) {
            // Reads currentState once. Each liked item then gets its own updateLike with its count
            // kept and isLiked false, so three liked items cause three state updates. A login does
            // nothing here.
            currentState.groups.flatMap { it.items }
                .filter { it.interactInfo.isLiked }
                .forEach { updateLike(InspirationHotTieredIntent.UpdateLike(it.inspirationId, false, it.interactInfo.likeCount)) }
        }
    }

    override fun handleIntent(uiIntent: InspirationHotTieredIntent) {
        when (uiIntent) {
            // Skipped once a first page has loaded. RetryFirst on the next line always calls
            // loadFirst.
            InspirationHotTieredIntent.LoadFirst -> if (!firstLoaded) loadFirst()
            InspirationHotTieredIntent.Refresh -> refresh()
            InspirationHotTieredIntent.LoadMore -> loadMore()
            InspirationHotTieredIntent.RetryFirst -> loadFirst()
            is InspirationHotTieredIntent.UpdateLike -> updateLike(uiIntent)
            is InspirationHotTieredIntent.AccountChanged -> accountChanged(uiIntent.isLoggedIn)
        }
    }

    private fun loadFirst() {
        // Blocks a second first load while one is running. Paging resets to NONE, so a stale
        // LOADING or NO_MORE value is not carried over.
        if (currentState.phase == InspirationHotTieredPhase.LOADING_FIRST) return
        setVisibleState { it.copy(phase = InspirationHotTieredPhase.LOADING_FIRST, paging = InspirationHotTieredPaging.NONE) }
        viewModelScope.launch {
            listSource.loadFirstPage()
                .onSuccess {
                    firstLoaded = true
                    applyFirst(it)
                }
                .onFailure { setVisibleState { state -> state.copy(phase = InspirationHotTieredPhase.FIRST_ERROR) } }
        }
    }

    private fun refresh() {
        // Groups stay visible while refreshing. On success, applyFirst replaces them and clears
        // isRefreshing. On failure, only the flag is cleared and a one-shot event is sent. Refresh
        // never sets firstLoaded.
        if (currentState.isRefreshing) return
        setVisibleState { it.copy(isRefreshing = true) }
        viewModelScope.launch {
            listSource.refreshPage()
                .onSuccess(::applyFirst)
                .onFailure {
                    setVisibleState { state -> state.copy(isRefreshing = false) }
                    sendEvent(InspirationHotTieredEvent.RefreshFailed)
                }
        }
    }

    private fun loadMore() {
        // LOADING and NO_MORE block paging. ERROR allows it, so the same LoadMore intent works as
        // a retry.
        val canLoadMore = currentState.paging == InspirationHotTieredPaging.NONE || currentState.paging == InspirationHotTieredPaging.ERROR
        if (currentState.phase != InspirationHotTieredPhase.LOADED || !canLoadMore) return
        setVisibleState { it.copy(paging = InspirationHotTieredPaging.LOADING) }
        viewModelScope.launch {
            // sessionId and requestId are overwritten by each later page.
            listSource.loadMorePage()
                .onSuccess { page ->
                    setVisibleState { state ->
                        state.copy(
                            paging = if (page.hasMore) InspirationHotTieredPaging.NONE else InspirationHotTieredPaging.NO_MORE,
                            groups = mergeGroups(state.groups, page.groups),
                            sessionId = page.sessionId,
                            requestId = page.requestId,
                        )
                    }
                }
                .onFailure { setVisibleState { state -> state.copy(paging = InspirationHotTieredPaging.ERROR) } }
        }
    }

    /**
     * Replaces the groups wholesale instead of merging them, which is used by both the first load
     * and refresh.
     */
    private fun applyFirst(page: InspirationHotTieredPage) {
        setVisibleState { state ->
            state.copy(
                phase = InspirationHotTieredPhase.LOADED,
                paging = if (page.hasMore) InspirationHotTieredPaging.NONE else InspirationHotTieredPaging.NO_MORE,
                groups = page.groups,
                isRefreshing = false,
                sessionId = page.sessionId,
                requestId = page.requestId,
            )
        }
    }

    private fun setVisibleState(transform: (InspirationHotTieredUiState) -> InspirationHotTieredUiState) {
        // The filter runs after every transform, so no state set through this path skips it.
        setState { (transform(this)).filterHotTieredAuthors() }
    }

    private fun mergeGroups(
        existing: List<InspirationHotTieredGroup>,
        incoming: List<InspirationHotTieredGroup>,
    ): List<InspirationHotTieredGroup> {
        val merged = existing.toMutableList()
        incoming.forEach { group ->
            val index = merged.indexOfFirst { it.title == group.title }
            if (index < 0) {
                // New titles are appended in incoming order. A later incoming group with the same
                // title merges into the group just appended.
                merged += group
            } else {
                val old = merged[index]
                val oldIds = old.items.mapTo(mutableSetOf()) { it.inspirationId }
                // The old creationItem wins, and the incoming one is used only when the old one is
                // null.
                merged[index] = old.copy(
                    items = old.items + group.items.filter { oldIds.add(it.inspirationId) },
                    creationItem = old.creationItem ?: group.creationItem,
                )
            }
        }
        return merged
    }
}

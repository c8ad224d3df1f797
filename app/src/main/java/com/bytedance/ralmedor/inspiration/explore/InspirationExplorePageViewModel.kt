/*
 * Builds the state of an inspiration list page by wrapping an InspirationListStore and adding a
 * pinned banner section, one just-published item, login state and like state on top of it. The
 * store's state flow feeds renderList, which copies each emission into the page state. Page
 * intents either go to the store through dispatchListIntent, which also renders the store's
 * current value at once, or run local logic that changes both the store and the page state.
 * pinnedSettled is recomputed as pinnedVisible && !publishedActive whenever either flag changes.
 * publishedRequestId works as a token that every load, clear or follow change increments, so a
 * published-detail response that arrives late is dropped.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.list.InspirationLikesListSource
import com.bytedance.ralmedor.inspiration.list.InspirationListIntent
import com.bytedance.ralmedor.inspiration.list.InspirationListPagingState
import com.bytedance.ralmedor.inspiration.list.InspirationListPhase
import com.bytedance.ralmedor.inspiration.list.InspirationListSource
import com.bytedance.ralmedor.inspiration.list.InspirationListState
import com.bytedance.ralmedor.inspiration.list.InspirationListStore
import com.bytedance.ralmedor.inspiration.list.InspirationRecommendListSource
import com.bytedance.ralmedor.inspiration.model.InspirationAuthorVisibility
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.service.InspirationPublishEvents
import com.mimenix.core.api.LoginService
import com.mimenix.core.utils.getString
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch

/**
 * 灵感探索页 ViewModel，负责渲染列表、同步点赞状态、接收发布回填并把滚动到顶事件交给 Page 层消费。
 */
class InspirationExplorePageViewModel(
    internal var tabId: Int,
    private val customSource: InspirationListSource? = null,
) : BaseMviViewModel<InspirationExplorePageUiState, InspirationExplorePageIntent, InspirationExplorePageEvent>() {
    /**
     * A supplied source always wins. Otherwise tab 1 uses the likes source and every other tab
     * uses a recommend source keyed by tabId. The choice is made once, so later writes to tabId do
     * not switch sources.
     */
    internal val listSource: InspirationListSource = customSource ?: if (tabId == TAB_LIKES) {
        InspirationLikesListSource()
    } else {
        InspirationRecommendListSource(tabId)
    }
    /**
     * The store runs in viewModelScope, so its loads are cancelled together with this view model.
     */
    private val listStore = InspirationListStore(listSource, viewModelScope)
    private val loginService =
        Broker.get().with(LoginService::class.java).get() as LoginService
    private val detailMapper = InspirationDataParser()
    private var pinnedLoading = false
    private var pinnedLoaded = false
    /**
     * For a custom source or a non-explore tab, loadPinned returns early and no banners ever load,
     * so this starts true. On the plain explore tab it starts false, which keeps pinnedSettled
     * false until loadPinned's finally block runs.
     */
    private var pinnedVisible = customSource != null || tabId != TAB_EXPLORE
    /**
     * publishedId is the only id whose detail response is accepted. publishedActive is set when a
     * load starts and cleared only by clearPublishedInspiration, so it stays true while a
     * published item is shown. publishedHandled lets one publish event through per session.
     */
    internal var publishedId: String? = null
    internal var publishedRequestId = 0
    internal var publishedActive = false
    private var publishedHandled = false

    override fun createInitialState(): InspirationExplorePageUiState {
        val listState = InspirationListState(tabId = tabId)
        // Login is read fresh from the broker here. pinnedSettled starts from the same expression
        // as pinnedVisible.
        return InspirationExplorePageUiState(
            list = listState,
            isLoggedIn = (Broker.get().with(LoginService::class.java).get() as LoginService).isLogin,
            pinnedSettled = customSource != null || tabId != TAB_EXPLORE
        )
    }

    init {
        // A viewer change empties only the item list. A follow change resets everything: it drops
        // any in-flight published load, clears pinnedLoaded and pinnedLoading so LoadPinned
        // fetches again, and restores pinnedVisible to its initial value.
        InspirationAuthorVisibility.observeFollowState(
            scope = viewModelScope,
            viewerChanged = { setVisibleState { copy(list = list.copy(items = emptyList())) } },
            changed = {
                publishedRequestId += 1
                pinnedLoaded = false
                pinnedLoading = false
                pinnedVisible = customSource != null || tabId != TAB_EXPLORE
                clearPublishedInspiration()
                setVisibleState {
                    copy(
                        list = list.copy(
                            phase = InspirationListPhase.IDLE,
                            items = emptyList(),
                            isRefreshing = false,
                            pagingState = InspirationListPagingState.NONE
                        ),
                        followedAuthorIds = emptySet(),
                        followAuthorError = null,
                        publishedItem = null
                    )
                }
            }
        )
        // Only the explore tab subscribes to publish events. handlePublishedInspiration checks the
        // tab again and also rejects custom sources.
        if (tabId == TAB_EXPLORE) {
            viewModelScope.launch {
                InspirationPublishEvents.eventFlow.collect { inspirationId ->
                    handleIntent(InspirationExplorePageIntent.HandlePublishedInspiration(inspirationId))
                }
            }
        }
        viewModelScope.launch {
            // Every store emission replaces the page's list state through renderList.
            listStore.readonlyState.collect { listState ->
                renderList(listState)
            }
        }
        viewModelScope.launch {
            // Every store event is shown as the same feed-error toast, whatever its payload.
            listStore.readonlyEvents.collect {
                sendEvent(InspirationExplorePageEvent.ShowToast(getString(R.string.ctm_inspi_feeds_error)))
            }
        }
    }

    /**
     * Every state write in this class goes through this wrapper, which forwards the block to
     * setState.
     */
    private fun setVisibleState(block: InspirationExplorePageUiState.() -> InspirationExplorePageUiState) {
        setState { block() }
    }

    /**
     * List paging intents are forwarded to the store. Like, account and published intents run
     * local handlers that may touch both the store and the page state.
     */
    public override fun handleIntent(intent: InspirationExplorePageIntent) {
        when (intent) {
            InspirationExplorePageIntent.LoadFirst -> dispatchListIntent(InspirationListIntent.LoadFirst)
            InspirationExplorePageIntent.Refresh -> dispatchListIntent(InspirationListIntent.Refresh)
            InspirationExplorePageIntent.LoadMore -> dispatchListIntent(InspirationListIntent.LoadMore)
            InspirationExplorePageIntent.RetryFirst -> dispatchListIntent(InspirationListIntent.RetryFirst)
            InspirationExplorePageIntent.RetryPaging -> dispatchListIntent(InspirationListIntent.RetryPaging)
            InspirationExplorePageIntent.LoadPinned -> loadPinned()
            InspirationExplorePageIntent.ClearPublished -> clearPublishedInspiration()
            InspirationExplorePageIntent.ResetPublishedSession -> resetPublishedSession()
            InspirationExplorePageIntent.SelectPublished -> selectPublished()

            is InspirationExplorePageIntent.ToggleLike -> toggleLike(intent.item, published = false)
            is InspirationExplorePageIntent.TogglePublishedLike -> toggleLike(intent.item, published = true)
            is InspirationExplorePageIntent.AccountChanged -> accountChanged(intent.loggedIn)
            is InspirationExplorePageIntent.ApplyLike -> applyLike(intent)
            is InspirationExplorePageIntent.ApplyLikeStatuses -> listStore.updateInteractStatuses(intent.statuses)
            is InspirationExplorePageIntent.PrependLikedItems -> {
                // Other tabs ignore prepended liked items, because only the likes list shows them.
                if (tabId == TAB_LIKES) {
                    listStore.upsertItems(intent.items)
                }
            }

            is InspirationExplorePageIntent.HandlePublishedInspiration -> handlePublishedInspiration(intent.inspirationId)
            // This refetches only while a published item with an id is shown. The id still equals
            // publishedId, so the fresh response passes the staleness check.
            InspirationExplorePageIntent.RefreshPublishedInspiration -> {
                val item = currentState.publishedItem ?: return
                val inspirationId = item.inspirationId ?: return
                loadPublishedInspiration(inspirationId)
            }
            // The page sends this after it scrolls, so scrollToTopAfterPublish acts once per
            // publish.
            InspirationExplorePageIntent.PublishedScrollConsumed ->
                setVisibleState { copy(scrollToTopAfterPublish = false) }
        }
    }

    /**
     * 列表存储产出状态后由 ViewModel 适配为 Page 个性化状态。
     */
    internal fun renderList(listState: InspirationListState) {
        // The list is replaced wholesale, and pinnedSettled is recomputed so that it reflects the
        // current pinned and published flags.
        setVisibleState {
            copy(
                list = listState,
                pinnedSettled = pinnedVisible && !publishedActive
            )
        }
    }

    /**
     * Rendering straight away shows any change the store made synchronously, without waiting for
     * the state collector.
     */
    private fun dispatchListIntent(intent: InspirationListIntent) {
        listStore.dispatch(intent)
        renderList(listStore.readonlyState.value)
    }

    private fun handlePublishedInspiration(inspirationId: String) {
        // After one publish event has been handled, later ones are ignored until
        // ResetPublishedSession clears publishedHandled. For example, two publishes in a row load
        // only the first id.
        if (customSource != null || tabId != TAB_EXPLORE || inspirationId.isBlank() || publishedHandled) return
        publishedHandled = true
        publishedId = inspirationId
        setVisibleState { copy(scrollToTopAfterPublish = true) }
        loadPublishedInspiration(inspirationId)
    }

    private fun applyLike(intent: InspirationExplorePageIntent.ApplyLike) {
        // On the likes tab, an unlike removes the row and returns without updating like counts. A
        // like clears the pending mark and then falls through to the normal update.
        if (tabId == TAB_LIKES) {
            if (intent.liked) {
                listStore.unmarkPending(intent.inspirationId)
            } else {
                listStore.removeItem(intent.inspirationId)
                renderList(listStore.readonlyState.value)
                return
            }
        }
        updateLike(
            inspirationId = intent.inspirationId,
            liked = intent.liked,
            likeCount = intent.likeCount,
            includePublished = true
        )
    }

    private fun accountChanged(loggedIn: Boolean) {
        // Per-account interaction caches are dropped on every login change.
        setVisibleState {
            copy(
                isLoggedIn = loggedIn,
                interactInfoMap = emptyMap(),
                likeSyncingIds = emptySet()
            )
        }
        // The likes tab reloads on login. On logout it resets the store with load = true and
        // renders the result.
        if (tabId == TAB_LIKES) {
            if (loggedIn) {
                dispatchListIntent(InspirationListIntent.Reload)
            } else {
                listStore.resetState(load = true)
                renderList(listStore.readonlyState.value)
            }
            return
        }
        // On other tabs, a logout clears the store's interaction statuses and marks the published
        // item unliked while keeping its count. A login changes nothing beyond the state above.
        if (!loggedIn) {
            listStore.clearInteractStatus()
            val item = currentState.publishedItem
            if (item != null) {
                updateLike(
                    inspirationId = item.inspirationId,
                    liked = false,
                    likeCount = item.interactInfo.likeCount,
                    includePublished = true
                )
            }
            renderList(listStore.readonlyState.value)
        }
    }

    private fun selectPublished() {
        val item = currentState.publishedItem ?: return
        viewModelScope.launch {
            // Fetches the published-status record for this one item. A failed call or an empty
            // list passes a null status to the selection policy.
            val status = InspirationDataFetchService.getPublishedInspirationDetail(
                GetPublishedInspirationDetailRequest(inspirationIDList = mutableListOf(item.inspirationId))
            ).getOrNull()?.data?.inspirationList?.firstOrNull()
            handlePublishedSelection(item, status?.status)
        }
    }

    /**
     * Updates the store's copy of the item, and the published item only when includePublished is
     * set and the ids match, then renders so both views agree.
     */
    internal fun updateLike(
        inspirationId: String,
        liked: Boolean,
        likeCount: Long,
        includePublished: Boolean
    ) {
        listStore.updateItem(inspirationId) { item ->
            item.copy(interactInfo = item.interactInfo.copy(isLiked = liked, likeCount = likeCount))
        }
        if (includePublished) {
            val published = currentState.publishedItem
            if (published?.inspirationId == inspirationId) {
                setVisibleState {
                    copy(
                        publishedItem = publishedItem?.let { current ->
                            current.copy(
                                interactInfo = current.interactInfo.copy(
                                    isLiked = liked,
                                    likeCount = likeCount
                                )
                            )
                        }
                    )
                }
            }
        }
        renderList(listStore.readonlyState.value)
    }

    internal fun loadPublishedInspiration(inspirationId: String) {
        // The token is taken before launching. For example, a load of A takes token 3; if a clear
        // bumps the counter to 4, A's response finds 3 != 4 and is discarded. A response is also
        // discarded if publishedId has changed to a different id.
        val requestId = ++publishedRequestId
        publishedActive = true
        syncPinnedSettled()
        viewModelScope.launch {
            val item = InspirationDataFetchService.getInspirationDetails(GetInspirationDetailRequest(listOf(inspirationId)))
                .getOrNull()?.let { detailMapper.parseInspirationDetail(TAB_EXPLORE, it) }?.items?.firstOrNull()
            if (requestId != publishedRequestId || publishedId != inspirationId) return@launch
            setVisibleState {
                copy(
                    publishedItem = item,
                    pinnedSettled = pinnedVisible && !publishedActive
                )
            }
        }
    }

    private fun clearPublishedInspiration() {
        // Bumping the token makes any in-flight load drop its response. pinnedSettled is set
        // straight to pinnedVisible because publishedActive is now false.
        publishedRequestId += 1
        publishedId = null
        publishedActive = false
        setVisibleState {
            copy(publishedItem = null, scrollToTopAfterPublish = false, pinnedSettled = pinnedVisible)
        }
    }

    private fun toggleLike(item: InspirationDetailItem, published: Boolean) {
        val inspirationId = item.inspirationId
        // The like state is read from the page's own copy, not from the passed item. If that copy
        // is gone, nothing happens.
        val current = if (published) {
            currentState.publishedItem?.takeIf { it.inspirationId == inspirationId }
        } else {
            currentState.list.items.find { it.inspirationId == inspirationId }
        } ?: return
        val currentInteract = current.interactInfo
        val nextLiked = !currentInteract.isLiked
        // Optimistic update: liked false with count 4 gives liked true and 5. Liked true with
        // count 0 gives false and -1, which is clamped to 0.
        val nextCount = (currentInteract.likeCount + if (nextLiked) 1 else -1).coerceAtLeast(0L)
        updateLike(inspirationId, nextLiked, nextCount, includePublished = true)
        viewModelScope.launch {
            // The id is marked as syncing for the whole duration of toggleLikeTask and unmarked
            // after it returns.
            setVisibleState { copy(likeSyncingIds = likeSyncingIds + inspirationId) }
            toggleLikeTask(
                publishedId = inspirationId,
                like = nextLiked,
                previousIsInspirationDetail = published,
                previousLikeCount = nextCount,
                originalInteractInfo = currentInteract,
            )
            setVisibleState { copy(likeSyncingIds = likeSyncingIds - inspirationId) }
        }
    }

    private fun resetPublishedSession() {
        // Clears the shown item and re-arms handlePublishedInspiration so the next publish event
        // is accepted.
        clearPublishedInspiration()
        publishedHandled = false
    }

    private fun loadPinned() {
        // At most one fetch runs at a time, and none runs once banners have loaded.
        if (customSource != null || tabId != TAB_EXPLORE || pinnedLoading || pinnedLoaded) return
        pinnedLoading = true
        pinnedVisible = false
        syncPinnedSettled()
        // The viewer scope is captured before the request and passed to
        // checkInspirationViewerScope once the response arrives.
        val viewerScope = InspirationAuthorVisibility.currentViewerScope()
        viewModelScope.launch {
            try {
                InspirationDataFetchService.getFeatureTabs().onSuccess { res ->
                    InspirationAuthorVisibility.checkInspirationViewerScope(viewerScope)
                    // Entries missing an image or a target are dropped. Type 1 needs a non-blank
                    // url, type 2 needs an inspiration that maps to a detail item, and every other
                    // type is dropped.
                    val banners = res.data?.featureTabs.orEmpty().mapNotNull { tab ->
                        val image = tab.imageUrl ?: return@mapNotNull null
                        val target = tab.target ?: return@mapNotNull null
                        when (target.type) {
                            FEATURE_TAB_TARGET_H5 -> {
                                target.url?.takeIf { it.isNotBlank() }?.let { url ->
                                    InspirationFeatureBannerItem(
                                        imageUrl = image,
                                        target = InspirationFeatureBannerTarget.H5(url = url)
                                    )
                                }
                            }

                            FEATURE_TAB_TARGET_INSPIRATION -> {
                                target.inspiration
                                    ?.let { detailMapper.toDetailItem(TAB_EXPLORE, it, res.logID) }
                                    ?.let { detailItem ->
                                        InspirationFeatureBannerItem(
                                            imageUrl = image,
                                            target = InspirationFeatureBannerTarget.Inspiration(
                                                item = detailItem
                                            )
                                        )
                                    }
                            }

                            else -> null
                        }
                    }
                    // This is set only on success, so a failed fetch lets the next LoadPinned try
                    // again.
                    pinnedLoaded = true
                    setVisibleState { copy(featureBanners = banners) }
                }
            } finally {
                // The finally block runs on success, failure and cancellation, so pinnedLoading
                // and pinnedVisible never stay stuck.
                pinnedLoading = false
                pinnedVisible = true
                syncPinnedSettled()
            }
        }
    }

    /**
     * Recomputes pinnedSettled from the two flags. The callers that change pinnedVisible or
     * publishedActive call this afterwards.
     */
    internal fun syncPinnedSettled() {
        setVisibleState { copy(pinnedSettled = pinnedVisible && !publishedActive) }
    }

    /**
     * The policy combines the item's own status with the account status. Any decision other than
     * the two handled here does nothing.
     */
    private fun handlePublishedSelection(item: InspirationDetailItem, accountStatus: Int?) {
        val decision = InspirationPublishedSelectionPolicy.decide(item.inspirationItem?.status, accountStatus)
        when (decision) {
            InspirationPublishedSelectionDecision.SHOW_UNDER_REVIEW ->
                sendEvent(InspirationExplorePageEvent.ShowToast(getString(2130905474)))
            InspirationPublishedSelectionDecision.OPEN_DETAIL ->
                sendEvent(InspirationExplorePageEvent.OpenPublishedDetail(item))
            else -> Unit
        }
    }

    /**
     * Tab ids compared against tabId, and target types compared against the feature-tab target
     * type.
     */
    companion object {
        private const val TAB_LIKES = 1
        private const val TAB_EXPLORE = 2
        private const val FEATURE_TAB_TARGET_H5 = 1
        private const val FEATURE_TAB_TARGET_INSPIRATION = 2
    }
}

/*
 * Holds one tab's paged inspiration list as a StateFlow and changes it through intents passed to
 * dispatch, plus direct item edits. Loads run on the given scope through source. A result is
 * applied only if requestSeq still equals the value captured when its load started, so a newer
 * first load, reload, refresh or resetState makes older results be ignored. onPageLoaded filters,
 * deduplicates and merges each page, then may start further loads. Ids removed locally stay in
 * pendingIds so later pages skip them, and upserts made during a first load or refresh are held in
 * items so the next page keeps them in front.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationAuthorVisibility
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InspirationListStore(
  private val source: InspirationListSource,
  private val scope: CoroutineScope
) {
  companion object {
    private const val TAG = "InspirationListStore"
    /**
     * Here this is the item count below which onPageLoaded starts another load on its own.
     */
    const val pageSize = 8
  }
  
  private val state = MutableStateFlow(InspirationListState(tabId = source.page))
  val readonlyState: StateFlow<InspirationListState> = state.asStateFlow()
  /**
   * The one-slot buffer lets tryEmit in startRefresh succeed without suspending while a collector
   * is busy; with no collector the signal is dropped, as there is no replay.
   */
  private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val readonlyEvents: SharedFlow<Unit> = events.asSharedFlow()
  /**
   * Counter of request generations; each async callback compares its captured copy against it
   * before touching state.
   */
  private var requestSeq = 0
  /**
   * Ids removed by removeItem; incoming pages skip them until unmarkPending, upsertItems or
   * clearAll drops them.
   */
  private val pendingIds: MutableSet<String> = mutableSetOf()
  /**
   * Upserts buffered while a first load or refresh is in flight; onPageLoaded puts them ahead of
   * the next page, then empties this.
   */
  private var items: List<InspirationDetailItem> = emptyList()
  
  /**
   * LoadFirst acts only from IDLE and RetryFirst only from FIRST_ERROR. LoadMore needs LOADED,
   * idle paging and no refresh. Reload always clears the list, buffers and ids, then starts a
   * first load.
   */
  fun dispatch(intent: InspirationListIntent) {
    when (intent) {
      is InspirationListIntent.LoadFirst -> if (state.value.phase == InspirationListPhase.IDLE) startFirstLoad()
      is InspirationListIntent.Reload -> { clearAll(); state.update { it.copy(items = emptyList(), isRefreshing = false, sessionId = null, requestId = null) }; startFirstLoad() }
      is InspirationListIntent.RetryFirst -> if (state.value.phase == InspirationListPhase.FIRST_ERROR) startFirstLoad()
      is InspirationListIntent.Refresh -> startRefresh()
      is InspirationListIntent.LoadMore -> if (state.value.let { it.phase == InspirationListPhase.LOADED && it.pagingState == InspirationListPagingState.NONE && !it.isRefreshing }) startLoadMore()
      is InspirationListIntent.RetryPaging -> if (state.value.let { it.pagingState == InspirationListPagingState.PAGING_ERROR && !it.isRefreshing }) startLoadMore()
    }
  }
  
  /**
   * nextRequestId invalidates any in-flight load and resets paging to NONE; items already in state
   * stay until the page arrives.
   */
  private fun startFirstLoad() {
    val seq = nextRequestId()
    state.update { it.copy(phase = InspirationListPhase.LOADING_FIRST) }
    scope.launch {
      source.loadFirst()
        .onSuccess { if (seq == requestSeq) onPageLoaded(it, reset = true, autoLoadCount = 0) }
        .onFailure { if (seq == requestSeq) { BLog.warn(TAG, "loadFirst failed, tab=${source.page}", it); state.update { it.copy(phase = InspirationListPhase.FIRST_ERROR) } } }
    }
  }
  
  private fun startRefresh() {
    // The current phase and items stay visible during a refresh; a failure only clears the flag
    // and signals readonlyEvents.
    if (state.value.let { it.isRefreshing || it.phase == InspirationListPhase.LOADING_FIRST }) return
    val seq = nextRequestId()
    state.update { it.copy(isRefreshing = true) }
    scope.launch {
      source.refresh()
        .onSuccess { if (seq == requestSeq) { state.update { it.copy(isRefreshing = false) }; onPageLoaded(it, reset = true, autoLoadCount = 0) } }
        .onFailure { if (seq == requestSeq) { state.update { it.copy(isRefreshing = false) }; BLog.warn(TAG, "refresh failed, tab=${source.page}", it); events.tryEmit(Unit) } }
    }
  }
  
  private fun startLoadMore(autoLoadCount: Int = 0) {
    // Reuses the current sequence instead of bumping it, so a first load, refresh or reset started
    // meanwhile makes this result be ignored.
    val seq = requestSeq
    state.update { it.copy(pagingState = InspirationListPagingState.LOADING) }
    scope.launch {
      source.loadMore()
        .onSuccess { if (seq == requestSeq) onPageLoaded(it, reset = false, autoLoadCount = autoLoadCount) }
        .onFailure { if (seq == requestSeq) { BLog.warn(TAG, "loadMore failed, tab=${source.page}", it); state.update { it.copy(pagingState = InspirationListPagingState.PAGING_ERROR) } } }
    }
  }
  
  /**
   * Example with prev items [A,B], buffered items [E], a non-replacing page [B,C,D] and D pending:
   * itemsToMerge is [B,C], mergedItems is [A,B,C] and finalItems is [E,A,B,C]. If any item fails
   * the visibility filter, authorBlocked stops the chained loads. With hasMore and 5 final items,
   * a load starts with count 1, and chaining stops once the count reaches 3.
   */
  private fun onPageLoaded(page: InspirationListPage, reset: Boolean, autoLoadCount: Int) {
    val prev = state.value
    val visibleItems = page.items.filterNot { InspirationAuthorVisibility.isAuthorVisible(it) }
    val authorBlocked = visibleItems.size != page.items.size
    val itemsToMerge = visibleItems.filterNot { pendingIds.contains(it.inspirationId) }
    val mergedItems = mergeUniqueItems(prev.items, itemsToMerge, reset || page.replacesItems)
    val finalItems = mergeItems(items, mergedItems)
    items = emptyList()
    state.update { it.copy(
      phase = InspirationListPhase.LOADED,
      items = finalItems,
      pagingState = if (page.hasMore) InspirationListPagingState.NONE else InspirationListPagingState.NO_MORE,
      sessionId = page.sessionId, requestId = page.requestId
    ) }
    // 结果过少时自动续载，最多 3 次
    if (page.hasMore && !authorBlocked && finalItems.size < pageSize && autoLoadCount < 3) startLoadMore(autoLoadCount + 1)
  }
  
  /**
   * When the id is absent the same state object is kept, so no change is published; every entry
   * with that id is transformed.
   */
  fun updateItem(inspirationId: String, transform: (InspirationDetailItem) -> InspirationDetailItem) {
    state.update { s -> if (s.items.any { it.inspirationId == inspirationId }) s.copy(items = s.items.map { if (it.inspirationId == inspirationId) transform(it) else it }) else s }
  }
  
  fun upsertItems(items: List<InspirationDetailItem>) {
    // Items with blank ids are dropped, and for a repeated id the first one is kept.
    val nextItems = items.filterNot { InspirationAuthorVisibility.isAuthorVisible(it) }.distinctNonBlank()
    if (nextItems.isEmpty()) return
    val upsertIds = nextItems.mapTo(HashSet()) { it.inspirationId }
    pendingIds.removeAll(upsertIds)
    // A first load or refresh ends in a replacing merge, so buffering here keeps these items in
    // front of the page it returns.
    if (state.value.let { it.phase == InspirationListPhase.IDLE || it.phase == InspirationListPhase.LOADING_FIRST || it.isRefreshing }) { this.items = (nextItems + this.items).distinctNonBlank() }
    // Upserted items go to the front, and any older copies with the same ids are removed.
    state.update { s -> s.copy(items = nextItems + s.items.filterNot { it.inspirationId in upsertIds }) }
  }
  
  fun removeItem(inspirationId: String) {
    // Marking the id pending stops later pages from bringing it back.
    if (inspirationId.isEmpty()) return
    pendingIds.add(inspirationId); items = items.filterNot { it.inspirationId == inspirationId }
    state.update { s -> s.copy(items = s.items.filterNot { it.inspirationId == inspirationId }) }
  }
  
  fun unmarkPending(inspirationId: String) {
    if (inspirationId.isNotEmpty()) pendingIds.remove(inspirationId)
  }
  
  /**
   * Sets isLiked to false on every item; other interact fields are kept.
   */
  fun clearInteractStatus() {
    state.update { s -> s.copy(items = s.items.map { it.copy(interactInfo = it.interactInfo.copy(isLiked = false)) }) }
  }
  
  fun updateInteractStatuses(statuses: Map<String, Boolean>) {
    // Items with no entry in statuses keep their current like flag.
    if (statuses.isEmpty()) return
    state.update { s -> s.copy(items = s.items.map { item -> val liked = statuses[item.inspirationId]; if (liked != null) item.copy(interactInfo = item.interactInfo.copy(isLiked = liked)) else item }) }
  }
  
  fun resetState(load: Boolean) {
    // Bumping the sequence makes in-flight loads, including load-more, be ignored; with load true
    // the phase is LOADED, so a later LoadFirst is ignored.
    requestSeq++; clearAll()
    state.value = InspirationListState(
      tabId = source.page,
      phase = if (load) InspirationListPhase.LOADED else InspirationListPhase.IDLE
    )
  }
  
  private fun clearAll() {
    items = emptyList(); pendingIds.clear()
  }
  
  /**
   * Drops blank ids and keeps the first item for each id, in order.
   */
  private fun List<InspirationDetailItem>.distinctNonBlank() = filter { it.inspirationId.isNotEmpty() }.distinctBy { it.inspirationId }
  
  private fun mergeUniqueItems(
    previousItems: List<InspirationDetailItem>, nextItems: List<InspirationDetailItem>, replaceItems: Boolean
  ): List<InspirationDetailItem> {
    val baseItems = if (replaceItems) emptyList() else previousItems
    val existingIds = baseItems.mapTo(HashSet()) { it.inspirationId }
    // existingIds.add returns false for ids already seen, so duplicates inside nextItems are
    // dropped too, and the first occurrence wins.
    val uniqueNextItems = nextItems.filter { it.inspirationId.isNotEmpty() && existingIds.add(it.inspirationId) }
    return baseItems + uniqueNextItems
  }
  
  private fun mergeItems(previousItems: List<InspirationDetailItem>, nextItems: List<InspirationDetailItem>): List<InspirationDetailItem> {
    val distinctPreviousItems = previousItems.distinctNonBlank()
    // With no buffered items the merged page is returned unchanged.
    if (distinctPreviousItems.isEmpty()) return nextItems
    val existingIds = distinctPreviousItems.mapTo(HashSet()) { it.inspirationId }
    return distinctPreviousItems + nextItems.filterNot { it.inspirationId in existingIds }
  }
  /**
   * Bumps the sequence and clears any paging error or loading flag before a new first load or
   * refresh.
   */
  private fun nextRequestId(): Int {
    requestSeq++; state.update { it.copy(pagingState = InspirationListPagingState.NONE) }
    return requestSeq
  }
  
  /**
   * The follow-state callback applies the same visibility filter to both the buffer and the
   * visible list.
   */
  init {
    // viewerChanged returns to IDLE without loading, so a later LoadFirst is needed.
    InspirationAuthorVisibility.observeFollowState(scope, changed = {
      items = items.filterNot { InspirationAuthorVisibility.isAuthorVisible(it) }
      state.update { s -> s.copy(items = s.items.filterNot { InspirationAuthorVisibility.isAuthorVisible(it) }) }
    }, viewerChanged = { resetState(load = false) })
  }
}

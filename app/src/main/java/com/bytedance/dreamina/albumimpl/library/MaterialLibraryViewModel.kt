/*
 * Keeps the material library screen's state in one MutableStateFlow, exposes it read-only, and
 * sends one-shot log messages, toasts and media previews through buffered channels. Intents and
 * fragment calls copy the current state and launch coroutines in viewModelScope that run
 * first-page loads, pagination, batch actions or uploads. Each first-page load takes a new
 * loadGeneration and checks it, together with the account key, once the repository returns, so
 * results from superseded loads or another owner are dropped. First pages are cached per query in
 * snapshotCache, and a finished upload run clears that cache and marks the data for refresh.
 * ensureScope detects an account change and resets the state, the cache and the generation before
 * reloading.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class MaterialLibraryViewModel(
) : ViewModel() {
    internal val repository = MaterialLibraryRepository()
    internal val mutableState = MutableStateFlow(LibraryState())
    val sharedState: StateFlow<LibraryState> = mutableState.asStateFlow()
    /**
     * Both getters read the flow's value on every access, so two reads can see different states if
     * a coroutine writes in between.
     */
    val uiState: LibraryState get() = mutableState.value
    val latestState: LibraryState get() = mutableState.value
    @JvmName("getLatestStateValue")
    fun getLatestState(): LibraryState = latestState
    /**
     * receiveAsFlow hands each element to only one collector, so these are one-shot events rather
     * than replayed state.
     */
    internal val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages = messageChannel.receiveAsFlow()
    internal val toastChannel = Channel<LibraryToastEvent>(Channel.BUFFERED)
    val toastEvents = toastChannel.receiveAsFlow()
    // Identifies the library owner; loads and uploads started for another owner are dropped.
    internal val accountKey: String get() = MaterialLibraryScope.buildCacheKey()
    /**
     * Set after uploads so that the next load skips the snapshot cache even when it is not forced.
     */
    internal var needsRefresh = false
    /**
     * Keyed by the whole query, so a hit needs an equal query; only first pages are stored here.
     */
    internal val snapshotCache = mutableMapOf<LibraryQuery, LibrarySnapshot>()
    /**
     * Incremented by every first-page load and by ensureScope; a load whose number is no longer
     * current discards its result.
     */
    internal var loadGeneration = 0
    internal var retryAction: (() -> Unit)? = null
    private val mediaChannel = Channel<MediaResource>(Channel.BUFFERED)
    val mediaEvents = mediaChannel.receiveAsFlow()
    /**
     * Captured at construction and compared in ensureScope to notice an account switch.
     */
    private var loadedScope = accountKey
    private val preReviews = LibraryPreReviewCoordinator(viewModelScope) { mutableState.value = latestState.copy(preReviews = it) }

    // Sends the given media to be previewed; called without media when the preview goes away.
    fun showMedia(media: MediaResource? = null) {
        if (media != null) mediaChannel.trySend(media)
    }

    fun stopPreReviews() = preReviews.stop()

    fun startPreReviews() = preReviews.resume()

    // True while the state still belongs to the current account; otherwise resets and reloads for it.
    fun ensureScope(): Boolean {
        // Updating loadedScope before launching makes repeated calls return true instead of
        // starting another reset.
        if (loadedScope == accountKey) return true
        loadedScope = accountKey
        snapshotCache.clear()
        // Bumping the generation makes any load still in flight for the old account drop its
        // result.
        loadGeneration++
        mutableState.value = LibraryState()
        viewModelScope.launch { load(force = true, activeRefresh = false) }
        return false
    }

    fun batchAction(action: String, items: List<MediaResource>, perItem: suspend (MediaResource) -> Unit) {
        // Busy is set right away, before the coroutine starts, so the UI reflects the action at
        // once.
        mutableState.value = latestState.copy(busy = true)
        viewModelScope.launch { runBatchAction(items, accountKey, perItem, action, removing = action == "delete") }
    }

    // The form the fragment calls: run gets each selected item with the batch's coroutine scope.
    fun batchAction(action: String, selected: List<MediaResource>, run: suspend (MediaResource, CoroutineScope) -> Any?) =
        batchAction(action, selected) { media -> coroutineScope { run(media, this) } }

    fun uploadFiles(folderId: String, media: List<MediaResource>, service: AssetLibraryFileService) {
        val items = media.map { LibraryUploadItem(folderId = folderId, media = it) }
        // New uploads are appended to any still running, and the flag is set before the coroutine
        // starts.
        mutableState.value = latestState.copy(uploads = latestState.uploads + items, isUploading = true)
        viewModelScope.launch { runUploads(items, service) }
    }

    // Opens the library on the given section with the album's selection carried over; a gallery
    // pick starts in select mode.
    fun switchSection(section: String, selectedMediaResources: List<MediaResource>, isGallerySelect: Boolean) {
        mutableState.value = latestState.copy(
            query = latestState.query.copy(section = section),
            selected = selectedMediaResources,
            selecting = isGallerySelect,
        )
        // The load is not forced, so a cached first page for the new section is shown without a
        // request.
        viewModelScope.launch { load(force = false, activeRefresh = false) }
    }

    fun dispatch(intent: LibraryIntent) = dispatchIntent(intent)

    fun dispatchIntent(intent: LibraryIntent) {
        when (intent) {
            // Refresh shows the refreshing indicator, while Retry shows the full loading
            // indicator.
            LibraryIntent.Refresh, LibraryIntent.Retry -> viewModelScope.launch { load(force = true, activeRefresh = intent == LibraryIntent.Refresh) }
            LibraryIntent.LoadMore -> viewModelScope.launch { loadMore() }
            is LibraryIntent.Query -> { mutableState.value = latestState.copy(query = intent.value); viewModelScope.launch { load(force = false, activeRefresh = false) } }
            is LibraryIntent.Position -> mutableState.value = latestState.copy(index = intent.index, offset = intent.offset)
            is LibraryIntent.Select -> mutableState.value = latestState.copy(selected = if (intent.media in latestState.selected) latestState.selected - intent.media else latestState.selected + intent.media)
            is LibraryIntent.SyncSelection -> mutableState.value = latestState.copy(selected = intent.media)
            is LibraryIntent.SelectMode -> mutableState.value = latestState.copy(selecting = intent.active, selected = if (intent.active) latestState.selected else emptyList())
            else -> Unit
        }
    }

    // Loads the first page of the current query; a cached snapshot is reused unless forced.
    internal suspend fun load(force: Boolean, activeRefresh: Boolean) {
        val query = latestState.query
        // A cache hit returns without taking a generation and leaves total and returnedCount at
        // their previous values.
        if (!force && !needsRefresh) snapshotCache[query]?.let { mutableState.value = latestState.copy(cards = it.cards, cursor = it.cursor, hasMore = it.hasMore, loaded = true); return }
        // The generation is claimed before the request so that a later load started meanwhile
        // supersedes this one.
        val generation = ++loadGeneration
        val owner = accountKey
        mutableState.value = latestState.copy(loading = !activeRefresh, refreshing = activeRefresh, error = null)
        val page = try {
            repository.load(query, null, query.resolvedProjectTypes.isEmpty())
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            // The error is shown only if no newer load has started; a missing message becomes an
            // empty string.
            if (generation == loadGeneration) mutableState.value = latestState.copy(loading = false, refreshing = false, error = e.message ?: "")
            return
        }
        // For example, this load holds 3 and a Query intent starts load 4; when 3 returns, 3 != 4,
        // so its page is dropped.
        if (generation != loadGeneration || owner != accountKey) return
        needsRefresh = false
        mutableState.value = latestState.copy(cards = page.cards, cursor = page.cursor, hasMore = page.hasMore, total = page.total, returnedCount = page.returnedCount, loading = false, refreshing = false, loaded = true)
        snapshotCache[query] = latestState.toSnapshot()
    }

    // Appends the next page while the listing says more is available.
    private suspend fun loadMore() {
        val state = latestState
        // This guard keeps only one page request at a time and none while a first page is loading.
        if (!state.hasMore || state.loadingMore || state.loading) return
        // It reads the generation without incrementing it, so a first-page load started meanwhile
        // invalidates this append.
        val generation = loadGeneration
        mutableState.value = state.copy(loadingMore = true)
        val page = try {
            repository.load(state.query, state.cursor, false)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Unlike in load, the error is set without checking the generation.
            mutableState.value = latestState.copy(loadingMore = false, error = e.message ?: "")
            return
        }
        if (generation != loadGeneration) {
            mutableState.value = latestState.copy(loadingMore = false)
            return
        }
        // Appended pages are not written to snapshotCache, so a later cache hit restores only the
        // first page.
        mutableState.value = latestState.copy(cards = latestState.cards + page.cards, cursor = page.cursor, hasMore = page.hasMore, loadingMore = false)
    }

    private suspend fun runUploads(items: List<LibraryUploadItem>, service: AssetLibraryFileService) {
        val ownerKey = accountKey
        try {
            items.forEach { item ->
                // Stop uploading once the library belongs to another owner
                if (ownerKey != accountKey) {
                    // Returns from runUploads itself, skipping the refresh below, although the
                    // finally block still runs.
                    return
                }
                processLibraryUpload(
                    item = item,
                    service = service,
                    repository = repository,
                    isCancelled = { ownerKey != accountKey },
                    onProgress = { updated ->
                        if (ownerKey == accountKey) {
                            val state = latestState
                            // Replace the updated item and drop finished uploads from the list
                            mutableState.value = state.copy(
                                uploads = latestState.uploads
                                    .map { if (it.id == updated.id) updated else it }
                                    .filter { !it.isFinished },
                            )
                        }
                    },
                    onLog = { messageChannel.send(it) },
                    onCancelled = { toastChannel.send(LibraryToastEvent(ownerKey, libraryString(R.string.library_upload_cancelled))) },
                )
            }
            // Runs only when every item was processed for the same owner; together with clearing
            // the cache, it makes the following load fetch fresh data.
            needsRefresh = true
            snapshotCache.clear()
            load(force = false, activeRefresh = true)
        } finally {
            // On an account change ensureScope has already reset the state, so the flag is left
            // alone.
            if (ownerKey == accountKey) {
                mutableState.value = latestState.copy(
                    isUploading = false,
                )
            }
        }
    }
}

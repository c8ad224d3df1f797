/*
 * Drives a product-history list screen in MVI style: handleIntent routes each intent to paged
 * loading, tab and category switching, route handling or one of the helper objects built in init,
 * and every state change goes through publishHistoryState. Paged loads carry a loadGeneration
 * token taken when they start; reloads, category switches, rename saves and account changes bump
 * the counter, so any result that arrives under an older token is reported as stale and thrown
 * away. Frontier changes from frontierEventSource patch single items in place between page loads.
 * Per-category pages are kept in categoryPageCaches so that switching back to a category restores
 * its list without a request. The helpers get lambdas that read currentState when they run, so
 * they always see the latest state, not a copy taken at construction.
 */
package com.ralmedor.main.history.product

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.settings.profile.ProfilePhase2Assignment
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The mutable fields are shared across the coroutines launched on viewModelScope and the helper
 * lambdas, so most methods re-read currentState after each suspension instead of trusting a value
 * read earlier.
 */
class ProductHistoryViewModel :
    BaseMviViewModel<ProductHistoryState, ProductHistoryIntent, ProductHistoryEvent>() {
    /**
     * The page size is 8, and page numbers in reports come from offset / pageSize; for example,
     * offset 16 gives page 2.
     */
    private val pageSizeDelegate = lazy { 8 }
    /**
     * A token incremented by every reload or invalidation; a load or snapshot keeps the value it
     * started with and drops its result if the counter has moved on.
     */
    private var loadGeneration = 0L
    /**
     * Set when an OpenCanvas event is sent and consumed on the next visible callback, which
     * schedules a canvas history refresh.
     */
    private var pendingCanvasOpen = false
    /**
     * Read lazily by canvasHistoryRefresh through its isVisible lambda and used to decide whether
     * cancelling is enabled.
     */
    private var visible = false
    private var canvasPreviewLoader: ProductHistoryCanvasPreviewLoader
    private var canvasHistoryRefresh: ProductHistoryCanvasHistoryRefresh
    /**
     * The same repository instance is passed to the rename, mutation and action helpers, so they
     * all see the same data source as page loading.
     */
    private var repository: ProductHistoryRepository = ProductHistoryRepositoryImpl()
    private var reporter: ProductHistoryReporter = ProductHistoryReporter()
    /**
     * Property initializers run in declaration order, so reporter has to be declared above this
     * line to be non-null when it is passed in.
     */
    internal var adapterRegistry: ProductHistoryAdapterRegistry = ProductHistoryAdapterRegistry(reporter)
    private var renameActions: ProductHistoryRenameActions
    private var runCancellationSync: ProductHistoryRunCancellationSync
    private var routeGateway: ProductHistoryRouteGateway = ProductHistoryRouteGateway()
    internal var redDotResolver: ProductHistoryRedDotResolver = ProductHistoryRedDotResolver()
    private var commercialPresentationRefresher: ProductHistoryCommercialPresentationRefresher
    /**
     * Subscribed in init and stopped in onCleared.
     */
    private var frontierEventSource: ProductHistoryFrontierEventSource = ProductHistoryFrontierSync()
    private var inspirationThumbnailRefresher: ProductHistoryInspirationThumbnailRefresher
    /**
     * Holds a snapshot of items, offset, hasMore and status for each category; it is cleared
     * whenever cached pages could be out of date (refresh, rename save, cancellation changes,
     * account change).
     */
    private var categoryPageCaches = mutableMapOf<ProductHistoryCategory, ProductHistoryCategoryPageCache>()
    internal var commercialStateObserver: ProductHistoryCommercialStateObserver
    private var mutationActions: ProductHistoryMutationActions
    private var actionCoordinator: ProductHistoryActionCoordinator

    /**
     * The category tab order comes from the order saved in shared preferences, so a user's
     * reordering from updateCategoryOrder survives across sessions.
     */
    override fun createInitialState(): ProductHistoryState {
        val storedOrder = SharedPreferencesProductHistoryCategoryOrderStore().loadOrder()
        return ProductHistoryState(
            categoryTabs = ProductHistoryCategoryTabResolver.loadTabs(storedOrder)
        )
    }

    private val pageSize: Int
        get() = pageSizeDelegate.value

    /**
     * Construction order matters only where a helper is passed in as a value:
     * commercialPresentationRefresher must exist before commercialStateObserver, and subscriptions
     * start at the end, once every helper they might call has been assigned.
     */
    init {
        canvasPreviewLoader = ProductHistoryCanvasPreviewLoader(
            scope = viewModelScope,
            current = { currentState.canvasConversations },
            update = { previews ->
                publishHistoryState { copy(canvasConversations = previews) }
            }
        )
        // A canvas-driven refresh drops all cached category pages and previews before a reset
        // load; because the load is not forced, it is skipped while another load is already
        // running.
        canvasHistoryRefresh = ProductHistoryCanvasHistoryRefresh(
            scope = viewModelScope,
            currentState = { currentState },
            isVisible = { visible },
            refresh = {
                categoryPageCaches.clear()
                canvasPreviewLoader.reset()
                loadPage(reset = true, scene = "refresh")
            }
        )
        // On a rename save, invalidateReads bumps loadGeneration, so a page load already in flight
        // cannot overwrite the renamed item with older data, and the cached pages are cleared.
        renameActions = ProductHistoryRenameActions(
            scope = viewModelScope,
            repository = repository,
            registry = adapterRegistry,
            current = { currentState },
            update = { reducer -> publishHistoryState { reducer(this) } },
            invalidateReads = {
                loadGeneration += 1
                categoryPageCaches.clear()
            }
        )
        runCancellationSync = ProductHistoryRunCancellationSync(adapterRegistry)
        commercialPresentationRefresher = ProductHistoryCommercialPresentationRefresher(
            adapterRegistry = adapterRegistry,
            redDotResolver = redDotResolver,
            nowProvider = { System.currentTimeMillis() },
            currentItems = { currentState.items },
            updateItems = { items, redDotState ->
                publishHistoryState { copy(items = items, redDotState = redDotState) }
            },
            cacheCurrentCategoryPage = { cacheCurrentCategoryPage() },
            launchOnViewModel = { block -> viewModelScope.launch { block() } }
        )
        inspirationThumbnailRefresher = ProductHistoryInspirationThumbnailRefresher(
            repository = DefaultProductHistoryInspirationThumbnailRepository(),
            scope = viewModelScope,
            currentItems = { currentState.items },
            updateItems = { items ->
                publishHistoryState { copy(items = items) }
            }
        )
        // Commercial data is refreshed only while the PROJECT tab is selected and has items.
        commercialStateObserver = ProductHistoryCommercialStateObserver(
            viewModelScope = viewModelScope,
            shouldRefresh = { currentState.selectedTab == AssetHistoryTab.PROJECT && currentState.items.isNotEmpty() },
            currentItems = { currentState.items },
            presentationRefresher = commercialPresentationRefresher
        )
        // The coordinator gets its loading-key hooks from this class, so duplicate runs of the
        // same action are rejected through beginActionLoading.
        actionCoordinator = ProductHistoryActionCoordinator(
            repository = repository,
            reporter = reporter,
            scope = viewModelScope,
            beginActionLoading = { action -> beginActionLoading(action) },
            endActionLoading = { action -> endActionLoading(action) },
            refreshFrontierSnapshot = { generateId, insertIfMissing -> refreshFrontierSnapshot(generateId, insertIfMissing) },
            refreshCommercialData = { commercialStateObserver.refreshCommercialData() },
            setIntent = { setIntent(it) },
            sendEvent = { sendEvent(it) },
            setPendingScrollGenerateId = { generateId ->
                publishHistoryState { copy(pendingScrollGenerateId = generateId) }
            }
        )
        mutationActions = ProductHistoryMutationActions(
            repository = repository,
            reporter = reporter,
            redDotResolver = redDotResolver,
            scope = viewModelScope,
            currentState = { currentState },
            updateState = { reducer -> publishHistoryState { reducer(this) } },
            sendEvent = { sendEvent(it) }
        )
        // Whenever the assignment flow emits true, the view switches to PROJECT without a
        // tab_switch report; selectTab and applyRouteContext also keep the view on PROJECT while
        // it is assigned.
        viewModelScope.launch {
            ProfilePhase2Assignment.assigned.collect { isAssigned ->
                if (isAssigned) selectTab(AssetHistoryTab.PROJECT, reportInteraction = false)
            }
        }
        // Each batch of changes is handed to handleFrontierChanges, which applies it in a
        // coroutine.
        frontierEventSource.subscribe { changes ->
            handleFrontierChanges(changes)
        }
        commercialStateObserver.start()
        // Cancelled runs changed: drop cached pages and resync the coordinator with the current records.
        runCancellationSync.bindOnChanged(viewModelScope) {
            categoryPageCaches.clear()
            // The current category is cached again right away so that it keeps its newly marked
            // cancelled items after the clear.
            cacheCurrentCategoryPage()
            actionCoordinator.updateRecords(currentState.items.mapNotNull { it.rawRecord })
        }
    }

    override fun handleIntent(intent: ProductHistoryIntent) {
        // Report-page intents are not logged; every other intent is logged at debug level.
        if (!intent.isShowReportAction()) {
            BLog.debug(TAG, "[handleIntent] ${intent.toLogString()}")
        }
        when (intent) {
            is ProductHistoryIntent.LoadInitial -> applyRouteContext(intent.routeContext)
            is ProductHistoryIntent.SelectTab -> selectTab(intent.tab)
            is ProductHistoryIntent.SelectCategory -> selectCategory(intent.category)
            is ProductHistoryIntent.UpdateCategoryOrder -> updateCategoryOrder(intent.categories)
            is ProductHistoryIntent.Refresh -> {
                // A manual refresh resets rename titles and canvas previews but keeps
                // categoryPageCaches; when items are already shown, the reset load becomes a
                // pull-to-refresh with isRefreshing set.
                adapterRegistry.renameTitles.resetTitles()
                canvasPreviewLoader.reset()

                loadPage(reset = true, scene = "refresh")
            }

            is ProductHistoryIntent.LoadMore -> loadPage(reset = false, scene = "load_more")
            is ProductHistoryIntent.AccountChanged -> reloadAfterAccountChanged()
            is ProductHistoryIntent.OpenCanvas -> openCanvas(intent)
            is ProductHistoryIntent.ToggleCanvas -> {
                // A toggle for a project that is not in the loaded list is ignored, so previews
                // are only requested for visible items.
                val exists = currentState.items.any { it.findProjectId() == intent.projectId }
                if (!exists) return
                canvasPreviewLoader.requestPreview(intent.projectId, intent.force)
            }

            is ProductHistoryIntent.Rename -> renameActions.begin(intent.item)

            is ProductHistoryIntent.SaveRename -> renameActions.save(intent.title)

            is ProductHistoryIntent.CancelRename -> renameActions.cancel()

            is ProductHistoryIntent.DeleteProduct -> mutationActions.deleteProduct(intent.generateId)

            is ProductHistoryIntent.MarkRead -> mutationActions.markRead(intent.generateId, intent.generateVersion)

            is ProductHistoryIntent.MarkNotified -> mutationActions.markNotified(intent.generateId, intent.generateVersion)

            is ProductHistoryIntent.PerformAction -> handleAction(intent.action)

            is ProductHistoryIntent.ConfirmVipQueueSwitch -> actionCoordinator.enqueueAction(intent.action)

            is ProductHistoryIntent.ActionExecutionResult -> actionCoordinator.onActionResult(
                intent.action,
                intent.success,
                intent.reason
            )

            is ProductHistoryIntent.ReportPageAction -> {
                reporter.reportPageAction(
                    state = currentState,
                    action = intent.action
                )
            }

            is ProductHistoryIntent.ReportRenderSuccess -> {
                reporter.reportRenderSuccess(
                    state = currentState,
                    trace = intent.trace,
                    renderTimeMs = intent.durationMs
                )
            }

            is ProductHistoryIntent.ReportHistoryTaskAction -> {
                reporter.reportHistoryTaskAction(viewModelScope, intent)
            }

            is ProductHistoryIntent.Route -> applyRouteContext(intent.routeContext)
            is ProductHistoryIntent.ResolveRoute -> applyRouteContext(intent.routeContext)
            else -> Unit
        }
    }

    /**
     * Emits an OpenCanvas event only when the item is still in the current list under the same
     * project id and, if a chatId is given, that thread exists in the loaded previews. For
     * example, chatId "c1" with previews that have no thread "c1" returns without an event.
     * Setting pendingCanvasOpen makes the canvas history refresh once the screen becomes visible
     * again.
     */
    private fun openCanvas(intent: ProductHistoryIntent.OpenCanvas) {
        canvasPreviewLoader.invalidateIfKeyChanged()
        val projectId = intent.item.findProjectId() ?: return
        val loaded = currentState.items.any { item ->
            item.generateId == intent.item.generateId && item.findProjectId() == projectId
        }
        if (!loaded) return
        val target = intent.chatId
        if (target != null) {
            val threads = currentState.canvasConversations.get(projectId)?.threads
            if (threads == null || threads.none { it.id == target }) return
        }
        pendingCanvasOpen = true
        sendEvent(
            ProductHistoryEvent.OpenCanvas(
                config = intent.item.toCanvasOpenConfig(projectId, intent.chatId, intent.canvasTopLevel)
            )
        )
    }

    /**
     * Order matters when the screen becomes visible: previews are invalidated first, a pending
     * canvas refresh is scheduled, and then refreshIfReady can run it. Cancelling is enabled only
     * while the screen is visible on the PROJECT tab, and the coordinator gets the current raw
     * records each time the screen becomes visible.
     */
    fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (visible) {
            canvasPreviewLoader.invalidateIfKeyChanged()
            if (pendingCanvasOpen) {
                pendingCanvasOpen = false
                canvasHistoryRefresh.scheduleRefresh()
            }
            canvasHistoryRefresh.refreshIfReady()
        }
        actionCoordinator.setCancelEnabled(visible && currentState.selectedTab == AssetHistoryTab.PROJECT)
        if (visible) {
            actionCoordinator.updateRecords(currentState.items.mapNotNull { it.rawRecord })
        }
    }

    /**
     * Loads one page for the selected category. It runs only on the PROJECT tab, skips when a load
     * is already running (unless forced), and skips load-more when hasMore is false. A reset over
     * a list that already has items keeps the current status and sets isRefreshing; a reset over
     * an empty list shows LOADING; load-more shows LOADING_MORE. For example, a reset with 12
     * items in SUCCESS stays SUCCESS with isRefreshing true.
     */
    private fun loadPage(reset: Boolean, force: Boolean = false, scene: String) {
        if (currentState.selectedTab != AssetHistoryTab.PROJECT) return
        if (!force && (currentState.status == ProductHistoryListStatus.LOADING ||
                currentState.status == ProductHistoryListStatus.LOADING_MORE ||
                currentState.isRefreshing)
        ) return
        if (!reset && !currentState.hasMore) return

        val selectedCategory = currentState.selectedCategory
        // The request's generate type comes from the selected category's tab; it is null when no
        // tab matches.
        val generateType = currentState.categoryTabs
            .firstOrNull { it.category == selectedCategory }
            ?.requestGenerateType
        val routeContext = currentState.routeContext
        // A reset always starts from offset 0; load-more continues from the stored offset, which
        // counts raw records and not mapped items.
        val requestOffset = if (reset) 0 else currentState.offset
        val usePageRefresh = !force && reset && currentState.items.isNotEmpty()
        val requestStatus = when {
            usePageRefresh -> currentState.status
            reset -> ProductHistoryListStatus.LOADING
            else -> ProductHistoryListStatus.LOADING_MORE
        }
        // The generation is bumped and captured before the state update, so any load that started
        // earlier becomes stale from this point on.
        loadGeneration += 1
        val generation = loadGeneration
        publishHistoryState {
            copy(
                status = requestStatus,
                isRefreshing = usePageRefresh
            )
        }

        viewModelScope.launch {
            val startedAt = System.currentTimeMillis()
            reporter.reportLoadStart(
                state = currentState,
                loadScene = scene,
                requestVersion = generation.toInt(),
                pageNo = requestOffset / pageSize,
                startTs = startedAt
            )
            val result = repository.loadPage(
                ProductHistoryPageRequest(
                    offset = requestOffset,
                    size = pageSize,
                    routeContext = routeContext,
                    generateType = generateType,
                    ignoreLegacyGenerateType = false
                )
            )
            val costMs = System.currentTimeMillis() - startedAt
            val error = result.exceptionOrNull()
            // The counter moved while the request was in flight (a newer load, category switch,
            // rename or account change), so the result is only reported and not applied.
            if (generation != loadGeneration) {
                reporter.reportLoadStale(
                    state = currentState,
                    loadScene = scene,
                    requestVersion = generation.toInt(),
                    pageNo = requestOffset / pageSize,
                    costTimeMs = costMs,
                    startTs = System.currentTimeMillis() - costMs
                )
                return@launch
            }
            val pageResult = result.getOrNull()
            // A result with no page is treated as a failure; when it carries no exception, a bare
            // IllegalStateException is used instead.
            if (pageResult == null) {
                // usePageRefresh is passed as hasExistingItems, so a failed pull-to-refresh keeps
                // the list visible instead of showing an error page.
                handleLoadFailure(
                    reset,
                    usePageRefresh,
                    error ?: IllegalStateException(),
                    scene,
                    requestOffset,
                    generation,
                    costMs
                )
                canvasHistoryRefresh.refreshIfReady()
                return@launch
            }
            // Exceptions thrown while mapping or applying the page go through the same failure
            // path as a failed request.
            runCatching {
                applyLoadSuccess(reset, pageResult, generation, scene, requestOffset, costMs)
            }.onFailure {
                handleLoadFailure(reset, usePageRefresh, it, scene, requestOffset, generation, costMs)
            }
            // The canvas history refresh check runs after success and after failure, so a refresh
            // that was waiting on this load can go ahead.
            canvasHistoryRefresh.refreshIfReady()
        }
    }

    /**
     * Applies a fresh page to state. It checks staleness twice because syncRecords and the mapping
     * both suspend, and loadGeneration can change during either.
     */
    private suspend fun applyLoadSuccess(
        reset: Boolean,
        result: ProductHistoryPageResult,
        generation: Long,
        scene: String,
        requestOffset: Int,
        costMs: Long
    ) {
        val rawCount = result.records.size
        commercialPresentationRefresher.syncRecords(result.records)
        if (generation != loadGeneration) {
            reporter.reportLoadStale(
                state = currentState,
                loadScene = scene,
                requestVersion = generation.toInt(),
                pageNo = requestOffset / pageSize,
                costTimeMs = costMs,
                startTs = System.currentTimeMillis() - costMs
            )
            return
        }
        val mappedCandidates = mapRecordsToItems(result.records)
        // Mapped items are stabilized against the items already shown, so unchanged entries can
        // keep matching their current models.
        val mappedItems = mappedCandidates.stabilizeItems(currentState.items)
        if (generation != loadGeneration) {
            reporter.reportLoadStale(
                state = currentState,
                loadScene = scene,
                requestVersion = generation.toInt(),
                pageNo = requestOffset / pageSize,
                costTimeMs = costMs,
                startTs = System.currentTimeMillis() - costMs
            )
            return
        }

        // Counts records that buildItemModel rejected. For example, 8 raw records that map to 6
        // items give 2 dropped, reported as localCount 6 and remoteCount 8.
        val droppedCount = (rawCount - mappedItems.size).coerceAtLeast(0)
        // On load-more the new items are appended, and duplicates across pages are then removed by
        // generateId.
        val nextItems = if (reset) mappedItems else currentState.items + mappedItems
        val nextItem = nextItems.distinctByGenerateId()
        val nextStatus = if (nextItem.isEmpty()) ProductHistoryListStatus.EMPTY else ProductHistoryListStatus.SUCCESS
        // The offset advances by raw records, not by mapped items, so the next request lines up
        // with the server: offset 8 plus 8 records gives 16 even if 2 of them were dropped.
        val nextOffset = if (reset) rawCount else currentState.offset + rawCount
        // The coordinator gets the raw records of the merged list before the new state is
        // published.
        actionCoordinator.updateRecords(nextItem.mapNotNull { it.rawRecord })
        val loadedAt = System.currentTimeMillis()
        publishHistoryState {
            copy(
                status = nextStatus,
                items = nextItem,
                offset = nextOffset,
                hasMore = result.hasMore,
                error = null,
                lastLoadTimeMillis = loadedAt
            )
        }
        cacheCurrentCategoryPage()
        reporter.reportLoadSuccess(
            state = currentState,
            loadScene = scene,
            requestVersion = generation.toInt(),
            pageNo = requestOffset / pageSize,
            localCount = rawCount - droppedCount,
            remoteCount = rawCount,
            costTimeMs = costMs,
            startTs = System.currentTimeMillis() - costMs
        )
        reporter.reportItemsShown(currentState)
        // This method does not clear pendingScrollGenerateId, so a ScrollToItem event is sent
        // after each successful load while the id is set.
        val targetId = currentState.pendingScrollGenerateId
        if (targetId != null) {
            sendEvent(ProductHistoryEvent.ScrollToItem(targetId))
        }
        // Thumbnails and commercial data are fetched for the whole merged list, not just the new
        // page.
        inspirationThumbnailRefresher.loadThumbnails(nextItem)
        commercialPresentationRefresher.prefetchItems(nextItem)

    }

    /**
     * Records that cannot be mapped are dropped; the mapping runs on Dispatchers.Default, and
     * cancellation marks are applied to the result afterwards.
     */
    private suspend fun mapRecordsToItems(records: List<ProductHistoryRawRecord>): List<ProductHistoryItemUiModel> =
        withContext(Dispatchers.Default) {
            records.mapNotNull(adapterRegistry::buildItemModel)
        }.let(runCancellationSync::markCancelledItems)

    /**
     * The single-record form of the mapping: it is stabilized against the item currently shown, if
     * there is one, and returns null when the record cannot be mapped.
     */
    private suspend fun mapRecordToItem(
        record: ProductHistoryRawRecord,
        current: ProductHistoryItemUiModel?
    ): ProductHistoryItemUiModel? =
        withContext(Dispatchers.Default) {
            adapterRegistry.buildItemModel(record)?.let { it.stabilizeItem(current) }
        }?.let { runCancellationSync.markCancelledItems(listOf(it)).firstOrNull() }

    /**
     * All changes in a batch are applied one after another in one coroutine, so later changes see
     * the state left by earlier ones.
     */
    internal fun handleFrontierChanges(changes: List<ProductHistoryFrontierChange>) {
        if (changes.isEmpty()) return
        viewModelScope.launch {
            changes.forEach { applyFrontierChange(it) }
        }
    }

    /**
     * True only for insert, update-record and update-status changes that carry
     * INSUFFICIENT_CREDITS; every other change kind gives false.
     */
    fun isInsufficientCreditsChange(change: ProductHistoryFrontierChange): Boolean =
        when (change) {
            is ProductHistoryFrontierChange.InsertRecord ->
                change.record.status == ProductHistoryStatus.INSUFFICIENT_CREDITS
            is ProductHistoryFrontierChange.UpdateRecord ->
                change.record.status == ProductHistoryStatus.INSUFFICIENT_CREDITS
            is ProductHistoryFrontierChange.UpdateStatus ->
                change.status == ProductHistoryStatus.INSUFFICIENT_CREDITS
            else -> false
        }

    internal suspend fun applyFrontierChange(change: ProductHistoryFrontierChange) {
        when (change) {
            is ProductHistoryFrontierChange.InsertRecord -> upsertFrontierRecord(change.record, insertIfMissing = true)
            is ProductHistoryFrontierChange.UpdateRecord -> upsertFrontierRecord(change.record, insertIfMissing = false)
            is ProductHistoryFrontierChange.DeleteRecord -> removeFrontierRecord(change.generateId)
            is ProductHistoryFrontierChange.UpdateStatus -> updateFrontierStatus(change.generateId, change.status)
            is ProductHistoryFrontierChange.UpdateBusinessInfo -> updateFrontierBusinessInfo(change.generateId, change.businessInfo)
            is ProductHistoryFrontierChange.Snapshot -> refreshFrontierSnapshot(change.generateId, change.insertIfMissing)
        }
    }

    /**
     * Inserts or replaces one item from a pushed record, unless canvasHistoryRefresh decides on a
     * full refresh instead. An unknown record is ignored unless insertIfMissing is set. If mapping
     * throws or returns null, a record already in the list is removed. A new item must match the
     * selected category and goes to the top; an existing item keeps its position. For example, an
     * item at index 3 in a list of 5 is filtered out, leaving 4, and the new model is added back
     * at index 3.
     */
    private suspend fun upsertFrontierRecord(record: ProductHistoryRawRecord, insertIfMissing: Boolean) {
        if (canvasHistoryRefresh.shouldRefresh(record, insertIfMissing)) return
        val currentItems = currentState.items
        val existingIndex = currentItems.indexOfFirst { it.generateId == record.generateId }
        if (existingIndex < 0 && !insertIfMissing) return
        commercialPresentationRefresher.refreshRecordPresentation(record)
        val mapped = runCatching {
            mapRecordToItem(record, currentItems.getOrNull(existingIndex))
        }.getOrElse { error ->
            BLog.logThrowableWithMessage(TAG, "frontier record map failed, generateId=${record.generateId}", error)
            null
        } ?: run {
            if (existingIndex >= 0) {
                removeFrontierRecord(record.generateId)
            }
            return
        }
        if (existingIndex < 0 && !currentState.selectedCategory.matches(mapped)) return
        val items = if (existingIndex >= 0) {
            currentState.items.filterNot { it.generateId == record.generateId }.toMutableList().apply {
                // coerceAtMost keeps the index valid when the filter removed more than one entry
                // with the same generateId.
                add(existingIndex.coerceAtMost(size), mapped)
            }
        } else {
            (listOf(mapped) + currentState.items).distinctByGenerateId()
        }.let(runCancellationSync::markCancelledItems)
        publishHistoryState { copy(items = items) }
        inspirationThumbnailRefresher.loadThumbnails(items)
        commercialPresentationRefresher.prefetchItems(items)
    }

    /**
     * Returns early when the id is absent, so no state update is published for it.
     */
    private fun removeFrontierRecord(generateId: String) {
        if (currentState.items.none { it.generateId == generateId }) return
        val items = currentState.items.filterNot { it.generateId == generateId }
        publishHistoryState { copy(items = items) }
    }

    /**
     * Commercial presentation is refreshed even when the item is not loaded (model may be null).
     * The item is then looked up again because the refresh suspends. An unchanged status is a
     * no-op. The item is rebuilt from its raw record with the new status when it has one;
     * otherwise only the status field is copied.
     */
    private suspend fun updateFrontierStatus(generateId: String, status: ProductHistoryStatus) {
        val statusModel = currentState.items.firstOrNull { it.generateId == generateId }
        commercialPresentationRefresher.refreshModelPresentation(
            model = statusModel,
            status = status
        )
        val current = currentState.items.firstOrNull { it.generateId == generateId } ?: return
        if (current.status == status) return
        val record = current.rawRecord?.withNextStatus(status)
        val item = record
            ?.let { mapRecordToItem(it, current) }
            ?: current.copy(status = status)

        val items = currentState.items.map { existing ->
            if (existing.generateId == generateId) item else existing
        }
        publishHistoryState { copy(items = items) }
        commercialPresentationRefresher.prefetchItems(items)
        // An INSUFFICIENT_CREDITS status on an incomplete record triggers a fetch of the full
        // record, which is then merged through upsertFrontierRecord.
        if (status == ProductHistoryStatus.INSUFFICIENT_CREDITS && isIncompleteSnapshot(record)) {
            refreshFrontierSnapshot(generateId, insertIfMissing = false)
        }
    }

    /**
     * Merges pushed business info over the item's existing map: the raw record's businessInfo if
     * present, else reportParams. Pushed keys win. Read and notified flags are parsed from either
     * spelling of the key and fall back to the current values; for example, a pushed has_read
     * value that parses as true sets hasRead and therefore hasNotified.
     */
    private suspend fun updateFrontierBusinessInfo(
        generateId: String,
        businessInfo: Map<String, String>
    ) {
        val businessModel = currentState.items.firstOrNull { it.generateId == generateId }
        commercialPresentationRefresher.refreshModelPresentation(
            model = businessModel,
            prefetchBusinessParams = businessInfo
        )
        val current = currentState.items.firstOrNull { it.generateId == generateId } ?: return
        val mergedBusinessInfo = LinkedHashMap(current.rawRecord?.businessInfo ?: current.reportParams)
            .apply { putAll(businessInfo) }
        val hasRead = mergedBusinessInfo.parseFirstBoolean("hasRead", "has_read") ?: current.hasRead
        // A read record always counts as notified.
        val hasNotified = hasRead ||
            (mergedBusinessInfo.parseFirstBoolean("hasNotified", "has_notified") ?: current.hasNotified)
        val businessRecord = current.rawRecord?.copy(
            businessInfo = mergedBusinessInfo,
            hasRead = hasRead,
            hasNotified = hasNotified
        )
        val item = businessRecord?.let { mapRecordToItem(it, current) } ?: current.copy(
            reportParams = mergedBusinessInfo,
            hasRead = hasRead,
            hasNotified = hasNotified
        )

        val items = currentState.items.map { existing ->
            if (existing.generateId == generateId) item else existing
        }
        publishHistoryState { copy(items = items) }
        commercialPresentationRefresher.prefetchItems(items)
    }

    /**
     * The generation is captured before the fetch, so a snapshot that returns after a reload or
     * category switch is discarded instead of being merged into a different list. A failed fetch
     * is only logged.
     */
    internal suspend fun refreshFrontierSnapshot(generateId: String, insertIfMissing: Boolean) {
        val generation = loadGeneration
        val result = repository.fetchRecords(listOf(generateId))
        result
            .onSuccess { records ->
                if (generation != loadGeneration) return@onSuccess
                records.firstOrNull { it.generateId == generateId }
                    ?.let { upsertFrontierRecord(it, insertIfMissing) }
            }
            .onFailure { error ->
                BLog.logThrowableWithMessage(TAG, "frontier snapshot failed, generateId=$generateId", error)
            }
    }

    /**
     * Sets the status after a failed load. A pull-to-refresh keeps SUCCESS and its items and shows
     * a toast; a reset from an empty list shows ERROR; load-more shows LOADING_MORE_ERROR. Because
     * load-more never sets hasExistingItems, the toast appears only for failed refreshes. Every
     * failure stores the same retryable load_failed error.
     */
    private fun handleLoadFailure(
        reset: Boolean,
        hasExistingItems: Boolean,
        error: Throwable,
        scene: String,
        requestOffset: Int,
        generation: Long,
        costMs: Long
    ) {
        val nextStatus = when {
            hasExistingItems -> ProductHistoryListStatus.SUCCESS
            reset -> ProductHistoryListStatus.ERROR
            else -> ProductHistoryListStatus.LOADING_MORE_ERROR
        }
        BLog.logThrowableWithMessage(
            TAG,
            "[handleLoadFailure] refresh=$reset hasExistingItems=$hasExistingItems",
            error
        )
        val failedAt = System.currentTimeMillis()
        publishHistoryState {
            copy(
                status = nextStatus,
                error = ProductHistoryError(code = "load_failed", message = "历史记录拉取失败，请检查网络或者稍后重试", retryable = true),
                lastLoadTimeMillis = failedAt
            )
        }
        cacheCurrentCategoryPage()
        reporter.reportLoadFail(
            state = currentState,
            loadScene = scene,
            requestVersion = generation.toInt(),
            pageNo = requestOffset / pageSize,
            costTimeMs = costMs,
            startTs = System.currentTimeMillis() - costMs,
            throwable = error
        )
        if (hasExistingItems) {
            sendEvent(ProductHistoryEvent.ShowToast("历史记录拉取失败，请检查网络或者稍后重试"))
        }
    }

    /**
     * While the assignment is active, only PROJECT can be selected. The cancel flag and records
     * are updated even when the tab does not change, before the same-tab early return. Leaving
     * PROJECT caches its page first, and entering an empty PROJECT list starts a reset load.
     */
    private fun selectTab(tab: AssetHistoryTab, reportInteraction: Boolean = true) {
        if (ProfilePhase2Assignment.isAssigned && tab != AssetHistoryTab.PROJECT) return
        actionCoordinator.setCancelEnabled(visible && tab == AssetHistoryTab.PROJECT)
        if (tab == AssetHistoryTab.PROJECT) {
            actionCoordinator.updateRecords(currentState.items.mapNotNull { it.rawRecord })
        }
        if (currentState.selectedTab == tab) return
        if (currentState.selectedTab == AssetHistoryTab.PROJECT) {
            cacheCurrentCategoryPage()
        }
        publishHistoryState { copy(selectedTab = tab) }
        if (reportInteraction) {
            reporter.reportPageAction(
                state = currentState,
                action = "tab_switch"
            )
        }
        if (tab == AssetHistoryTab.PROJECT && currentState.items.isEmpty()) {
            loadPage(reset = true, scene = "tab_switch")
        }
        canvasHistoryRefresh.refreshIfReady()
    }

    /**
     * Ignores the current category and any category not offered. It caches the outgoing page and
     * bumps the generation so in-flight loads for the old category are dropped. A cached non-empty
     * page is restored without a request; otherwise the list is emptied and a forced reset load
     * runs, bypassing the busy check that the dropped load would otherwise trip. The reporter gets
     * true on a cache restore and false otherwise.
     */
    private fun selectCategory(category: ProductHistoryCategory) {
        if (currentState.selectedCategory == category) return
        if (!currentState.categories.contains(category)) return
        cacheCurrentCategoryPage()
        loadGeneration += 1
        inspirationThumbnailRefresher.clearRefreshedIds()
        val cachedPage = categoryPageCaches[category]
        if (cachedPage != null && cachedPage.items.isNotEmpty()) {
            publishHistoryState {
                copy(
                    selectedCategory = category,
                    items = cachedPage.items,
                    offset = cachedPage.offset,
                    hasMore = cachedPage.hasMore,
                    status = cachedPage.status,
                )
            }
            reporter.reportPageAction(currentState, "category_switch", true)
            return
        }
        categoryPageCaches.remove(category)
        publishHistoryState {
            copy(
                selectedCategory = category,
                items = emptyList(),
            )
        }
        reporter.reportPageAction(currentState, "category_switch", false)
        if (currentState.selectedTab == AssetHistoryTab.PROJECT) {
            loadPage(reset = true, force = true, scene = "category_switch")
        }
    }

    /**
     * Settlement, observer jobs and the frontier subscription are stopped before the base class
     * clears its state.
     */
    override fun onCleared() {
        actionCoordinator.stopSettlement()
        commercialStateObserver.cancelJobs()
        frontierEventSource.stop()
        super.onCleared()
    }

    /**
     * Reordering to the same tab order does nothing; otherwise the new order is saved before it is
     * published.
     */
    private fun updateCategoryOrder(categories: List<ProductHistoryCategory>) {
        val orderedTabs = currentState.categoryTabs.reorderedBy(categories)
        if (currentState.categoryTabs == orderedTabs) return
        val repository = SharedPreferencesProductHistoryCategoryOrderStore()
        repository.saveOrder(orderedTabs.map { it.category })
        publishHistoryState { copy(categoryTabs = orderedTabs) }
    }

    /**
     * A route always replaces routeContext; the target tab is overridden to PROJECT while the
     * assignment is active. Only on PROJECT is the route's action resolved and a reset load
     * started, with a scene derived from the route.
     */
    private fun applyRouteContext(context: ProductHistoryRouteContext) {
        val effectiveSelectedTab = if (ProfilePhase2Assignment.isAssigned) {
            AssetHistoryTab.PROJECT
        } else {
            context.targetTab
        }
        publishHistoryState {
            copy(
                routeContext = context,
                selectedTab = effectiveSelectedTab,
            )
        }
        if (effectiveSelectedTab != AssetHistoryTab.PROJECT) return
        dispatchRouteDecision(context)
        loadPage(reset = true, scene = context.toLoadScene())
    }

    /**
     * A FALLBACK decision is reported and sent as a Fallback event, using "route_fallback" when no
     * failure reason is given, and its action is not run; any other decision runs its action, if
     * it has one.
     */
    private fun dispatchRouteDecision(context: ProductHistoryRouteContext) {
        val decision = routeGateway.resolveRoute(context)
        val action = decision.action
        if (decision.target == ProductHistoryRouteTarget.FALLBACK) {
            reporter.reportRouteFallback(decision.fallbackSchema, decision.failureReason ?: "route_fallback")
            sendEvent(
                ProductHistoryEvent.Fallback(
                    fallbackSchema = decision.fallbackSchema,
                    reason = decision.failureReason ?: "route_fallback"
                )
            )
            return
        }
        if (action != null) handleAction(action)
    }

    private fun handleAction(action: ProductHistoryAction) {
        actionCoordinator.handleAction(action)
    }

    /**
     * Resets to a fresh ProductHistoryState and clears every per-account cache and token.
     * shouldReload is read after the first reset, so it depends on the tab of a fresh state, not
     * on the tab that was selected before; the forced load then bypasses the busy check.
     */
    private fun reloadAfterAccountChanged() {
        publishHistoryState { ProductHistoryState() }
        adapterRegistry.renameTitles.resetTitles()
        canvasHistoryRefresh.cancelPendingRefresh()
        canvasPreviewLoader.reset()
        actionCoordinator.startSettlement()
        loadGeneration += 1
        ProductHistoryCommercialResolver.clearCaches()
        inspirationThumbnailRefresher.clearRefreshedIds()
        categoryPageCaches.clear()
        val shouldReload = currentState.selectedTab == AssetHistoryTab.PROJECT
        publishHistoryState { ProductHistoryState() }
        if (shouldReload) {
            loadPage(reset = true, force = true, scene = "account_changed")
        }
    }

    // Every state update goes through here so pending rename titles are re-applied to the new state.
    private fun publishHistoryState(reducer: ProductHistoryState.() -> ProductHistoryState) {
        setState { adapterRegistry.renameTitles.applyTitles(reducer()) }
    }

    /**
     * Applies cancellation marks to the visible items first, publishing only when they changed, so
     * the cached snapshot includes them. When the state yields no cacheable page, the category's
     * entry is removed instead of keeping an old one.
     */
    internal fun cacheCurrentCategoryPage() {
        val syncedItems = runCancellationSync.markCancelledItems(currentState.items)
        if (syncedItems != currentState.items) {
            publishHistoryState { copy(items = syncedItems) }
        }
        val cachePage = currentState.toCategoryPageCache()
        if (cachePage != null) {
            categoryPageCaches[currentState.selectedCategory] = cachePage
        } else {
            categoryPageCaches.remove(currentState.selectedCategory)
        }
    }

    /**
     * Returns false when the action's key is already loading, so a repeated request for the same
     * action is refused; otherwise it records the key and returns true.
     */
    internal fun beginActionLoading(action: ProductHistoryAction): Boolean {
        val key = action.buildActionKey()
        if (currentState.actionLoadingKeys.contains(key)) return false
        publishHistoryState { copy(actionLoadingKeys = actionLoadingKeys + key) }
        return true
    }

    /**
     * Removing a key that is not present does nothing, so a second end call for the same action
     * publishes no state.
     */
    internal fun endActionLoading(action: ProductHistoryAction) {
        val key = action.buildActionKey()
        if (!currentState.actionLoadingKeys.contains(key)) return
        publishHistoryState { copy(actionLoadingKeys = actionLoadingKeys - key) }
    }

    private companion object {
        const val TAG = "ProductHistoryViewModel"
    }
}

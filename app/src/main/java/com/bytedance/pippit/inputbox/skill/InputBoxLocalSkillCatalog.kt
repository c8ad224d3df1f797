/*
 * Keeps a paged catalog of skill menu items for an input box, with keyword search and per-category
 * sub-catalogs, and stops publishing data once isCurrent turns false. A plain instance only serves
 * the items it was given. create adds a page loader, and createShortDrama also adds a search
 * loader, both backed by one store service. ensureLoaded and loadMore go through a mutex into
 * loadPage, which writes paging progress to mutableTabState and merged tags to tagsState. Items
 * from search and category pages collect in itemsById; getMergedItems appends them after the page
 * items, and resolveItem pages forward until a wanted skill appears.
 */
package com.bytedance.pippit.inputbox.skill

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class InputBoxLocalSkillCatalog(
    items: List<InputBoxSkillMenuItem>,
    val isCurrent: () -> Boolean,
) {
    /**
     * Serializes loadPage so two concurrent loads cannot request the same page number.
     */
    private val mutex = Mutex()
    private val tagsState = MutableStateFlow<List<InputBoxSkillTag>>(emptyList())
    /**
     * Sub-catalogs memoized per tag id, so repeated forCategory calls share one paging state.
     */
    private val categoryCatalogs = LinkedHashMap<String, InputBoxLocalSkillCatalog>()
    /**
     * Cache of items seen through search or category pages, guarded by synchronized because it may
     * be written from several coroutines.
     */
    private val itemsById = LinkedHashMap<String, InputBoxSkillMenuItem>()

    val tags: StateFlow<List<InputBoxSkillTag>> = tagsState
    private val defaultItems = items.toList()
    /**
     * A constructed instance starts as already loaded with no more pages, so ensureLoaded and
     * loadMore do nothing until create replaces this state.
     */
    val mutableTabState = MutableStateFlow(
        InputBoxSkillCatalogTabState(
            pageNum = 1,
            hasMore = false,
        ),
    )

    val tabStateFlow: StateFlow<InputBoxSkillCatalogTabState> = mutableTabState

    /**
     * Only set by create; while null, getCurrentItems serves defaultItems and loadPage does
     * nothing.
     */
    private var pageLoader: (suspend (Int) -> InputBoxSkillCatalogPage?)? = null
    /**
     * Only set by createShortDrama; read when a search runs, not when a sub-catalog is built.
     */
    private var searchLoader: (suspend (String?, String?, Int) -> InputBoxSkillCatalogPage?)? = null

    fun cacheItems(items: List<InputBoxSkillStoreItem>) {
        if (!isCurrent()) return
        val converted = items.map { it.toMenuItem() }
        synchronized(itemsById) {
            // Items are keyed by skillId, so a later item with the same id replaces the
            // earlier one.
            converted.forEach { itemsById[it.skillId] = it }
        }
    }

    fun hasError(): Boolean = mutableTabState.value.failed

    fun getMergedItems(): List<InputBoxSkillMenuItem> {
        if (!isCurrent()) return emptyList()
        val pageItems = getCurrentItems()
        val cached = synchronized(itemsById) { itemsById.values.toList() }
        val seen = hashSetOf<String>()
        // Page items come first, so on a duplicate skillId the page item wins over the cached
        // one.
        return (pageItems + cached).filter { seen.add(it.skillId) }
    }

    fun getCurrentItems(): List<InputBoxSkillMenuItem> {
        if (!isCurrent()) return emptyList()
        // Before the first page is loaded, the caller-supplied items are shown; after that, the
        // loaded page items are converted on each call.
        return if (pageLoader == null || mutableTabState.value.pageNum == 0) defaultItems else mutableTabState.value.items.map { it.toMenuItem() }
    }

    suspend fun loadMore() {
        load(reset = false)
    }

    // Sub-catalog that pages through the search loader and keeps only items tagged with the given category.
    fun forCategory(tagId: String): InputBoxLocalSkillCatalog {
        if (tagId.isEmpty()) return this
        return synchronized(categoryCatalogs) {
            categoryCatalogs.getOrPut(tagId) {
                // The lambda uses this catalog's searchLoader and cacheItems, so the sub-catalog
                // itself has no search loader, and its filtered items also land in the parent's
                // cache.
                create(items = emptyList(), isCurrent = isCurrent) { pageNum ->
                    val loader = searchLoader ?: return@create null
                    val page = loader(tagId, "", pageNum) ?: return@create null
                    // Category ids are trimmed but tagId is not; for example, categoryIds [" 12 "]
                    // matches tagId "12", while tagId " 12" never matches.
                    val filteredItems = page.items.filter { item ->
                        item.categoryIds.any { categoryId ->
                            categoryId.trim() == tagId
                        }
                    }
                    cacheItems(filteredItems)
                    // Tags are dropped so the sub-catalog's tag list stays empty.
                    page.copy(items = filteredItems, tags = emptyList())
                }
            }
        }
    }

    suspend fun ensureLoaded() {
        if (mutableTabState.value.pageNum <= 0 || mutableTabState.value.failed) {
            load(reset = true)
        }
    }

    suspend fun search(query: String?, cursor: String?): InputBoxSkillSearchPage {
        if (!isCurrent()) throw IllegalStateException("Stale short drama catalog")
        // The cursor is a page number as text; null or non-numeric input starts at page 1, and
        // cursor "2" fetches page 2 and returns "3" as the next cursor.
        val page = cursor?.toIntOrNull() ?: 1
        val loader = searchLoader ?: throw IllegalStateException("Short drama search failed")
        val result = loader(null, query, page) ?: throw IllegalStateException("Short drama search failed")
        // Checked again after the suspending fetch, because the catalog can become stale while the
        // request is in flight.
        if (!isCurrent()) throw IllegalStateException("Stale short drama search")
        cacheItems(result.items)
        return InputBoxSkillSearchPage(
            result.items,
            result.hasMore,
            null,
            (page + 1).toString(),
        )
    }

    // Keeps loading further pages until the item shows up or paging stops making progress.
    suspend fun resolveItem(skillId: String?): InputBoxSkillMenuItem? {
        ensureLoaded()

        // catalog is never reassigned, so the loop only ever walks this catalog's pages.
        var catalog: InputBoxLocalSkillCatalog? = this
        while (catalog?.isCurrent() == true) {
            val loadedCatalog = catalog

            val matched = loadedCatalog.getMergedItems().firstOrNull {
                it.skillId == skillId && it.enable
            }
            if (matched != null) {
                return matched
            }

            val state = loadedCatalog.mutableTabState.value
            if (loadedCatalog.pageLoader == null || state.failed || !state.hasMore) {
                break
            }

            loadedCatalog.loadMore()
            // Stops when a load did not advance pageNum, so a skipped or failed load cannot loop
            // forever.
            if (loadedCatalog.mutableTabState.value.pageNum <= state.pageNum) {
                break
            }
        }
        return null
    }

    private suspend fun load(reset: Boolean) {
        mutex.withLock {
            loadPage(reset)
        }
    }

    private suspend fun loadPage(reset: Boolean) {
        val loader = pageLoader ?: return
        if (!isCurrent()) return
        val state = if (reset) mutableTabState.value else mutableTabState.value
        // A reset only reloads when nothing is loaded yet or the last load failed.
        if (reset && state.pageNum > 0 && !state.failed) return
        if (state.isLoading || !reset && (!state.hasMore || state.failed)) return

        // For example, pageNum 3 with hasMore requests page 4.
        val page = if (reset) 1 else state.pageNum + 1
        // isLoading is set before the fetch so a later call that sees it returns at the check
        // above.
        mutableTabState.value = state.copy(isLoading = true, failed = false)
        try {
            val result = loader(page)
            // If the catalog went stale during the fetch, its tags and paging are cleared instead
            // of merged.
            if (!isCurrent()) {
                tagsState.value = emptyList()
                mutableTabState.value = InputBoxSkillCatalogTabState(hasMore = false)
                return
            }
            mutableTabState.value = if (result == null) {
                state.resetState()
            } else {
                mergePage(state, result, page)
            }
            result?.let {
                // Page 1 replaces the tag list and later pages append to it; after sorting,
                // distinctBy keeps the first tag for each categoryId.
                val resultTags = if (page == 1) {
                    it.tags
                } else {
                    tagsState.value + it.tags
                }
                tagsState.value = sortTags(resultTags).distinctBy { tag -> tag.categoryId }
            }
        } catch (cancelled: CancellationException) {
            mutableTabState.value = state.copy(isLoading = false)
            throw cancelled
        } catch (error: Exception) {
            mutableTabState.value = if (isCurrent()) {
                state.resetState()
            } else {
                InputBoxSkillCatalogTabState(hasMore = false)
            }
        }
    }

    companion object {
        fun create(
            items: List<InputBoxSkillMenuItem>,
            isCurrent: () -> Boolean,
            loader: suspend (Int) -> InputBoxSkillCatalogPage?,
        ): InputBoxLocalSkillCatalog =
            InputBoxLocalSkillCatalog(items = items, isCurrent = isCurrent).apply {
                pageLoader = loader
                // Replaces the constructor's loaded-looking state so ensureLoaded's pageNum and
                // failed check decides whether page 1 is fetched.
                mutableTabState.value = InputBoxSkillCatalogTabState()
            }

        fun createShortDrama(
            items: List<InputBoxSkillMenuItem>,
            isCurrent: () -> Boolean,
        ): InputBoxLocalSkillCatalog {
            val service = InputBoxSkillStoreService(listScene = InputBoxSkillListScene.SHORT_DRAMA)
            return create(items, isCurrent) { pageNum ->
                service.fetchPage(
                    tagId = null,
                    pageNum = pageNum,
                )
            }.apply {
                // Null queries become an empty keyword; forCategory passes a tag id with an empty
                // query, and search passes no tag.
                searchLoader = { tagId, query, pageNum ->
                    service.fetchPage(
                        tagId = tagId,
                        pageNum = pageNum,
                        keyword = query.orEmpty(),
                    )
                }
            }
        }
    }
}

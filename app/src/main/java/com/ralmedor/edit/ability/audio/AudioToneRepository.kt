/*
 * Loads tone effects for each configured category page by page and exposes them as observable
 * state. Categories and page size are read from EditorToneSettings at construction. Each category
 * key gets a StateFlow of EffectListState for the UI to collect. A separate lock-guarded map
 * tracks each key's request bookkeeping: the in-flight flag, cursor, hasMore and total. loadMore
 * claims a key's in-flight flag, then fetches the next page on Dispatchers.Default. A callback
 * records the service's cursor and hasMore, and the returned items are appended to that key's list
 * state.
 */
package com.ralmedor.edit.ability.audio

import com.ralmedor.edit.effect.EditorEffectServices
import com.ralmedor.edit.effect.Effect
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AudioToneRepository {

    /**
     * Filled from config in init and used there to emit the categories and create one flow per
     * key.
     */
    private var categories: List<ToneCategory> = listOf()
    /**
     * Only keys from config get a flow, so updates for any other key are skipped and getListState
     * returns a default.
     */
    val listStates = mutableMapOf<String, MutableStateFlow<EffectListState>>()
    /**
     * A replay of 1 lets collectors that subscribe after init still receive the list emitted
     * there.
     */
    val categoriesFlow = MutableSharedFlow<List<ToneCategory>>(1)
    /**
     * Sent as the count of every request.
     */
    var pageSize = 0
    /**
     * Guarded by its own monitor; entries are created lazily by getPaginationState.
     */
    private val paginationStates = mutableMapOf<String, PaginationRequestState>()

    init {
        categories = obtainConfig(EditorToneSettings::class).categoryList
        pageSize = obtainConfig(EditorToneSettings::class).singleRequestCount
        categoriesFlow.tryEmit(categories.toList())

        categories.forEach {
            val key = it.key

            // A flow is created only if the key has none yet, so duplicate keys in config share
            // one flow.
            if (listStates[key].let { return@let it == null }) {
                listStates[key] = MutableStateFlow(EffectListState())
            }

        }
    }

    data class PaginationRequestState(
        val doingRequest: Boolean = false,
        val hasMore: Boolean = true,
        val nextCursor: Int = 0,
        val total: Int = 0,
        val error: String = "",
    )

    data class EffectListState(
        val initLoading: Boolean = false,
        val list: List<Effect> = listOf(),
        val error: String? = null,
        val hasMore: Boolean = true
    )

    fun getListState(key: String): EffectListState {
        val it = listStates[key]
        if (it != null) {
            return it.value
        }
        return EffectListState()
    }

    fun getPaginationState(key: String): PaginationRequestState {
        // A missing key gets a default state (not requesting, hasMore true, cursor 0), so the
        // first load starts at cursor 0.
        return synchronized(paginationStates) { paginationStates.getOrPut(key) { PaginationRequestState() } }
    }

    fun updatePagination(key: String, block: (PaginationRequestState) -> PaginationRequestState) {
        // JVM monitors are reentrant, so the nested getPaginationState call can take the same lock
        // while block reads and replaces the value.
        synchronized(paginationStates) { paginationStates[key] = block(getPaginationState(key)) }
    }

    suspend fun loadMore(item: ToneCategory, skipIfLoaded: Boolean) {
        val key = item.key
        // With skipIfLoaded, a category that already holds items is not fetched again.
        if (skipIfLoaded && getListState(key).list.isNotEmpty()) {
            return
        }

        // doingRequest is checked and set under one lock, so two concurrent calls for the same key
        // cannot both start a request.
        synchronized(paginationStates) {
            if (getPaginationState(key).doingRequest) {
                BLog.error(TAG, "loadNext, doingRequest")
                return
            }
            if (!getPaginationState(key).hasMore) {
                BLog.error(TAG, "loadNext, no more")
                return
            }
            updatePagination(key) { it.copy(doingRequest = true) }
        }

        withContext(Dispatchers.Default) {
            // initLoading is raised only while the list is still empty, that is, for the first
            // page.
            if (getListState(key).list.isEmpty()) {
                listStates[key].let {
                    it?.update { lastValue ->
                        lastValue.copy(
                            initLoading = true
                        )
                    }
                }
            }
            val loadId = getPaginationState(key).nextCursor
            val fromPos = pageSize
            // Passed to the service, which reports hasMore and the next cursor; these are stored
            // for the following call.
            val onResult: (Boolean, Int) -> Unit = { hasMoreIt: Boolean, nextCursor: Int ->
                updatePagination(key) {
                    it.copy(
                        hasMore = hasMoreIt,
                        nextCursor = nextCursor,
                    )
                }
            }
            val dataList = fetchTones(item, loadId, fromPos, onResult)
            // On failure doingRequest is cleared but the cursor is unchanged, so a later loadMore
            // asks for the same page again.
            if (dataList == null) {
                updatePagination(key) {
                    it.copy(
                        doingRequest = false,
                        error = "getToneList failed",
                    )
                }
                listStates[key]?.update { it.copy(initLoading = false, error = "getToneList failed") }
                BLog.error("AudioToneRepository", "loadNext, getToneList failed")
                return@withContext
            } else {
                // New items are appended to the current list: 20 loaded plus a page of 20 gives
                // 40, which is also stored as total.
                val toneList = getListState(key).list.toMutableList().apply {
                    addAll(dataList)
                }
                listStates[key].let {
                    it?.update { lastValue ->
                        lastValue.copy(
                            initLoading = false,
                            list = toneList,
                            error = null,
                            hasMore = getPaginationState(key).hasMore
                        )
                    }
                }
                updatePagination(key) {
                    it.copy(
                        doingRequest = false,
                        total = toneList.size
                    )
                }
                BLog.info(
                    TAG,
                    "loadNext, success,get size=${dataList.size} total=${getPaginationState(key).total} hasMore=${
                        getPaginationState(
                            key
                        ).hasMore
                    }"
                )
            }
        }
    }

    suspend fun fetchTones(
        item: ToneCategory,
        cursor: Int,
        count: Int,
        onResult: (Boolean, Int) -> Unit
    ): List<Effect>? {
        // The category conditions come from item.conds; the other filter values are fixed.
        return EditorEffectServices.getEffectList(
            cursor = cursor,
            count = count,
            sourcePlatform = 1,
            panelKey = "ecom-tone",
            categoryKey = "trending_video_gen",
            categories = item.conds,
            callback = onResult,
        )
    }

    companion object {
        private const val TAG = "AudioToneRepository"
    }
}

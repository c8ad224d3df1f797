/*
 * Pages one media type of a folder forward and backward through a MediaProvider, keeping the
 * paging cursor in a state object that is swapped for an updated copy after each step. query
 * builds a QueryParam from the cursor, runs it, then moves the next or prev cursor and the shared
 * hasMore flag using the returned page. onModelUpdate and onFolderKeyUpdate feed outside changes,
 * a new category list or a new folder key, into the same state. One Mutex serialises these
 * updates, while the state field is also read outside it, which is why it is volatile.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.common.ext.toJson
import com.mimenix.gallery.local.repo.api.IFolderPagedProvider
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.ext.describeFolderKey
import com.mimenix.gallery.local.trace.Logger
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FolderTypeMediaProvider(
    state: FolderQueryState,

    private val mediaProvider: MediaProvider,

    private val logTagPrefix: String,
) : IFolderPagedProvider<FolderPagedParam, LocalMediaData> {

    /**
     * Read outside the mutex by the flag check in query, so writes made under the lock must be
     * visible to other threads.
     */
    @Volatile
    private var state = state

    private val logTag = logTagPrefix + '-'+ state.type + "-Provider"

    /**
     * kotlinx Mutex is not reentrant: a method holding it must not call another method here that
     * also locks it.
     */
    private val mutex = Mutex()

    override suspend fun query(param: FolderPagedParam): QueryResult<LocalMediaData> {
        // The folder key carries a different hasMore flag than the current state: refresh the state first
        if(param.key.mediaHasMore[state.type] != state.hasMoreFlag) {
            Logger.errorFunc(logTag, "query", "update key: ${param.key.describeFolderKey()}, state: $state")
            onFolderKeyUpdate(param.key)
        }
        return mutex.withLock {
            Logger.infoFunc(logTag, "query", "start, state: $state")
            val isNext = param is FolderPagedParam.Next
            when {
                // Only forward paging is cut off when nothing is left; backward paging always
                // queries. The return leaves query directly, and withLock still releases the lock.
                isNext && !state.hasMore -> {
                    Logger.infoFunc(logTag, "query", "hasMore is false, state: $state")
                    return QueryResult.empty()
                }
            }
            // Reading the cursor here and updating it in queryInternal happen under one lock, so
            // concurrent page loads cannot interleave cursor moves.
            val queryParam = generateQueryParam(param)
            val result = queryInternal(queryParam, param)
            Logger.infoFunc(logTag, "query", "end, state: $state")
            result
        }

    }

    private suspend fun queryInternal(queryParam: QueryParam, param: FolderPagedParam): QueryResult<LocalMediaData> {
        return try {
            // If this call throws, no state update has run yet.
            val queryResult = mediaProvider.query(queryParam)

            when(param) {
                is FolderPagedParam.Next -> {
                    checkResult(queryParam, queryResult)
                    updateNext(queryResult)
                }
                is FolderPagedParam.Prev -> {
                    updatePrev(queryResult)
                }
            }
            // hasMore is read after the update, so the result reflects the page just loaded.
            QueryResult.success(queryResult, state.hasMore)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's cancel still propagates; any other failure
            // is logged and turned into an error result.
            throw e
        } catch (e: Throwable) {
            Logger.log(logTag, "query error, param: $queryParam", e)
            QueryResult.error(e)
        }
    }

    private fun generateQueryParam(param: FolderPagedParam): QueryParam {
        val isNext = param is FolderPagedParam.Next
        Logger.infoFunc(logTag, "generateQueryParam", "start is next:$isNext")

        val queryParam = if (isNext) {
            // The time cursor is passed together with the id of the last loaded item, or -1 when
            // nothing has been loaded yet.
            state.folderQueryParam.next(
                param.loadSize,
                state.nextPagedTime,
                state.loadedLastMedia?.id ?: -1L
            )
        } else if (param is FolderPagedParam.Prev) {
            state.folderQueryParam.prev(
                param.loadSize,
                state.prevPagedTime
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
        Logger.infoFunc(
            logTag,
            "generateQueryParam",
            "end: ${queryParam.selection}, ${queryParam.selectionArgs}"
        )
        return queryParam
    }

    /**
     * Moves the backward cursor to the first item's sortTime. An empty page, or a first item whose
     * sortTime is zero or less, leaves prevPagedTime unchanged.
     */
    private fun updatePrev(dataList: List<LocalMediaData>) {
        val dataSize = dataList.size
        val first = dataList.firstOrNull()
        val overallFirstMedia = state.overallFirstMedia
        Logger.infoFunc(logTag, "updatePrev", "dataSize: $dataSize, first: ${first?.toJson()}, overall: ${overallFirstMedia?.toJson()}")

        val prePagedTime = first?.sortTime ?: 0L
        if (prePagedTime > 0) {
            state = state.copy(
                prevPagedTime = prePagedTime.also {
                    Logger.infoFunc(logTag, "updatePrev", "prevPagedTime: ${state.prevPagedTime} -> $it")
                }
            )
        }

    }

    private fun updateNext(dataList: List<LocalMediaData>) {
        var dataListPast = dataList
        val dataSize = dataListPast.size
        Logger.infoFunc(logTag, "updateNext", "actualSize: $dataSize")
        val overallMediaData = state.overallLastMedia
        val overallMediaUri = overallMediaData?.uri
        // Prefers the folder's overall last item if the page contains it, matched by uri, so the
        // cursor stops there; otherwise takes the page's last item. Example: page [a, b, c] with
        // overall last b gives b, not c.
        val lastMediaData = if (overallMediaUri != null) {
            dataListPast.find { it.uri == overallMediaUri }
        } else {
            null
        } ?: dataListPast.lastOrNull()

        // An empty page leaves nextPagedTime and loadedLastMedia unchanged.
        lastMediaData?.run {
            state = state.copy(
                nextPagedTime = sortTime.also {
                    Logger.infoFunc(logTag, "updateNext", "nextPagedTime: ${state.nextPagedTime} -> $it")
                },
                loadedLastMedia = this
            )
        }

        val prevPagedTime = state.prevPagedTime
        // A backward cursor later than the current clock is pulled back to the sortTime of this
        // page's first item.
        if (prevPagedTime > System.currentTimeMillis()) {
            dataListPast.firstOrNull()?.sortTime?.let {
                state = state.copy(
                    prevPagedTime = it.also {
                        Logger.infoFunc(logTag, "updateNext", "prevPagedTime: $prevPagedTime -> $it")
                    }
                )
            }
        }

        var hasMore: Boolean
        if (overallMediaData == null) {
            // Here the value is only logged; the shared flag is not written in this branch.
            hasMore = lastMediaData == null || lastMediaData.uri != state.loadedLastMedia?.uri
            val stateHasMore1 = state.hasMoreFlag
            Logger.debugFunc(logTag, "updateNext", "overall is null, hasMore: $hasMore, stateHasMore(${stateHasMore1?.hashCode()}): $stateHasMore1")
        } else if (lastMediaData != null) {
            // Since lastMediaData is the uri match for the overall last item when the page holds
            // it, this is false exactly when the page reached that item, e.g. page [a, b] with
            // overall last b gives false.
            hasMore = lastMediaData.uri != overallMediaUri
            val stateHasMore = state.hasMoreFlag
            if(stateHasMore == null) {
                Logger.debugFunc(logTag, "updateNext", "hasMore is null")
            }
            Logger.debugFunc(logTag, "updateNext", "hasMore: $hasMore, stateHasMore(${stateHasMore?.hashCode()}): $stateHasMore")
            stateHasMore?.set(hasMore)
        } else {
            // Empty page: the flag is cleared only when the loaded last item already equals the
            // overall last item; otherwise it is left as it was.
            if (state.loadedLastMedia == state.overallLastMedia) {
                hasMore = false
                val stateHasMore = state.hasMoreFlag
                if(stateHasMore == null) {
                    Logger.debugFunc(logTag, "updateNext", "hasMore is null")
                }
                Logger.debugFunc(logTag, "updateNext", "hasMore: $hasMore, stateHasMore(${stateHasMore?.hashCode()}): $stateHasMore")
                stateHasMore?.set(hasMore)
            }
        }
    }

    /**
     * Only logs an empty page; it neither throws nor changes state.
     */
    private fun checkResult(queryParam: QueryParam, dataList: List<LocalMediaData>) {
        val pagedLastMedia = dataList.lastOrNull()
        if(pagedLastMedia == null) {
            Logger.debugFunc(logTag, "checkResult", "pagedLastMedia is null!!, queryParam: $queryParam")
        }
    }

    suspend fun onModelUpdate(categoryModel: LocalMediaCategoryModel) {
       mutex.withLock {
           // Each media type reads its own category list.
           val key = when(state.type) {
               LocalMediaData.Type.IMAGE -> CategoryKey.image
               LocalMediaData.Type.VIDEO -> CategoryKey.video
           }

           val dataSource = categoryModel.getOrCreateList(key)
           val lastMediaData = dataSource.lastOrNull()

           // An empty list does nothing. If its last item is already the loaded last item, the
           // lock is released early without touching the cursor; otherwise the whole list goes
           // through updateNext as if it were a fetched page.
           lastMediaData?.let { media ->
               if(state.loadedLastMedia == media) return@withLock
               Logger.infoFunc(logTag, "onModelUpdate", "lastMediaData: ${lastMediaData?.uri}")
               updateNext(dataSource)
           }
       }
    }
    suspend fun onFolderKeyUpdate(folderKey: FolderKey) {
        mutex.withLock {
            Logger.infoFunc(logTag, "onFolderKeyUpdate", "start, state: $state")
            // The flag and both last items are read from the copy carrying the new key rather than
            // from the old state.
            val newState = state.copy(
                folderKey = folderKey
            )
            val hasMore = newState.hasMoreFlag
            val lastMediaData = newState.overallLastMedia
            val loadedMediaData = newState.loadedLastMedia
            Logger.infoFunc(
                logTag,
                "onFolderKeyUpdate",
                "key: ${folderKey.folderKeyName()}, hasMore: $hasMore, last: ${lastMediaData?.uri}"
            )
            // With no overall last item there is nothing to page to, so the flag is cleared.
            if (lastMediaData == null) {
                hasMore?.set(false)
                Logger.debugFunc(
                    logTag,
                    "onFolderKeyUpdate",
                    "hasMore: false, overallLastMedia == null"
                )
            }
            // When nothing is loaded yet but an overall last item exists, the flag is left as it
            // was.
            if (loadedMediaData != null && lastMediaData != null) {
                if (loadedMediaData == lastMediaData) {
                    hasMore?.set(false)
                    Logger.debugFunc(
                        logTag,
                        "onFolderKeyUpdate",
                        "hasMore: false, loadedLastMedia == overallLastMedia"
                    )
                } else {
                    hasMore?.set(true)
                    Logger.debugFunc(logTag, "onFolderKeyUpdate", "hasMore: true, loadedLastMedia != overallLastMedia")
                }
                // A positive compareSortTime result overrides the equality check above and clears
                // the flag, even when the two items differ.
                val compareTime = lastMediaData.compareSortTime(loadedMediaData)
                if (compareTime > 0) {
                    hasMore?.set(false)
                    Logger.debugFunc(
                        logTag,
                        "onFolderKeyUpdate",
                        "hasMore: false, time compare, ${lastMediaData.sortTime} > ${loadedMediaData.sortTime}"
                    )
                }
            }
            Logger.infoFunc(
                logTag,
                "onFolderKeyUpdate",
                "end, state: $newState"
            )
            // The new state is published only after the flag has been adjusted, still under the
            // lock.
            state = newState
        }
    }


}

package com.ralmedor.main.history.product

/**
 * Every operation suspends, so it must be called from a coroutine.
 */
interface ProductHistoryGenerateLightDataSource {
    suspend fun loadPage(request: ProductHistoryPageRequest): ProductHistoryPageResult

    suspend fun saveAction(action: ProductHistoryAction)

    suspend fun discardAction(action: ProductHistoryAction)

    suspend fun discardItem(historyId: String, threadId: String, itemId: String)

    suspend fun removeRun(runId: String)

    suspend fun updateRunStatus(runId: String, status: Long, extra: Map<String, String>)

    /**
     * cancelRun and requestCancelRun take the same thread and run ids and return the same result
     * type.
     */
    suspend fun cancelRun(threadId: String, runId: String): ProductHistoryCancelRun

    suspend fun requestCancelRun(threadId: String, runId: String): ProductHistoryCancelRun

    suspend fun fetchRawRecords(recordIds: List<String>): List<ProductHistoryRawRecord>

    suspend fun saveItemInfo(generateItemId: String, historyId: String, itemInfo: String)
}

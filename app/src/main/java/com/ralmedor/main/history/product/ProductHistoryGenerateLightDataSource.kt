/*
 * Suspending contract for paging history records and acting on their runs: retrying, continuing,
 * speeding up, cancelling, deleting and updating business status.
 */
package com.ralmedor.main.history.product

interface ProductHistoryGenerateLightDataSource {
    suspend fun loadPage(request: ProductHistoryPageRequest): ProductHistoryPageResult

    suspend fun retryHistoryTask(action: ProductHistoryAction)

    suspend fun continueHistoryTask(action: ProductHistoryAction)

    /**
     * Takes the same arguments as speedUpRunTask; only the name separates this VIP-channel
     * variant.
     */
    suspend fun speedUpRunTaskToVipChannel(threadId: String, runId: String, itemId: String)

    suspend fun delete(historyId: String)

    suspend fun updateBusinessInfo(runId: String, timestamp: Long, status: Map<String, String>)

    /**
     * getRun and cancelRun take the same thread and run ids and return the same result
     * type.
     */
    suspend fun getRun(threadId: String, runId: String): ProductHistoryCancelRun

    suspend fun cancelRun(threadId: String, runId: String): ProductHistoryCancelRun

    /**
     * Fetches raw records by id, returning a plain list rather than a paged result.
     */
    suspend fun loadRecords(ids: List<String>): List<ProductHistoryRawRecord>

    suspend fun speedUpRunTask(threadId: String, runId: String, itemId: String)
}

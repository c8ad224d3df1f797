/*
 * Declares the suspending operations on product history records: loading pages, saving raw records
 * and actions, updating and restoring a record's status or payload, continuing tasks, cancelling
 * or aborting runs, deleting records and fetching them by id. Every method wraps its outcome in a
 * Result.
 */
package com.ralmedor.main.history.product

interface ProductHistoryRepository {
    suspend fun loadPage(request: ProductHistoryPageRequest): Result<ProductHistoryPageResult>
    suspend fun saveRawRecord(
        record: ProductHistoryRawRecord,
        title: String,
        scope: String,
    ): Result<String>
    suspend fun saveAction(action: ProductHistoryAction): Result<Unit>
    suspend fun updateRecordStatus(threadId: String, runId: String, taskId: String): Result<Unit>
    /**
     * Payload updates are keyed by generateId and carry an output version plus a map whose values
     * may be null.
     */
    suspend fun updateRecordPayload(
        generateId: String,
        outputVersion: Long,
        responseUpdates: Map<String, String?>,
    ): Result<Unit>
    suspend fun continueTask(action: ProductHistoryAction): Result<Unit>
    suspend fun restoreRecordStatus(
        threadId: String,
        runId: String,
        taskId: String,
    ): Result<Unit>
    suspend fun restoreRecordPayload(
        generateId: String,
        nextOutputVersion: Long,
        responseSnapshot: Map<String, String?>,
    ): Result<Unit>
    /**
     * Unlike abortRun, this accepts a null threadId; both return a ProductHistoryCancelRun.
     */
    suspend fun cancelRun(runId: String, threadId: String?): Result<ProductHistoryCancelRun>
    suspend fun abortRun(threadId: String, runId: String): Result<ProductHistoryCancelRun>
    suspend fun deleteRecord(generateId: String): Result<Unit>
    suspend fun fetchRecords(generateIds: List<String>): Result<List<ProductHistoryRawRecord>>
}

package com.ralmedor.main.history.product

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultProductHistoryGenerateLightDataSource(
    val remoteService: ProductHistoryGenerateLightRemoteService = DefaultProductHistoryGenerateLightRemoteService(),
    val gson: Gson = Gson(),
) : ProductHistoryGenerateLightDataSource {
    override suspend fun loadRecords(ids: List<String>): List<ProductHistoryRawRecord> {
        // Blank ids are dropped and duplicates removed, keeping first-seen order. If nothing is
        // left, it returns at once without switching dispatcher or calling out.
        val visibleIds = ids.filter { it.isNotBlank() }.distinct()
        if (visibleIds.isEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            // Inside withContext, `this` is the CoroutineScope, so the data source is passed with
            // a qualified `this`. The two-argument call resolves to a different function, not to
            // this override.
            loadRecords(visibleIds, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }

    override suspend fun delete(historyId: String) {
        withContext(Dispatchers.IO) {
            delete(historyId, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }

    override suspend fun retryHistoryTask(action: ProductHistoryAction) {
        withContext(Dispatchers.IO) {
            retryHistoryTask(action, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }

    override suspend fun continueHistoryTask(action: ProductHistoryAction) {
        withContext(Dispatchers.IO) {
            continueHistoryTask(action, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }

    override suspend fun loadPage(request: ProductHistoryPageRequest): ProductHistoryPageResult {
        return withContext(Dispatchers.IO) {
            loadPage(request, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }

    suspend fun loadGenerateLightInfos(
        request: ProductHistoryGenerateLightRequest,
        errorMessage: String,
    ): String = try {
        remoteService.generateLight(request)
    } catch (throwable: Throwable) {
        throw ProductHistoryGenerateLightException(message = errorMessage, cause = throwable)
    }

    /**
     * Goes through cancelRunTask and parses with requiresCancelSuccess = false, while cancelRun
     * uses cancelRun with true.
     */
    override suspend fun getRun(threadId: String, runId: String): ProductHistoryCancelRun? {
        return withContext(Dispatchers.IO) {
            ProductHistoryCancelRunParser.parseCancelResult(
                rawBody = remoteService.cancelRunTask(
                    ProductHistoryCancelRunRequest(
                        threadId = threadId,
                        runId = runId,
                    ),
                ),
                threadId = threadId,
                runId = runId,
                requiresCancelSuccess = false,
            )
        }
    }

    override suspend fun cancelRun(threadId: String, runId: String): ProductHistoryCancelRun? {
        return withContext(Dispatchers.IO) {
            ProductHistoryCancelRunParser.parseCancelResult(
                rawBody = remoteService.cancelRun(
                    ProductHistoryCancelRunRequest(
                        threadId = threadId,
                        runId = runId,
                    ),
                ),
                threadId = threadId,
                runId = runId,
                requiresCancelSuccess = true,
            )
        }
    }

    override suspend fun speedUpRunTaskToVipChannel(threadId: String, runId: String, itemId: String) {
        withContext(Dispatchers.IO) {
            speedUpRunTaskToVipChannel(threadId, runId, itemId, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }

    override suspend fun updateBusinessInfo(runId: String, timestamp: Long, status: Map<String, String>) {
        withContext(Dispatchers.IO) {
            // The data source goes second here, between runId and timestamp, unlike the other
            // delegating calls where it goes last.
            updateBusinessInfo(runId, this@DefaultProductHistoryGenerateLightDataSource, timestamp, status)
        }
    }

    override suspend fun speedUpRunTask(threadId: String, runId: String, itemId: String) {
        withContext(Dispatchers.IO) {
            speedUpRunTask(threadId, runId, itemId, this@DefaultProductHistoryGenerateLightDataSource)
        }
    }
}

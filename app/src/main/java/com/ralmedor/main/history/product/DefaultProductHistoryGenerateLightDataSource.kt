/*
 * Exposes history operations for generated product items as suspend calls: record and page loads,
 * deletion, retry and continue, run lookup and cancellation, speed-up requests and business-info
 * updates. Most calls switch to Dispatchers.IO and delegate to same-named package-level extension
 * functions. Those functions are imported under Remote aliases so the calls do not resolve back to
 * the overrides themselves. Run lookup and cancellation instead call the remote service directly
 * and pass the raw response, with the thread and run ids, to ProductHistoryCancelRunParser.
 */
package com.ralmedor.main.history.product

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralmedor.main.history.product.continueHistoryTask as continueHistoryTaskRemote
import com.ralmedor.main.history.product.deleteHistory as deleteHistoryRemote
import com.ralmedor.main.history.product.loadPage as loadPageRemote
import com.ralmedor.main.history.product.loadRecords as loadRecordsRemote
import com.ralmedor.main.history.product.retryHistoryTask as retryHistoryTaskRemote
import com.ralmedor.main.history.product.speedUpRunTask as speedUpRunTaskRemote
import com.ralmedor.main.history.product.speedUpRunTaskToVipChannel as speedUpRunTaskToVipChannelRemote
import com.ralmedor.main.history.product.updateBusinessInfo as updateBusinessInfoRemote

/**
 * Both constructor collaborators default to fresh instances, so a different remote service can be
 * injected without changing callers.
 */
class DefaultProductHistoryGenerateLightDataSource(
    val remoteService: ProductHistoryGenerateLightRemoteService = DefaultProductHistoryGenerateLightRemoteService(),
    val gson: Gson = Gson(),
) : ProductHistoryGenerateLightDataSource {
    override suspend fun loadRecords(ids: List<String>): List<ProductHistoryRawRecord> {
        // Blank ids are dropped and duplicates collapsed, keeping first-occurrence order; for
        // example ["a", " ", "a", "b"] becomes ["a", "b"].
        val visibleIds = ids.filter { it.isNotBlank() }.distinct()
        // If no usable id remains, the remote loader is never reached and the caller gets an empty
        // list.
        if (visibleIds.isEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            // Inside withContext, `this` is the CoroutineScope, so the data source is named with
            // a qualified `this`. The aliased name resolves to the file-level function, not to
            // this override.
            this@DefaultProductHistoryGenerateLightDataSource.loadRecordsRemote(visibleIds)
        }
    }

    override suspend fun delete(historyId: String) {
        withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.deleteHistoryRemote(historyId)
        }
    }

    /**
     * The whole action object is forwarded unchanged; continueHistoryTask below follows the same
     * pattern with a different remote function.
     */
    override suspend fun retryHistoryTask(action: ProductHistoryAction) {
        withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.retryHistoryTaskRemote(action)
        }
    }

    override suspend fun continueHistoryTask(action: ProductHistoryAction) {
        withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.continueHistoryTaskRemote(action)
        }
    }

    override suspend fun loadPage(request: ProductHistoryPageRequest): ProductHistoryPageResult {
        return withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.loadPageRemote(request)
        }
    }

    /**
     * Unlike the other members, this runs in the caller's context rather than on Dispatchers.IO.
     * Any throwable from generateLight is rethrown as ProductHistoryGenerateLightException
     * carrying the caller's errorMessage, with the original as cause.
     */
    suspend fun loadGenerateLightInfos(
        request: ProductHistoryGenerateLightRequest,
        errorMessage: String,
    ): String = try {
        remoteService.generateLight(request)
    } catch (throwable: Throwable) {
        throw ProductHistoryGenerateLightException(message = errorMessage, cause = throwable)
    }

    /**
     * Goes through cancelRunTask and parses with expectCancelled = false, while cancelRun
     * uses cancelRun with true.
     */
    override suspend fun getRun(threadId: String, runId: String): ProductHistoryCancelRun {
        return withContext(Dispatchers.IO) {
            ProductHistoryCancelRunParser.parseCancelResult(
                rawData = remoteService.cancelRunTask(
                    ProductHistoryCancelRunRequest(
                        threadId = threadId,
                        runId = runId,
                    ),
                ),
                threadId = threadId,
                runId = runId,
                expectCancelled = false,
            )
        }
    }

    /**
     * Uses the same request shape as getRun and returns the parser's result built from the raw
     * cancelRun response.
     */
    override suspend fun cancelRun(threadId: String, runId: String): ProductHistoryCancelRun {
        return withContext(Dispatchers.IO) {
            ProductHistoryCancelRunParser.parseCancelResult(
                rawData = remoteService.cancelRun(
                    ProductHistoryCancelRunRequest(
                        threadId = threadId,
                        runId = runId,
                    ),
                ),
                threadId = threadId,
                runId = runId,
                expectCancelled = true,
            )
        }
    }

    /**
     * Forwards the three ids unchanged on Dispatchers.IO, and any result is discarded.
     * speedUpRunTask below differs only in the remote function it calls.
     */
    override suspend fun speedUpRunTaskToVipChannel(threadId: String, runId: String, itemId: String) {
        withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.speedUpRunTaskToVipChannelRemote(threadId, runId, itemId)
        }
    }

    /**
     * The timestamp and status map pass through untouched, so any validation happens in the
     * delegated function.
     */
    override suspend fun updateBusinessInfo(runId: String, timestamp: Long, status: Map<String, String>) {
        withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.updateBusinessInfoRemote(runId, timestamp, status)
        }
    }

    override suspend fun speedUpRunTask(threadId: String, runId: String, itemId: String) {
        withContext(Dispatchers.IO) {
            this@DefaultProductHistoryGenerateLightDataSource.speedUpRunTaskRemote(threadId, runId, itemId)
        }
    }
}

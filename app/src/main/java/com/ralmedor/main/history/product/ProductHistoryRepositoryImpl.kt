/*
 * Exposes product history operations as a repository by wrapping each call to the injected data
 * source, or to the rename service, in runCatching, so that thrown exceptions come back as failed
 * Results instead of propagating. Most methods pass their arguments straight through, sometimes
 * under different parameter names. The class holds no mutable state, so calls need no ordering.
 * Only cancelRun adds logic: when its cancel request fails, it may read the run's state and turn
 * that failure into a success or into a localized error.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.GenerationCancelReporter
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException

/**
 * The default argument builds a new DefaultProductHistoryGenerateLightDataSource, so a fake can be
 * passed in for tests.
 */
class ProductHistoryRepositoryImpl(
    private val dataSource: ProductHistoryGenerateLightDataSource =
        DefaultProductHistoryGenerateLightDataSource(),
) : ProductHistoryRepository {

    override suspend fun fetchRecords(generateIds: List<String>): Result<List<ProductHistoryRawRecord>> {
        return runCatching {
            dataSource.loadRecords(generateIds)
        }
    }

    override suspend fun deleteRecord(generateId: String): Result<Unit> {
        return runCatching {
            dataSource.delete(generateId)
        }
    }

    override suspend fun cancelRun(runId: String, threadId: String?): Result<ProductHistoryCancelRun> {
        val accountService = Broker.a().a(IAccountService::class.java).e() as IAccountService
        val accountVersionBeforeCancel = accountService.updateTime
        val requestResult = runCatching {
            // A null threadId is sent as an empty string.
            dataSource.cancelRun(runId = runId, threadId = threadId.orEmpty())
        }
        // A successful request is returned unchanged. Only a failure goes on to the recovery path,
        // and requestError keeps that original exception.
        val requestError = requestResult.exceptionOrNull() ?: return requestResult

        // The cancel request failed while the account is unchanged: query the run to learn its real state.
        return runCatching {
            // Inside runCatching, both throws turn the result into a failure that carries the
            // original request error, and getRun is never called.
            if (requestError is CancellationException) {
                throw requestError
            }
            if (accountService.updateTime != accountVersionBeforeCancel) {
                throw requestError
            }
            GenerationCancelReporter(
                action = "recover",
                surface = "asset_history",
                degradationReason = "cancel_result_unknown",
            ).report()
            // Reads the run's current state, the same call abortRun makes.
            dataSource.getRun(runId = runId, threadId = threadId.orEmpty())
        }.mapCatching { cancelRun ->
            if (cancelRun.state in setOf(3, 4, 9)) {
                throw ProductHistoryGenerateLightException(getString(R.string.asset_product_cancel_network_failed))
            }
            when (cancelRun.state) {
                5 -> cancelRun
                else -> throw requestError
            }
        }
    }

    override suspend fun abortRun(threadId: String, runId: String): Result<ProductHistoryCancelRun> {
        return runCatching {
            dataSource.getRun(runId = runId, threadId = threadId)
        }
    }

    override suspend fun loadPage(
        request: ProductHistoryPageRequest,
    ): Result<ProductHistoryPageResult> {
        return runCatching {
            dataSource.loadPage(request)
        }
    }

    override suspend fun restoreRecordPayload(
        generateId: String,
        nextOutputVersion: Long,
        responseSnapshot: Map<String, String?>,
    ): Result<Unit> {
        return runCatching {
            // This sends the same call as updateRecordPayload, after null values have been dropped
            // from the snapshot.
            dataSource.updateBusinessInfo(
                runId = generateId,
                timestamp = nextOutputVersion,
                status = responseSnapshot.nonNullValues(),
            )
        }
    }

    override suspend fun restoreRecordStatus(
        threadId: String,
        runId: String,
        taskId: String,
    ): Result<Unit> {
        return runCatching {
            dataSource.speedUpRunTaskToVipChannel(
                threadId = threadId,
                runId = runId,
                itemId = taskId,
            )
        }
    }

    override suspend fun saveAction(action: ProductHistoryAction): Result<Unit> {
        return runCatching {
            dataSource.retryHistoryTask(action)
        }
    }

    override suspend fun continueTask(action: ProductHistoryAction): Result<Unit> {
        return runCatching {
            dataSource.continueHistoryTask(action)
        }
    }

    override suspend fun saveRawRecord(
        record: ProductHistoryRawRecord,
        title: String,
        scope: String,
    ): Result<String> {
        return runCatching<String> {
            // If renameTarget returns null, requireNotNull throws IllegalArgumentException, and
            // the Result carries it as a failure. On success, the Result holds the string that
            // rename returns.
            ProductHistoryRenameService.rename(
                target = requireNotNull(record.renameTarget()),
                title = title,
                scope = scope,
            )
        }
    }

    override suspend fun updateRecordPayload(
        generateId: String,
        outputVersion: Long,
        responseUpdates: Map<String, String?>,
    ): Result<Unit> {
        return runCatching {
            dataSource.updateBusinessInfo(
                runId = generateId,
                timestamp = outputVersion,
                status = responseUpdates.nonNullValues(),
            )
        }
    }

    override suspend fun updateRecordStatus(
        threadId: String,
        runId: String,
        taskId: String,
    ): Result<Unit> {
        return runCatching {
            dataSource.speedUpRunTask(
                threadId = threadId,
                runId = runId,
                itemId = taskId,
            )
        }
    }

    /**
     * Entries whose value is null are dropped. For example, {a=1, b=null} becomes {a=1}.
     */
    private fun Map<String, String?>.nonNullValues(): Map<String, String> =
        entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}

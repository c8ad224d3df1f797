package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.GenerationCancelReporter
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException

class ProductHistoryRepositoryImpl(
    private val dataSource: ProductHistoryGenerateLightDataSource =
        DefaultProductHistoryGenerateLightDataSource(),
) : ProductHistoryRepository {

    override suspend fun loadRecords(ids: List<String>): Result<List<ProductHistoryRawRecord>> {
        return runCatching {
            dataSource.fetchRawRecords(ids)
        }
    }

    override suspend fun delete(recordId: String): Result<Unit> {
        return runCatching {
            dataSource.removeRun(recordId)
        }
    }

    override suspend fun cancelRun(runId: String, threadId: String): Result<ProductHistoryCancelRun> {
        val accountService = Broker.a().a(IAccountService::class.java).e() as IAccountService
        // Captured before the request so that an account change while the request is in flight can
        // be detected afterwards.
        val accountVersionBeforeCancel = accountService.getUpdateTime()
        val requestResult = runCatching {
            dataSource.requestCancelRun(runId = runId, threadId = threadId)
        }
        // A successful cancel request is returned unchanged. Only a failure goes on to query the
        // run.
        val requestError = requestResult.exceptionOrNull() ?: return requestResult

        // The cancel request failed while the account is unchanged: query the run to learn its real state.
        return runCatching {
            // A coroutine cancellation is returned as the failure without querying the run or
            // reporting.
            if (requestError is CancellationException) {
                throw requestError
            }
            // If the account update time moved during the request, the original request error is
            // returned and the run is not queried.
            if (accountService.getUpdateTime() != accountVersionBeforeCancel) {
                throw requestError
            }
            GenerationCancelReporter(
                source = "recover",
                entryPoint = "asset_history",
                reason = "cancel_result_unknown",
            ).report()
            // Reads the run's current state, the same call getRun makes.
            dataSource.cancelRun(runId = runId, threadId = threadId)
        }.mapCatching { cancelRun ->
            if (cancelRun.status in setOf(3, 4, 9)) {
                throw ProductHistoryGenerateLightException(getString(R.string.asset_product_cancel_network_failed))
            }
            when (cancelRun.status) {
                // Only status 5 turns the failed request into a success. Any other status returns
                // the original request error.
                5 -> cancelRun
                else -> throw requestError
            }
        }
    }

    override suspend fun getRun(runId: String, threadId: String): Result<ProductHistoryCancelRun> {
        return runCatching {
            dataSource.cancelRun(runId = runId, threadId = threadId)
        }
    }

    override suspend fun loadPage(
        request: ProductHistoryPageRequest,
    ): Result<ProductHistoryPageResult> {
        return runCatching {
            dataSource.loadPage(request)
        }
    }

    override suspend fun markNotified(
        order: String,
        status: Long,
        payload: Map<String, String>,
    ): Result<Unit> {
        return runCatching {
            dataSource.updateRunStatus(
                runIdActionId = order,
                status = status,
                result = payload,
            )
        }
    }

    override suspend fun speedUpRunTaskToVipChannel(
        runKey: String,
        itemKey: String,
        status: String,
    ): Result<Unit> {
        return runCatching {
            dataSource.discardItem(
                runId = runKey,
                itemId = itemKey,
                status = status,
            )
        }
    }

    override suspend fun retryHistoryTask(action: ProductHistoryAction): Result<Unit> {
        return runCatching {
            dataSource.saveAction(action)
        }
    }

    override suspend fun continueHistoryTask(action: ProductHistoryAction): Result<Unit> {
        return runCatching {
            dataSource.discardAction(action)
        }
    }

    override suspend fun rename(
        record: ProductHistoryRawRecord,
        currentUserId: String,
        ownerUserId: String,
    ): Result<String> {
        // A record with no rename target makes requireNotNull throw, which comes back as a failed
        // Result.
        return runCatching<String> {
            ProductHistoryRenameService.rename(
                target = requireNotNull(record.toRenameTarget()),
                fallback = currentUserId,
                ownerId = ownerUserId,
            )
        }
    }

    override suspend fun markRead(
        order: String,
        status: Long,
        payload: Map<String, String>,
    ): Result<Unit> {
        return runCatching {
            dataSource.updateRunStatus(
                runIdActionId = order,
                status = status,
                result = payload,
            )
        }
    }

    override suspend fun speedUpRunTask(
        runKey: String,
        itemKey: String,
        status: String,
    ): Result<Unit> {
        return runCatching {
            dataSource.saveItemInfo(
                runId = runKey,
                itemId = itemKey,
                status = status,
            )
        }
    }
}

/*
 * Keeps a local cache of benefit presentations in step with a remote source and tells registered
 * listeners which keys changed. Callers can restore a saved snapshot, initialize once, run
 * refreshes and read presentations that are still fresh. Refresh requests go through a small queue
 * guarded by queueMutex: the caller that creates pendingRefresh runs every request until none is
 * left. Any other caller joins or creates a single queuedRefresh and waits on its deferred result.
 * identityEpoch marks requests made before a user change as stale, while stateMutex separately
 * orders snapshot restoration and first initialization.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.api.CommerceConfigService
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 协调权益资源的缓存恢复、刷新、查询和监听。
 */
class BenefitResourceManager private constructor(
    private val remoteDataSource: BenefitResourceRemoteDataSource,
    private val repository: BenefitResourceRepository,
    private val clock: BenefitResourceClock,
    private val cacheExpirationMs: Long,
    private val logger: BenefitResourceLogger,
    private val isEnabled: () -> Boolean,
) {
    /**
     * The default cache lifetime is 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
     */
    constructor() : this(
        remoteDataSource = BenefitResourceRemoteApi(),
        repository = BenefitResourceRepository(),
        clock = BenefitResourceClock { nowMillis() },
        cacheExpirationMs = 24 * 60 * 60 * 1000L,
        logger = BLogBenefitResourceLogger,
        isEnabled = { isCommerceConfigEnabled() },
    )

    /**
     * This is an immutable set that is swapped atomically, so adding the same listener twice
     * leaves a single entry.
     */
    private val listeners = atomic(emptySet<BenefitResourceListener>())
    /**
     * initializeIfNeeded holds this lock while it waits for the first refresh, so a concurrent
     * restoreSnapshotIfNeeded waits until that refresh ends.
     */
    private val stateMutex = Mutex()

    /**
     * This is set only after loadSnapshot returns, so a load that throws is tried again on the
     * next call.
     */
    private var snapshotRestored = false

    /**
     * This becomes true only when the APP_START refresh succeeds; a failed or skipped result lets
     * the next call try again.
     */
    private var initialized = false

    /**
     * Every request records this value when it is created, and it is compared again just before
     * the request runs.
     */
    private var identityEpoch = 0L

    /**
     * A non-null value means some caller is draining the queue; all three queue fields are read
     * and written only under queueMutex.
     */
    private var pendingRefresh: PendingRefresh? = null

    private var queuedRefresh: PendingRefresh? = null

    /**
     * This lock is never held across a remote fetch, so queue bookkeeping stays short.
     */
    private val queueMutex = Mutex()

    /**
     * 添加快照变化监听器。
     *
     * @param listener 变化回调。
     */
    fun addListener(listener: BenefitResourceListener) {
        // While the feature is disabled, the listener is dropped and is not kept for later.
        if (!isEnabled()) return

        listeners.update { listeners -> listeners + listener }
    }

    /**
     * 功能开启时恢复本地快照；失败只记录日志。
     */
    suspend fun restoreSnapshotIfNeeded() {
        if (!isEnabled()) return

        // The cancellation is rethrown so that cancelling the coroutine is not reported as a
        // restore error.
        try {
            stateMutex.withLock {
                restoreSnapshotLocked()
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            logger.logError("Benefit resource snapshot restoration failed: ${throwable.message}")
        }
    }

    /**
     * 仅同步读取仍在有效期内的本地 presentation。
     *
     * @param key 权益 key。
     * @return 有效缓存命中返回 presentation，否则返回 null。
     */
    fun getPresentation(key: BenefitResourceKey): BenefitResourcePresentation? {
        if (!isEnabled()) return null

        // A snapshot older than its lifetime stays in the repository, but it is hidden from
        // readers.
        return if (hasFreshSnapshot()) {
            repository.getPresentation(key)
        } else {
            null
        }
    }

    /**
     * 首次初始化时恢复快照并触发首刷；刷新成功后的调用不再重复执行。
     */
    suspend fun initializeIfNeeded() {
        if (!isEnabled()) return

        try {
            stateMutex.withLock {
                // This return leaves the inline withLock block, and the lock is still released.
                if (initialized) return
                restoreSnapshotLocked()

                // refreshAll never takes stateMutex, so calling it while holding that lock cannot
                // deadlock.
                val outcome = refreshAll(BenefitRefreshReason.APP_START)
                initialized = outcome.status == BenefitResourceRefreshStatus.SUCCESS
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            logger.logError("Benefit resource initialization failed: ${throwable.message}")
        }
    }

    /**
     * 执行或并入显式刷新。
     *
     * @param reason 触发原因。
     * @return 当前刷新调用获得的结果。
     */
    suspend fun refreshAll(reason: BenefitRefreshReason): BenefitResourceRefreshResult {
        if (!isEnabled()) {
            return BenefitResourceRefreshResult(
                status = BenefitResourceRefreshStatus.SKIPPED_DISABLED,
                message = "feature_disabled",
            )
        }

        // Invalidation runs before registration, so this request carries the new epoch, and any
        // older queued request ends as SKIPPED_STALE.
        if (reason == BenefitRefreshReason.USER_CHANGED) {
            invalidateForIdentityChange()
        }

        // Example: A arrives while idle and drains. B arrives while A runs and creates
        // queuedRefresh. C then arrives with the same epoch, shares B's deferred and gets B's
        // result.
        val registration = queueMutex.withLock {
            val current = pendingRefresh
            if (current == null) {
                PendingRefresh(
                    reason = reason,
                    epoch = identityEpoch,
                    result = CompletableDeferred(),
                ).also {
                    pendingRefresh = it
                }.let { RefreshRegistration(request = it, shouldDrain = true) }
            } else {
                val queued = queuedRefresh
                // A queued request from an earlier epoch is completed as skipped and replaced, not
                // reused.
                if (queued == null || queued.epoch != identityEpoch) {
                    queued?.result?.complete(skippedStaleResult("identity_changed"))
                    PendingRefresh(
                        reason = reason,
                        epoch = identityEpoch,
                        result = CompletableDeferred(),
                    ).also { queuedRefresh = it }
                } else {
                    queued
                }.let { RefreshRegistration(request = it, shouldDrain = false) }
            }
        }

        // The draining caller returns only after every chained request has run, even though its
        // own result was completed earlier.
        if (registration.shouldDrain) {
            drainRefreshQueue(registration.request)
        }
        // If the drainer is interrupted, clearInterruptedRefreshQueue completes this deferred with
        // FAILED, so the wait still ends.
        return registration.request.result.await()
    }

    /**
     * 仅在首次调用时从仓库恢复快照，并通知变化的 key。
     */
    private suspend fun restoreSnapshotLocked() {
        if (snapshotRestored) return

        val outcome = repository.loadSnapshot()
        snapshotRestored = true
        notifyListeners(outcome.changedKeys)
    }

    /**
     * 依次执行当前请求，并在锁内取出排队的后继请求，直到队列为空。
     */
    private suspend fun drainRefreshQueue(firstRequest: PendingRefresh) {
        var activeRequest: PendingRefresh? = firstRequest
        try {
            while (activeRequest != null) {
                val completed = executeRefresh(activeRequest)
                // The result is completed before the next request is taken, so waiting callers can
                // resume while later requests are still running.
                activeRequest.result.complete(completed)

                val next = queueMutex.withLock {
                    // If pendingRefresh has been replaced or cleared, this drainer no longer owns
                    // the queue and stops.
                    if (pendingRefresh !== activeRequest) {
                        null
                    } else {
                        val queued = queuedRefresh
                        queuedRefresh = null
                        pendingRefresh = queued
                        queued
                    }
                }
                activeRequest = next
            }
        } catch (throwable: Throwable) {
            // executeRefresh already turns refresh errors into FAILED results, so this handler
            // mostly sees cancellation or errors from the queue steps themselves.
            val message = if (throwable is CancellationException) {
                "refresh_cancelled"
            } else {
                "refresh_interrupted"
            }
            clearInterruptedRefreshQueue(message)
            throw throwable
        }
    }

    /**
     * 以失败结果完成并清空正在执行与排队中的请求，避免调用方悬挂。
     */
    private suspend fun clearInterruptedRefreshQueue(message: String) {
        val result = BenefitResourceRefreshResult(
            status = BenefitResourceRefreshStatus.FAILED,
            message = message,
        )
        // NonCancellable lets the lock be acquired even inside a cancelled coroutine; without it,
        // cleanup would throw and waiting callers would hang.
        withContext(NonCancellable) {
            queueMutex.withLock {
                // Completing a deferred that is already complete has no effect, so the request
                // that just finished keeps its own result.
                pendingRefresh?.result?.complete(result)
                queuedRefresh?.result?.complete(result)
                pendingRefresh = null
                queuedRefresh = null
            }
        }
    }

    /**
     * 出队时复核 epoch，身份变化前入队的请求不再执行。
     */
    private suspend fun executeRefresh(request: PendingRefresh): BenefitResourceRefreshResult {
        val skippedByIdentity = queueMutex.withLock { request.epoch != identityEpoch }
        if (skippedByIdentity) {
            return skippedStaleResult("identity_changed").also {
                logRefreshFinished(request.reason, it)
            }
        }

        val result = try {
            performRefresh(request.reason)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown to drainRefreshQueue, which fails the whole queue.
            if (throwable is CancellationException) throw throwable
            logger.logError("Benefit resource refresh failed, reason=${request.reason}: ${throwable.message}")
            BenefitResourceRefreshResult(
                status = BenefitResourceRefreshStatus.FAILED,
                message = throwable.message,
            )
        }
        logRefreshFinished(request.reason, result)
        return result
    }

    /**
     * 执行一次远端刷新；拉取失败不写入缓存，过期请求的结果被忽略。
     */
    private suspend fun performRefresh(reason: BenefitRefreshReason): BenefitResourceRefreshResult {
        // The token from beginRequest lets replaceSnapshot decide whether this response is still
        // current.
        val request = repository.beginRequest()
        logger.logInfo("Benefit resource request started, reason=$reason")
        val fetched = remoteDataSource.fetchAll(reason)
        // A null list means the fetch failed: the cache is left unchanged, and errorMessage may
        // itself be null.
        val presentations = fetched.presentations
            ?: return BenefitResourceRefreshResult(
                status = BenefitResourceRefreshStatus.FAILED,
                message = fetched.errorMessage,
            )

        val outcome = repository.replaceSnapshot(request, presentations)
        // An ignored response changes nothing, so listeners are not notified.
        if (!outcome.applied) {
            return BenefitResourceRefreshResult(
                status = BenefitResourceRefreshStatus.SKIPPED_STALE,
                message = "stale_request_ignored",
            )
        }

        // If a listener throws here, the snapshot has already been replaced, yet executeRefresh
        // reports the refresh as FAILED.
        notifyListeners(outcome.changedKeys)
        return BenefitResourceRefreshResult(
            status = BenefitResourceRefreshStatus.SUCCESS,
            changedKeys = outcome.changedKeys,
        )
    }

    /**
     * 构造以 SKIPPED_STALE 结束的刷新结果。
     */
    private fun skippedStaleResult(message: String): BenefitResourceRefreshResult {
        return BenefitResourceRefreshResult(
            status = BenefitResourceRefreshStatus.SKIPPED_STALE,
            message = message,
        )
    }

    /**
     * 记录刷新结束时的原因、状态和变化数量。
     */
    private fun logRefreshFinished(
        reason: BenefitRefreshReason,
        result: BenefitResourceRefreshResult,
    ) {
        val message = result.message.orEmpty()
        logger.logInfo(
            "Benefit resource refresh finished, reason=$reason, status=${result.status}, " +
                "changedKeys=${result.changedKeys.size}, message=$message",
        )
    }

    /**
     * 身份变化时递增 epoch、结束排队中的刷新并清空快照，避免继续展示旧身份的权益。
     */
    private suspend fun invalidateForIdentityChange() {
        // The epoch bump and the queue clearing happen together under the lock. A request that is
        // already running is not stopped, but a pending one that has not started will see the new
        // epoch.
        queueMutex.withLock {
            identityEpoch += 1
            queuedRefresh?.result?.complete(skippedStaleResult("identity_changed"))
            queuedRefresh = null
        }
        // The snapshot is cleared outside queueMutex.
        val changedKeys = repository.clearSnapshot().changedKeys
        notifyListeners(changedKeys)
    }

    /**
     * 本地快照是否在有效期内。
     */
    private fun hasFreshSnapshot(): Boolean {
        val cachedAt = repository.currentVersion
        val age = clock.nowMs() - cachedAt
        // The repository version serves as the cache time. Example: a cachedAt of 900,000 and a
        // now of 1,000,000 give an age of 100,000, which is fresh. A cachedAt of 0, or a clock set
        // back so the age is negative, counts as not fresh.
        return cachedAt > 0 && age in 0..cacheExpirationMs
    }

    /**
     * 只通知变化的 key；没有变化时不通知。
     */
    private fun notifyListeners(changedKeys: List<BenefitResourceKey>) {
        if (changedKeys.isEmpty()) return

        // Listeners run synchronously on the caller's coroutine, working from the set as it was
        // when the loop began.
        listeners.value.forEach { listener -> listener.onKeysChanged(changedKeys) }
    }

    /**
     * This is a data class, but the queue compares requests by reference with !==, not by equals.
     */
    private data class PendingRefresh(
        val reason: BenefitRefreshReason,
        val epoch: Long,
        val result: CompletableDeferred<BenefitResourceRefreshResult>,
    )

    private data class RefreshRegistration(
        val request: PendingRefresh,
        val shouldDrain: Boolean,
    )

    companion object {
        private fun nowMillis(): Long = System.currentTimeMillis()

        /**
         * 配置服务已初始化且配置允许时启用。
         */
        private fun isCommerceConfigEnabled(): Boolean {
            // The && short-circuits, so getConfig is never called before the service is
            // initialized.
            return CommerceConfigService.isInited &&
                CommerceConfigService.getConfig().getBenefitConfig().isEnabled()
        }
    }
}

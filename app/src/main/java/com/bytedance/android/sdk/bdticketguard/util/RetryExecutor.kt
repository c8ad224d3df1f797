package com.bytedance.android.sdk.bdticketguard.util

import com.bytedance.android.sdk.bdticketguard.NonRetryableException
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * A utility for executing tasks with retry mechanism using ScheduledExecutorService
 * 
 * @param initialDelay Initial delay before the first attempt in milliseconds
 * @param maxAttempts Maximum number of attempts (including the initial one)
 * @param retryInterval Delay between retry attempts in milliseconds
 * @param task The task to execute that can return a result
 * @param callback Invoked after each attempt with its result, the attempt index and whether no further attempt follows
 */
class RetryExecutor<T>(
    private val initialDelay: Long,
    private val maxAttempts: Int,
    private val retryInterval: Long,
    private val task: (Int) -> T,
    private val callback: ((Result<T>, attempt: Int, isFinished: Boolean) -> Unit)?
) {
    // we only need one thread for this
    private val executor: ScheduledExecutorService = PThreadExecutorsUtils.newSingleThreadScheduledExecutor(
        DefaultThreadFactory("RetryExecutor")
    )

    init {
        require(initialDelay >= 0) { "Initial delay must be non-negative" }
        require(maxAttempts > 0) { "Max attempts must be positive" }
        require(retryInterval >= 0) { "Retry interval must be non-negative" }
    }

    fun shutdown() {
        executor.shutdown()
    }

    fun isTerminated(): Boolean {
        return executor.isTerminated
    }

    fun start() {
        executor.schedule(Runnable { attempt(0) }, initialDelay, TimeUnit.MILLISECONDS)
    }

    @Volatile
    private var attemptInProgress = false

    @Volatile
    private var cancelled =  false

    /**
     * Cancels execution if no attempt has started yet.
     */
    fun cancel(): Boolean {
        // Shares the monitor with the synchronized attempt, so cancel never runs while an attempt
        // is running. attemptInProgress is never reset, so cancel fails once the first attempt has
        // begun.
        synchronized(this) {
            if (attemptInProgress || cancelled) {
                return false
            }
            cancelled = true
            // shutdownNow drops the attempt still waiting in the scheduler, so the task never
            // runs.
            executor.shutdownNow()
            return true
        }
    }

    @Synchronized
    fun attempt(attemptIndex: Int) {
        // Covers an attempt already dequeued when cancel won the lock.
        if (cancelled) return
        attemptInProgress = true
        val result = runCatching { task(attemptIndex) }
        if (result.isSuccess) {
            // A success always ends the run, whatever attempt index it came on.
            callback?.invoke(result, attemptIndex, true)
            shutdown()
            return
        }
        // With maxAttempts 3, indices 0, 1 and 2 run and index 2 is the last. A
        // NonRetryableException ends the run earlier.
        val isFinished = result.exceptionOrNull() is NonRetryableException ||
            attemptIndex >= maxAttempts - 1
        callback?.invoke(result, attemptIndex, isFinished)
        if (!isFinished) {
            // Scheduled from the executor's own single thread, so attempts never overlap.
            executor.schedule(Runnable { attempt(attemptIndex + 1) }, retryInterval, TimeUnit.MILLISECONDS)
        } else {
            shutdown()
        }
    }
}

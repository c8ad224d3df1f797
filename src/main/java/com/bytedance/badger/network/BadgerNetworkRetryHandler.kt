package com.bytedance.badger.network

import com.bytedance.badger.BadgerCore
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.settings.BadgerConfig
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadScheduledThreadPoolExecutor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function5

/**
 * Report upload retry handler.
 *
 * Responsible for scheduling and executing follow-up retry requests related to two-stage reports.
 */
object BadgerNetworkRetryHandler {
    private const val TAG = "BadgerNetworkRetryHandler"

    // Scheduled executor that runs the delayed retry tasks.
    private val scheduledExecutor: ScheduledExecutorService by lazy {
        // Created on first use, which is the first scheduled delayed retry.
        val executor = PThreadScheduledThreadPoolExecutor(
            /* corePoolSize = */ 4,
            /* threadFactory = */ BadgerRetryThreadFactory(),
            /* handler = */ ThreadPoolExecutor.AbortPolicy()
        )
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Cancelled futures leave the queue at once instead of waiting out their delay. This
            // matters when a retry is replaced.
            executor.removeOnCancelPolicy = true
        }
        executor.maximumPoolSize = 10
        executor.setKeepAliveTime(60, java.util.concurrent.TimeUnit.SECONDS)
        // With the 60 s keep-alive, all threads, core ones included, exit when idle.
        executor.allowCoreThreadTimeOut(true)
        executor
    }

    // Stores all pending delayed tasks.
    private val retryTasks = ConcurrentHashMap<String, DelayedRetryTask>()

    // Retains the Future corresponding to each scheduled task so it can be cancelled when needed.
    private val scheduledFutures = ConcurrentHashMap<String, ScheduledFuture<*>>()

    // Initial retry delay (milliseconds) from configuration.
    private val initialRetryIntervalMs by lazy {
        // Read once. Later configuration changes do not affect the interval.
        BadgerConfig.reportUploadRetryWaitTime2.value
    }

    /**
     * Calculates the next retry delay.
     */
    private fun computeRetryDelay(retryCount: Int): Long {
        // Linear backoff. With a 2000 ms interval, retries 1, 2 and 3 wait 2000, 4000 and 6000 ms.
        // Counts below 1 use one interval.
        return initialRetryIntervalMs * Math.max(1, retryCount)
    }

    /**
     * Schedule a task to execute after a given delay.
     */
    private fun scheduleRetry(taskKey: String, delayMs: Long) {
        try {
            val future = scheduledExecutor.schedule(
                TagRunnable(taskKey),
                delayMs,
                TimeUnit.MILLISECONDS
            )
            // A previously scheduled future for the same key is cancelled without interrupting it
            // if it is already running.
            scheduledFutures.put(taskKey, future)?.cancel(false)
        } catch (e: RejectedExecutionException) {
            BadgerLog.error(TAG, "Failed to schedule retry task: $taskKey", e)
            // A rejected schedule drops the task, so its callback is never invoked.
            retryTasks.remove(taskKey)
        }
    }

    /**
     * Retry a task.
     * Sends the request synchronously, determines success, and schedules the next retry.
     */
    internal fun executeRetry(taskKey: String) {
        // A missing task was replaced, finished or dropped after this run was scheduled.
        val task = retryTasks[taskKey] ?: run {
            BadgerLog.warn(TAG, "RetryTask not found: $taskKey, might be cancelled")
            return
        }

        BadgerLog.debug(TAG, "Executing retry: $taskKey, remaining: ${task.remainingRetries.get()}")

        val response = sendRequestSync(task.requestBundle)
        // Success requires both isSuccess and status 200. Any other 2xx counts as a failure.
        val success = response.isSuccess && response.statusCode == 200

        // Built before the decrement. With retryCount 3, the first delayed run sees currentRetry 1
        // and remaining 2.
        val result = DelayedRetry(
            immediateRetryCount = task.immediateRetryCount,
            currentRetry = task.retryCount - task.remainingRetries.get(),
            remainingRetries = task.remainingRetries.get()
        )

        if (success) {
            retryTasks.remove(taskKey)
            scheduledFutures.remove(taskKey)
            val logId = response.headers.getFirstValue("X-Tt-Logid") ?: ""
            BadgerLog.info(TAG, "Retry succeeded: $taskKey")
            // Runs on a BadgerRetry thread, not the caller's thread.
            task.callback(true, logId, task.requestBundle, response, result)
        } else {
            // With retryCount 3, runs see remaining 2, 1, 0, giving three delayed attempts at 1×,
            // 2× and 3× the interval. The third failure takes remaining to -1 and ends the task.
            if (task.remainingRetries.decrementAndGet() >= 0) {
                // Schedule the next retry.
                val delayMs = computeRetryDelay(task.retryCount - task.remainingRetries.get())
                BadgerLog.warn(TAG, "Retry failed: $taskKey, will retry after ${delayMs}ms, remaining: ${task.remainingRetries}")
                scheduleRetry(taskKey, delayMs)
            } else {
                retryTasks.remove(taskKey)
                scheduledFutures.remove(taskKey)
                BadgerLog.error(TAG, "Retry exhausted: $taskKey")
                // During the delayed phase, only exhaustion is reported; intermediate failures
                // invoke no callback.
                task.callback(false, "", task.requestBundle, response, result)
            }
        }
    }

    /**
     * Sends requests with retries: first executes immediately with retries, and then attempts periodic delayed retries after failure.
     *
     * @param requestBundle request data (URL, parameters, etc.).
     * @param immediateRetryCount number of immediate retries; set to 0 to skip.
     * @param delayedRetryCount total number of delayed retries.
     */
    fun sendWithRetry(
        requestBundle: RequestBundle,
        immediateRetryCount: Int,
        delayedRetryCount: Int,
        retryCallback: Function5<Boolean, String, RequestBundle, ResponseBundle, BadgerSealedResult, Unit>,
    ) {
        // Negative counts throw IllegalArgumentException before any request is sent.
        require(immediateRetryCount >= 0) { "immediateRetryCount must be >= 0" }
        require(delayedRetryCount >= 0) { "delayedRetryCount must be >= 0" }

        // 1. Immediate attempt + immediate retries (synchronous blocking).
        for (i in 0..immediateRetryCount) {
            val response = sendRequestSync(requestBundle)

            val result = if (i == 0) {
                // noRetry is true only when both retry counts are 0.
                FirstTry(noRetry = immediateRetryCount == 0 && delayedRetryCount == 0)
            } else {
                ImmediateRetry(
                    currentRetry = i,
                    remainingImmediateRetries = immediateRetryCount - i,
                )
            }

            if (response.isSuccess && response.statusCode == 200) {
                val logId = response.headers.getFirstValue("X-Tt-Logid", true) ?: ""
                retryCallback(true, logId, requestBundle, response, result)
                return
            }
            // Every failed synchronous attempt is reported to the callback before the next
            // attempt.
            retryCallback(false, "", requestBundle, response, result)
        }

        // 2. If still failing, enter a delayed retry queue.
        if (delayedRetryCount <= 0) {
            BadgerLog.warn(TAG, "addDelayedRetryTask: delayedRetryCount must be > 0")
            return
        }

        // Task ID built from the URL and the request bundle.
        val taskKey = "${requestBundle.url}_${requestBundle.hashCode()}"

        // Replace an existing task and cancel the old Future.
        val existingTask = retryTasks.remove(taskKey)
        val existingFuture = scheduledFutures.remove(taskKey)
        existingFuture?.cancel(false)

        if (existingTask != null) {
            BadgerLog.debug(TAG, "Cancelled retry task: $taskKey")
        }

        // Create a new task.
        val retryTask = DelayedRetryTask(
            requestBundle = requestBundle,
            immediateRetryCount = immediateRetryCount,
            retryCount = delayedRetryCount,
            callback = retryCallback,
            addedTime = System.currentTimeMillis()
        )

        retryTasks[taskKey] = retryTask
        BadgerLog.debug(TAG, "Added retry task: $taskKey, retryCount: $delayedRetryCount")

        // The first retry starts from 1.
        retryTask.remainingRetries.decrementAndGet()

        // Schedule the first retry.
        val delayMs = computeRetryDelay(1)
        scheduleRetry(taskKey, delayMs)
    }

    /**
     * Sends a synchronous HTTP request.
     *
     * @param requestBundle request data.
     * @return ResponseBundle
     */
    internal fun sendRequestSync(requestBundle: RequestBundle): ResponseBundle {
        val netRequestInterface = BadgerCore.getInstance().netRequestInterface
        // Every Throwable from doPostRequest becomes a failed ResponseBundle with status -1, so
        // the retry loops never throw while sending.
        try {
            @Suppress("REDUNDANT_CALL_ON_NULLABLE_OR_VALUE")
            return netRequestInterface.doPostRequest(requestBundle).run {
                this
            }
        } catch (e: Throwable) {
            BadgerLog.error(TAG, "sendRequestSync failed", e)
            return ResponseBundle(false, -1, emptyList(), e.toString())
        }
    }
}

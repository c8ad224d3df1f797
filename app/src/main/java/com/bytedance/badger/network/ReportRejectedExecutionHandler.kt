/*
 * Handles tasks that a saturated pool refuses: it logs the pool's active thread count and queue
 * length, then throws.
 */
package com.bytedance.badger.network

import com.bytedance.badger.BadgerLog
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

internal class ReportRejectedExecutionHandler : RejectedExecutionHandler {
    /**
     * Throwing keeps the standard abort behaviour, so the task is dropped and the caller of
     * execute must catch RejectedExecutionException.
     */
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        val activeCount = executor.activeCount
        val queueSize = executor.queue.size

        // Log rejected task information
        BadgerLog.error(
            "BadgerReportThreadPool",
            "Task rejected: $r, Active: $activeCount, Queue: $queueSize"
        )

        // Reject the task by throwing
        throw RejectedExecutionException("Task $r rejected from $executor")
    }
}

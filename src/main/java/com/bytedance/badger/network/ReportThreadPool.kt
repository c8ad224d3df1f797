/*
 * Wraps a lazily created, bounded pool for report tasks, which execute2 submits to; overflow goes
 * to ReportRejectedExecutionHandler, which logs and throws.
 */
package com.bytedance.badger.network

import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode

/**
 * Report thread pool.
 */
class ReportThreadPool(private val name: String, val corePoolSize: Int, val maxPoolSize: Int) {

    /**
     * SYNCHRONIZED ensures only one executor is built, even when several threads make their first
     * execute2 call at once.
     */
    private val executor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createExecutor(corePoolSize, maxPoolSize)
    }

    private fun createExecutor(corePoolSize: Int, maxPoolSize: Int): ThreadPoolExecutor {
        // With the core threads busy, new tasks queue here first; extra threads up to maxPoolSize
        // start only after 128 tasks are waiting.
        val queue = LinkedBlockingQueue<Runnable>(128) // Limit queue size
        return PThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            60L,
            TimeUnit.SECONDS,
            queue,
            ReportThreadFactory(name),
            ReportRejectedExecutionHandler()  // Explicitly set strategy
        )
    }

    fun execute2(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        /**
         * Shared by all instances of this class and starts at 1.
         */
        val threadIdCounter = AtomicInteger(1)
    }
}

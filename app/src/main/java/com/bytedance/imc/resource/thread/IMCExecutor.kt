/*
 * Holds one process-wide ThreadPoolExecutor for the resource code, exposed as executor. It has an
 * unbounded FIFO work queue and a 30-second keep-alive for threads above the core size. Its
 * threads come from the local DefaultThreadFactory. A task the pool rejects is handed to a new
 * executor from PThreadExecutorsUtils, created for that rejection. Callers such as execute3 only
 * submit to executor.
 */
package com.bytedance.imc.resource.thread

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object IMCExecutor {
    // count
    private val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
    // 不超过 1
    private val MIN_THREADS: Int = CPU_COUNT.coerceAtMost(1)
    /**
     * availableProcessors is never below 1, so MIN_THREADS is always 1. Then (1 - 1) capped at 6
     * is 0, raised to at least 2 gives 2, and doubling gives 4 core threads. That makes
     * MAX_POOL_SIZE 7.
     */
    private val CORE_POOL_SIZE: Int = 2.coerceAtLeast((MIN_THREADS - 1).coerceAtMost(6)) * 2
    // maxPoolSize
    private val MAX_POOL_SIZE: Int = CORE_POOL_SIZE * 2 - 1
    // workQueue 如果达到 corePoolSize 则使用
    private val workQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue()
    // thread 创建使用
    private val threadFactory: ThreadFactory = DefaultThreadFactory("IMCResource_thread")
    // rejectedExecutionHandler 当线程塞满之后如何处理
    private val rejectHandler = RejectedExecutionHandler { runnable, _ ->
        PThreadExecutorsUtils.newCachedThreadPool(
            com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory("IMCExecutor\$rejectHandler\$1")
        ).execute(runnable)
    }
    // 真实 executor
    val executor: ThreadPoolExecutor = PThreadPoolExecutor(
        CORE_POOL_SIZE,
        MAX_POOL_SIZE,
        30L,
        TimeUnit.SECONDS,
        workQueue,
        threadFactory,
        rejectHandler
    )

    private class DefaultThreadFactory(factoryTag: String) : ThreadFactory {
        private val count = AtomicInteger(1)
        // poolNumber is shared by every factory instance and count is per instance. The first
        // factory's threads are therefore IMCResource_thread-1-Thread1,
        // IMCResource_thread-1-Thread2, and so on.
        private val namePrefix: String = factoryTag + "-" + poolNumber.getAndIncrement() + "-Thread"

        companion object {
            private val poolNumber = AtomicInteger(1)
        }

        override fun newThread(r: Runnable): Thread {
            val thread = Thread(r, namePrefix + count.getAndIncrement())
            // A new thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here.
            if (thread.isDaemon) thread.isDaemon = false
            if (thread.priority != Thread.NORM_PRIORITY) thread.priority = Thread.NORM_PRIORITY
            return thread
        }
    }
}

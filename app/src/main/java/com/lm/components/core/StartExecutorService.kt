package com.lm.components.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 启动阶段使用的线程池：启动任务按 [AbsPriorityTask] 的优先级排队，另有 IO、计算、后台和单个子线程。
 */
object StartExecutorService {

    private val cpuCount = Runtime.getRuntime().availableProcessors()

    private val startPool: ExecutorService by lazy {
        ThreadPoolExecutor(
            cpuCount, cpuCount, 30L, TimeUnit.SECONDS,
            PriorityBlockingQueue<Runnable>(11) { a, b ->
                if (a is AbsPriorityTask && b is AbsPriorityTask) a.compareTo(b) else 0
            },
            StartThreadFactory()
        ).apply { allowCoreThreadTimeOut(true) }
    }

    private val ioPool: ExecutorService by lazy { Executors.newCachedThreadPool(StartThreadFactory()) }

    private val computePool: ExecutorService by lazy { Executors.newFixedThreadPool(cpuCount, StartThreadFactory()) }

    private val backgroundPool: ExecutorService by lazy { Executors.newSingleThreadExecutor(StartThreadFactory()) }

    private val subPool: ExecutorService by lazy { Executors.newSingleThreadExecutor(StartThreadFactory()) }

    val instance: StartExecutorService
        get() = this

    @JvmStatic
    fun getExecutor(): ExecutorService = startPool

    @JvmStatic
    fun getIoExecutor(): ExecutorService = ioPool

    @JvmStatic
    fun getComputeExecutor(): ExecutorService = computePool

    @JvmStatic
    fun getBackgroundExecutor(): ExecutorService = backgroundPool

    @JvmStatic
    fun getSubThread(): ExecutorService = subPool

    @JvmStatic
    fun execute(task: Runnable) = startPool.execute(task)

    fun io(task: () -> Unit) = ioPool.execute(task)

    fun runOnSubThread(task: () -> Unit) = subPool.execute(task)
}

/*
 * Runs init tasks either on a background executor or on the caller's thread, and raises thread
 * priority only when the settings flag and the task's own needsHighPriority check both return
 * true. Each class in InitThread.initThreadClasses gets its own executor with one core and one
 * maximum thread. Tasks of the same class therefore run one after another in submit order, while
 * tasks of different classes can run in parallel.
 */
package com.bytedance.android.sdk.bdticketguard.init

import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

object TicketInitThreadManager {

    /**
     * Built on first use. Core thread timeout is enabled, so a pool left idle for 5 seconds gives
     * up its thread.
     */
    private val executors: Map<Class<out InitThread>, ExecutorService> by lazy {
        InitThread.initThreadClasses.associateWith {
            PThreadPoolExecutor(
                /* corePoolSize = */ 1,
                /* maximumPoolSize = */ 1,
                /* keepAliveTime = */ 5,
                /* unit = */ TimeUnit.SECONDS,
                /* workQueue = */ LinkedBlockingQueue(),
                /* threadFactory = */ DefaultThreadFactory("TicketInitThreadManager\$executors\$2")
            ).apply {
                allowCoreThreadTimeOut(true)
            }
        }
    }

    @Synchronized
    fun submitTask(task: InitThread) {
        // The lookup uses the task's runtime class. A class missing from initThreadClasses makes
        // the !! throw NullPointerException on the submitting thread.
        executors[task::class.java]!!.submit(Runnable {
            // Both priority checks run on the worker thread when the task starts, not at submit
            // time, so a setting changed in between is still seen.
            if (TicketGuardSettings.enableHighThreadPriorityInit.getValue() && task.needsHighPriority.invoke()) {
                TGLog.info("InitTaskManager", "run init task: ${task::class.java} with high priority, source: ${task.triggerSource}")
                runWithBoostedPriority(task.initFunc)
            } else {
                TGLog.info("InitTaskManager", "run init task: ${task::class.java} with normal priority, source: ${task.triggerSource}")
                task.initFunc.invoke()
            }
        })
    }

    /**
     * 在当前线程按需直接执行任务
     */
    fun runTaskOnDemand(task: InitThread) {
        // Same priority decision as submitTask, but the task runs synchronously on the calling
        // thread and skips the per-class queue.
        if (TicketGuardSettings.enableHighThreadPriorityInit.getValue() && task.needsHighPriority.invoke()) {
            TGLog.info("InitTaskManager", "run init task: ${task::class.java} with high priority on demand, source: ${task.triggerSource}")
            runWithBoostedPriority(task.initFunc)
        } else {
            TGLog.info("InitTaskManager", "run init task: ${task::class.java} with normal priority on demand, source: ${task.triggerSource}")
            task.initFunc.invoke()
        }
    }
}

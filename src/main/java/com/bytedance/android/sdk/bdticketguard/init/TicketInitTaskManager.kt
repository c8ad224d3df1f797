/*
 * Keeps one state, lock and duration per InitTask, and runs each task's init action under that
 * task's lock. doInitializeLocked skips tasks already in SUCCESS and turns REQUEST_CERT into a
 * FAILED start state. It times the action, stores its result and calls back with success or
 * failure. Each state update that stores a ResultTaskState checks whether every task has one. The
 * first time that is true, durations and states are logged and reported, once only.
 */
package com.bytedance.android.sdk.bdticketguard.init

import android.util.Log
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.TicketGuardEventHelper
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object TicketInitTaskManager {
    /**
     * 保存所有任务的状态，set方法主要在完成时调用
     */
    private val taskStates: MutableMap<InitTask, InitTaskState> = ConcurrentHashMap()

    /**
     * 每个任务一个锁, 执行初始化任务时加锁，防止多线程同时执行导致数据错乱
     */
    private val taskLocks: MutableMap<InitTask, ReentrantLock> = ConcurrentHashMap()

    /**
     * 标记是否所有任务都已完成, 确保只上报一次
     */
    private val allTasksCompleted = AtomicBoolean(false)

    /**
     * 记录每个任务的执行耗时
     */
    private val taskDurations: MutableMap<InitTask, Long> = ConcurrentHashMap()

    /** 是否启用init opt */
    val enableInitOpt by lazy {
        TicketGuardSettings.getEnableInitOpt3().value
    }
    /** 是否启用init refactor, 需要先启用init opt */
    val enableInitRefactor by lazy {
        enableInitOpt && TicketGuardSettings.getEnableInitRefactor3().value
    }

    /**
     * Every InitTask starts as NOT_STARTED with its own lock. getTaskState's !! relies on this
     * entry being present.
     */
    init {
        InitTask.values().forEach { task ->
            taskStates[task] = InitTaskState.NOT_STARTED
            taskLocks[task] = ReentrantLock()
        }
    }

    fun getTaskStates() = taskStates.toMap()

    private fun checkAllTasksCompleted() {
        if (taskStates.values.all { it is InitTaskState.ResultTaskState }) {
            notifyAllTasksCompleted()
        }
    }

    fun notifyAllTasksCompleted() {
        // 只允许执行一次
        if (!allTasksCompleted.compareAndSet(false, true)) {
            return
        }
        TGLog.info(
            "TicketInitTaskManager", "TicketInitTaskManager onAllTaskCompleted"
                    + ", taskStates=$taskStates"
        )
        TicketInitTimeManager.recordInitFinishTime()
        // 在所有任务完成后记录所有任务的执行耗时
        InitTask.values().forEach { task ->
            TicketInitTimeManager.recordTaskDuration(
                task.type,
                taskDurations[task] ?: -1,
                taskStates[task].toString()
            )
        }
        TicketGuardEventHelper.reportInitStateEvent(taskStates, enableInitOpt)
    }

    fun getTaskState(task: InitTask): InitTaskState {
        return taskStates[task]!!
    }

    fun updateTaskState(task: InitTask, state: InitTaskState) {
        TGLog.info("TicketInitTaskManager", "TicketInitTaskManager updateInitTaskState. task: $task, state: $state")
        // Reentrant, so doInitializeLocked can call this while it already holds the same task's
        // lock.
        taskLocks[task]?.withLock {
            taskStates[task] = state
            if (state is InitTaskState.ResultTaskState) {
                checkAllTasksCompleted()
            }
        }
    }

    fun doInitializeLocked(
        task: InitTask,
        function: ((InitTask, InitTaskState.ResultTaskState) -> Unit)?,
        initAction: (InitTaskState.InitialTaskState) -> InitTaskState.ResultTaskState?
    ) {
        // A cached success (fromCache true) skips the stack-trace log and only invokes the
        // callback.
        fun onSuccess(fromCache: Boolean) {
            if (!fromCache) {
                TGLog.info(
                    "TicketInitTaskManager", "TicketInitTaskManager doInitialize $task success \nstackTrace: "
                            + Log.getStackTraceString(Throwable())
                )
            }
            function?.invoke(task, InitTaskState.SUCCESS)
        }
        fun onFailure() {
            TGLog.error(
                "TicketInitTaskManager", "TicketInitTaskManager doInitialize $task fail, stackTrace: "
                        + Log.getStackTraceString(Throwable())
            )
            function?.invoke(task, InitTaskState.FAILED)
        }
        // 已经成功就不执行
        if (getTaskState(task) == InitTaskState.SUCCESS) {
            onSuccess(true)
            return
        }
        // The block ends in a when that yields Unit, so the elvis branch runs onFailure only when
        // the task has no lock.
        taskLocks[task]?.withLock {
            // 加锁后再检查一次状态，防止在锁释放期间状态已经被修改
            val state = getTaskState(task)
            if (state == InitTaskState.SUCCESS) {
                onSuccess(true)
                return
            }
            val startTime = System.currentTimeMillis()
            // Any other state that is not an InitialTaskState also falls back to FAILED as the
            // start value.
            val result = if (state == InitTaskState.REQUEST_CERT) {
                // 正在请求证书时，以失败状态作为初始状态
                initAction(InitTaskState.FAILED)
            } else {
                // 以原状态继续
                initAction(state as? InitTaskState.InitialTaskState ?: InitTaskState.FAILED)
            }
            val duration = System.currentTimeMillis() - startTime
            taskDurations[task] = duration
            // A null result from initAction throws here, after its duration has already been
            // stored.
            updateTaskState(task, result!!)
            when {
                result is InitTaskState.SUCCESS -> onSuccess(false)
                result is InitTaskState.FAILED -> onFailure()
                else -> {
                    TGLog.info("TicketInitTaskManager", "TicketInitTaskManager doInitialize $task pending")
                }
            }
        } ?: onFailure()
    }
}

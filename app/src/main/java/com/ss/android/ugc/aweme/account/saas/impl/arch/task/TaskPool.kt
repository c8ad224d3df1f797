/*
 * Declares what a task pool offers: adding a task for a future, taking the next item, counting
 * queued and running items, and clearing or shutting down.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.task

import com.ss.android.ugc.aweme.account.saas.api.task.bean.AbstractTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture

/**
 * 任务池接口
 */
interface TaskPool {

    fun shutdown()

    fun clear()

    fun takeNextTask(): TaskPoolItem<*>?

    fun <T> addTask(
        task: AbstractTask<T>,
        context: TaskContext? = null
    ): TaskFuture<T>

    fun getTaskCount(): Int

    fun getRunningTaskCount(): Int

}

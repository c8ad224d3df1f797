/*
 * Declares a service that runs AbstractTask instances in two ways: by suspending until a
 * TaskResult is ready, or by submitting and getting back a TaskFuture. Each way has a batch form,
 * and submit also has a callback form. Flags choose whether a result is cached or read from a
 * cache, and an optional TaskContext goes with each call.
 */
package com.ss.android.ugc.aweme.account.saas.api.task

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.task.bean.AbstractTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture
import com.ss.android.ugc.aweme.account.saas.impl.arch.task.TaskResult

interface ITaskService : IAbsService {
    suspend fun <T> execute(
        task: AbstractTask<T>,
        cacheResult: Boolean = false,
        useCache: Boolean = false,
        context: TaskContext? = null
    ): TaskResult<T>

    suspend fun executeAll(
        tasks: List<AbstractTask<*>>,
        context: TaskContext? = null
    ): List<TaskResult<*>>

    fun <T> submit(
        task: AbstractTask<T>,
        cacheResult: Boolean = false,
        useCache: Boolean = false,
        immediate: Boolean = false,
        context: TaskContext? = null
    ): TaskFuture<T>

    /**
     * Every task in the list must share one T, unlike executeAll, which accepts tasks of mixed
     * types.
     */
    fun <T> submitAll(
        tasks: List<AbstractTask<T>>,
        context: TaskContext? = null
    ): List<TaskFuture<T>>

    fun remove(taskName: String)

    /**
     * Returns nothing, unlike the other submit; the result arrives only through callBack, which
     * has no default and may be null.
     */
    fun <T> submit(
        task: AbstractTask<T>,
        cacheResult: Boolean = false,
        useCache: Boolean = false,
        immediate: Boolean = false,
        context: TaskContext? = null,
        callBack: ((TaskResult<T>) -> Unit)?
    )
}

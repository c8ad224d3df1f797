/*
 * Adds a suspending entry point to the task base class, whose default simply calls the blocking
 * execute in the calling coroutine.
 */
package com.ss.android.ugc.aweme.account.saas.api.task.bean

/**
 * 挂起任务抽象类
 *
 * 提供任务执行功能
 * - 协程支持：执行结果基于Kotlin协程提供，天然支持挂起/恢复
 *
 * @param T 任务执行结果类型
 */
abstract class SuspendTask<T> : AbstractTask<T>() {

    abstract override fun execute(context: TaskContext?): T

    open suspend fun executeSuspend(context: TaskContext?): T {
        return execute(context)
    }
}

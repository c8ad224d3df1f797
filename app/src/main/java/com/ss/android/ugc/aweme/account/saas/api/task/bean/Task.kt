package com.ss.android.ugc.aweme.account.saas.api.task.bean

/**
 * 任务接口
 *
 * 定义可执行任务的标准接口
 *
 * @param T 任务执行结果类型
 */
interface Task<T> {
    
    /**
     * 任务执行方法
     */
    fun execute(context: TaskContext?): T

    /**
     * 取消任务
     */
    fun cancel()

    val name: String
    /**
     * Time limit for one run of the task, in milliseconds.
     */
    val timeoutMillis: Long
    val state: TaskState
    val executionThread: ExecutionThread
}

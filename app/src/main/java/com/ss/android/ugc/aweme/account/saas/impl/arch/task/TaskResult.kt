/*
 * Models a task's outcome as success with data, failure with an exception, timeout with a message,
 * or cancellation.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.task

/**
 * 任务结果数据类
 */
sealed class TaskResult<out T> {
    data class Success<out T>(val data: T) : TaskResult<T>()
    data class Error(val exception: Throwable) : TaskResult<Nothing>()
    data class Timeout(val message: String) : TaskResult<Nothing>()
    object Cancelled : TaskResult<Nothing>()
}

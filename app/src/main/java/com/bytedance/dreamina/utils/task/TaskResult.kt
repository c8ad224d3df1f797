/*
 * Outcome of a task: success or failure with optional untyped data, or an error holding the thrown
 * exception.
 */
package com.bytedance.dreamina.utils.task

sealed class TaskResult {
    // 任务执行成功，返回结果数据
    data class Success(val data: Any? = null) : TaskResult()

    // 任务执行失败，返回失败原因
    data class Failure(val data: Any? = null) : TaskResult()

    // 任务执行出错
    data class Error(val exception: Exception) : TaskResult()
}

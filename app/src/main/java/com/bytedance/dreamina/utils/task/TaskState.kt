/*
 * Lifecycle states of a task; only the final Destroyed state carries a result, and that result may
 * be null.
 */
package com.bytedance.dreamina.utils.task

sealed class TaskState {
    // 任务已创建
    object Created : TaskState()

    // 任务等待执行
    object Pending : TaskState()

    // 任务正在执行
    object Running : TaskState()

    // 任务已完成（成功、失败或出错）
    data class Destroyed(val result: TaskResult?) : TaskState()
}

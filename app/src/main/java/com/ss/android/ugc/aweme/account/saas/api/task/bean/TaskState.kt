package com.ss.android.ugc.aweme.account.saas.api.task.bean

/**
 * 任务状态枚举
 *
 * 定义任务执行的所有可能状态：
 * - CREATED: 任务已创建，等待执行
 * - RUNNING: 任务正在执行中
 * - SUCCESS: 任务执行成功并返回了有效结果
 * - FAILED: 任务执行失败，可能返回了失败结果或抛出了异常
 * - TIMEOUT: 任务执行超时
 * - CANCELLED: 任务已被取消
 */
enum class TaskState {
        /**
         * Only CREATED and RUNNING count as unfinished; cancel() acts on just these two.
         */
        CREATED,    // 任务已创建，等待执行
        RUNNING,    // 任务正在执行中
        SUCCESS,    // 任务执行成功，返回了有效的Result.success
        FAILED,     // 任务执行失败，可能返回了Result.failure或抛出了异常
        TIMEOUT,    // 任务执行超时
        CANCELLED   // 任务已被取消
    }

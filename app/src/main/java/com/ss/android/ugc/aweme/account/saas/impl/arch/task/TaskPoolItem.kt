package com.ss.android.ugc.aweme.account.saas.impl.arch.task

import com.ss.android.ugc.aweme.account.saas.api.task.bean.AbstractTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture

/**
 *  队列任务池中的队列任务
 */
data class TaskPoolItem<T>(
    val task: AbstractTask<T>,
    val context: TaskContext?,
    val future: TaskFuture<T>,
    val submittedTime: Long = System.currentTimeMillis()
)

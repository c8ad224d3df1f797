// Stand-in for the effect platform SDK's task runner (com.ss.ugc.effectplatform.task.TaskManager),
// which no registry serves: runs the SDK's tasks on the executor it is built with.
package com.ss.ugc.effectplatform.task

import belvanex.foundation.concurrent.executor.ExecutorService

class TaskManager private constructor(private val executor: ExecutorService) {

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    class Builder {
        private var executor: ExecutorService? = null

        fun setExecutor(executor: ExecutorService) = apply { this.executor = executor }

        fun build(): TaskManager = TaskManager(requireNotNull(executor) { "TaskManager needs an executor" })
    }
}

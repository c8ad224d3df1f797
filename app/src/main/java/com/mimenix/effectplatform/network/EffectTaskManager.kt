/*
 * Runs effect tasks off the caller's thread: commit suspends while the task executes in a lazily
 * created scope, then returns its result or null.
 */
package com.mimenix.effectplatform.network

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class EffectTaskManager(executor: Executor?) {

    // Runs on the given executor, or on the IO dispatcher when none is given
    private val taskScope: CoroutineScope by lazy {
        if (executor == null) {
            // SupervisorJob keeps one failing child from cancelling the shared scope for later
            // commits.
            CoroutineScope(Dispatchers.IO + SupervisorJob())
        } else {
            CoroutineScope(executor.asCoroutineDispatcher() + SupervisorJob())
        }
    }

    suspend fun <T> commit(task: AbsEffectTask<T>): T? {
        return withContext(taskScope.coroutineContext) { task.execute() }
    }
}

/*
 * Adapts a background scheduler's executor to ExecutorService. Each Runnable passed to execute is
 * wrapped in a lambda and scheduled on that executor. shutdown is passed straight through to it.
 */
package belvanex.foundation.concurrent.executor

import belvanex.foundation.concurrent.scheduler.Scheduler
import belvanex.foundation.concurrent.scheduler.backgroundScheduler

class AsyncExecutor : ExecutorService {

    private val executor: Scheduler.Executor = backgroundScheduler().createExecutor()

    override fun shutdown() {
        executor.shutdown()
    }

    override fun execute(runnable: Runnable) {
        executor.schedule { runnable.run() }
    }

    companion object {

    }
}

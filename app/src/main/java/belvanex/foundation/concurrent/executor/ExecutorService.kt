package belvanex.foundation.concurrent.executor

interface ExecutorService {
    fun shutdown()

    fun execute(runnable: Runnable)
}

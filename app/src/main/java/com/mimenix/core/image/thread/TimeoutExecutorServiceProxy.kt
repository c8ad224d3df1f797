/*
 * Times each task passed to execute on a wrapped ExecutorService and reports any task that runs
 * too long. Before handing the task to the delegate, it records an entry keyed by the wrapper's
 * hash code and schedules a check on a shared background handler for after the timeout. A task
 * that finishes removes its own entry. An entry still present at check time is removed and logged
 * with the caller's stack and, where possible, a thread description. Submit, invokeAll, invokeAny
 * and the lifecycle calls pass straight to the delegate untracked.
 */
package com.mimenix.core.image.thread

import android.os.Handler
import android.os.HandlerThread
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TimeoutExecutorServiceProxy(delegate: ExecutorService, name: String, timeout: Long) : ExecutorService {
    val delegate: ExecutorService = delegate
    private val name: String = name
    private val timeout: Long = timeout
    /**
     * Pool threads remove entries as tasks finish while the checker thread removes expired ones,
     * so the map must tolerate concurrent access.
     */
    val runnableInfos = ConcurrentHashMap<Int, ExecutorInfo>()
    companion object {
        const val maxQueueSize = 8
        // All proxies share one lazily started thread, so their timeout checks run one after
        // another on its looper.
        private val checkerHandler: Lazy<Handler> = lazy {
            val thread = HandlerThread("fresco-timeout-checker")
            thread.start()
            Handler(thread.looper)
        }
        private fun onTimeout(arg: TimeoutExecutorServiceProxy, hashcode: Int) {
            try {
                // remove returns null if the task already finished, and whichever side removes
                // first wins, so an entry is reported at most once.
                val executorInfo = arg.runnableInfos.remove(hashcode)
                if (executorInfo != null) {
                    arg.reportTimeout(executorInfo)
                    arg.reportThreadPoolTimeout(executorInfo, arg.delegate)
                }
            } catch (e: Throwable) {
                // Throwables are caught so a failed report cannot break the shared checker looper.
                BLog.logThrowableWithMessage("fresco-timeout", "error", e)
            }
        }

        fun getCheckerHandler() = checkerHandler.value
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
        return delegate.awaitTermination(timeout, unit)
    }

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>?): MutableList<Future<T>> {
        return delegate.invokeAll(tasks)
    }

    override fun <T : Any?> invokeAll(
        task: MutableCollection<out Callable<T>>?,
        timeout: Long,
        unit: TimeUnit?
    ): MutableList<Future<T>> {
        return delegate.invokeAll(task, timeout, unit)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>?): T {
        return delegate.invokeAny(tasks)
    }

    override fun <T : Any?> invokeAny(
        tasks: MutableCollection<out Callable<T>>?,
        timeout: Long,
        unit: TimeUnit?
    ): T {
        return delegate.invokeAny(tasks, timeout, unit)
    }

    override fun isShutdown(): Boolean {
        return delegate.isShutdown
    }

    override fun isTerminated(): Boolean {
        return delegate.isTerminated
    }

    override fun shutdown() {
        delegate.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> {
        return delegate.shutdownNow()
    }

    override fun submit(task: Runnable?): Future<*> {
        return delegate.submit(task)
    }

    override fun <T : Any?> submit(task: Runnable?, result: T): Future<T> {
        return delegate.submit(task, result)
    }

    override fun <T : Any?> submit(task: Callable<T>?): Future<T> {
        return delegate.submit(task)
    }

    override fun execute(command: Runnable) {
        // Finished tasks unregister themselves; those still registered when the delay elapses are reported.
        val wrapper = object : Runnable {
            override fun run() {
                // Inside the object expression, hashCode() is the wrapper's own, matching the key
                // stored by execute.
                val hashCode = hashCode()
                command.run()
                // The entry is removed only when command returns normally.
                runnableInfos.remove(hashCode)
            }
        }
        val hashCode = wrapper.hashCode()
        // The stack is taken on the submitting thread, so reports show who scheduled the task, not
        // where it ran.
        runnableInfos[hashCode] = ExecutorInfo(timeout, Thread.currentThread().stackTrace, name)
        try {
            delegate.execute(wrapper)
        } catch (e: Throwable) {
            // If the delegate rejects the task, the entry is dropped and the exception rethrown
            // before any check is posted, so no report follows.
            runnableInfos.remove(hashCode)
            throw e
        }
        // postDelayed takes milliseconds, so timeout 5000 checks 5 s after handoff and reports the
        // task if it is still queued or running.
        getCheckerHandler().postDelayed({
            onTimeout(this, hashCode)
        }, timeout)
    }

    private fun reportTimeout(executorInfo: ExecutorInfo) {
        val threadPool = delegate as? ThreadPoolExecutor
        // -1 marks a delegate that is not a ThreadPoolExecutor, whose queue cannot be read.
        val queueSize = threadPool?.queue?.size?: -1
        val errorLog = "fresco timeout runnable, name: ${executorInfo.executorName}, queue: $queueSize, timeout:${executorInfo.timeoutMS}\n" + "${executorInfo.callStacks?.joinToString("\n")}"
        BLog.e("fresco-timeout-runnable", errorLog)
        EnsureManager.a(ThrowableForReport(errorLog, executorInfo.callStacks.filterNotNull().toTypedArray()), errorLog)
    }
    private fun reportThreadPoolTimeout(
        executorInfo: ExecutorInfo,
        delegate: ExecutorService
    ) {
        val threadDelegate =
            (delegate as? ThreadPoolExecutor)?.threadFactory as? FrescoThreadFactory
        val threadsInfo = threadDelegate?.describeThreads()
        val errorLog =
            "fresco-timeout-thread, name: ${executorInfo.executorName}, timeout:${timeout}," +
                    "thread pool stack: ${threadsInfo?.joinToString("\n")}"
        BLog.e("fresco-timeout-thread", errorLog)
        EnsureManager.a(errorLog)
    }

}

/*
 * Hands one task result to awaiting coroutines and to registered callbacks. The result lives in a
 * CompletableDeferred, while callbacks queue in a list guarded by a monitor. complete fills the
 * deferred first, then runs and drops the queued callbacks under that monitor. addCallback either
 * queues the callback or, once the deferred is done, runs it at once.
 */
package com.ss.android.ugc.aweme.account.saas.api.task.bean

import com.ss.android.ugc.aweme.account.saas.impl.arch.task.TaskResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Future类，挂起等待任务完成
 *
 * 提供等待任务结果、检查任务完成状态和回调机制的功能
 *
 * @param T 任务执行结果类型
 */
class TaskFuture<T>() {
    private val deferred = CompletableDeferred<TaskResult<T>>()
    private val callbacks: MutableList<(TaskResult<out T>) -> Unit> = mutableListOf()
    private val lock = Any()

    /**
     * 挂起等待任务完成，直到任务执行完毕
     *
     * 注意：如果任务已经完成，直接返回结果；
     * 如果任务未完成，挂起当前协程直到任务完成
     *
     * @return 任务执行结果
     */
    suspend fun await(): TaskResult<out T> {
        // 挂起等待任务完成（自动处理已完成和未完成的情况）
        return deferred.await()
    }


    /**
     * 检查任务是否已完成
     *
     * @return true表示任务已完成（成功、失败、超时或取消），false表示仍在运行中
     */
    fun isDone(): Boolean {
        return deferred.isCompleted
    }

    /**
     * 取消等待
     *
     * 如果任务尚未完成，取消等待并清空所有回调
     * 如果任务已经完成，此方法无效果
     */
    fun cancel() {
        if (!deferred.isCompleted) {
            deferred.cancel()
            // A cancelled deferred counts as completed, so await then throws
            // CancellationException, and a later addCallback hits the exception from getCompleted
            // and never invokes its callback.
            synchronized(lock) {
                callbacks.clear()
            }
        }
    }

    /**
     * 添加回调函数，任务完成时自动执行
     *
     * 回调机制允许在任务执行完成后自动执行指定的回调函数，无需阻塞等待。
     * 回调函数会在任务完成时在调用complete的线程中执行。
     *
     * 特性：
     * - 如果任务已经完成，回调函数会立即在当前线程中执行
     * - 如果任务未完成，回调函数会被缓存，等待任务完成时自动执行
     * - 支持添加多个回调函数，按添加顺序执行
     * - 线程安全，支持并发添加回调
     *
     * @param callback 回调函数，接收任务执行结果作为参数
     *
     */
    fun addCallback(callback: (TaskResult<out T>) -> Unit) {
        synchronized(lock) {
            if (deferred.isCompleted) {
                try {
                    val result = deferred.getCompleted()
                    callback(result)
                } catch (e: Exception) {
                }
            } else {
                callbacks.add(callback)
            }
        }
    }

    /**
     * 移除回调函数
     *
     * 从任务中移除已注册的回调函数。如果回调函数尚未被执行，
     * 移除后将不会被执行。如果回调函数已经执行，移除操作不会产生任何效果。
     *
     * 使用场景：
     * - 当不再需要某个回调时，及时移除以避免内存泄漏
     * - 在组件销毁时清理回调，防止后续回调执行
     *
     * 线程安全：
     * - 支持在任意线程中调用，线程安全
     * - 如果回调函数正在执行时调用移除，移除操作会等待当前执行完成
     *
     * @param callback 要移除的回调函数，必须是与添加时相同的函数引用
     */
    fun removeCallback(callback: (TaskResult<out T>) -> Unit) {
        synchronized(lock) {
            callbacks.remove(callback)
        }
    }

    /**
     * 完成任务
     *
     * 仅在任务尚未完成时生效，完成后执行并清空所有回调
     */
    fun complete(result: TaskResult<T>) {
        if (!deferred.isCompleted) {
            // Another thread may complete between the check and this call; a false return stops
            // this caller from running the callbacks a second time.
            if (!deferred.complete(result)) return
            // 任务完成后，自动执行所有回调函数
            synchronized(lock) {
                // Callbacks run while the monitor is held, so addCallback and removeCallback on
                // other threads wait until all of them finish; an exception from one callback is
                // swallowed and the rest still run.
                callbacks.forEach { callback ->
                    try {
                        callback(result)
                    } catch (e: Exception) {
                    }
                }
                callbacks.clear()
            }
        }
    }
}

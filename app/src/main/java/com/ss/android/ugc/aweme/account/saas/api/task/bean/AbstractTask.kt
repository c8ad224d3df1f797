/*
 * Holds a task's lifecycle state in an atomic reference, with setters, checks and cancellation
 * built on it. Every write goes through setState under the shared lock, while reads of state do
 * not lock; cancel keeps that lock across its check and its write.
 */
package com.ss.android.ugc.aweme.account.saas.api.task.bean

import java.util.concurrent.atomic.AtomicReference

/**
 * 任务抽象类
 *
 * 提供任务状态管理功能
 * - 线程安全的状态管理：使用AtomicReference确保状态更新的线程安全
 *
 * @param T 任务执行结果类型
 */
abstract class AbstractTask<T> : Task<T> {
    /**
     * Public monitor shared by setState and cancel; cancel re-enters it through setCancelled,
     * which works because JVM monitors are reentrant.
     */
    val lock = Any()
    private val _state = AtomicReference(TaskState.CREATED)

    override val state: TaskState
        get() = _state.get()

    /**
     * The setters check no transition order, so any state may follow any other, and setCreated
     * returns a finished task to CREATED.
     */
    fun setRunning(){
        setState(TaskState.RUNNING)
    }

    fun setTimeout(){
        setState(TaskState.TIMEOUT)
    }

    fun setSuccess(){
        setState(TaskState.SUCCESS)
    }

    fun setCancelled(){
        setState(TaskState.CANCELLED)
    }

    fun setFailed(error:Throwable){
        setState(TaskState.FAILED,error)
    }

    fun setCreated(){
        setState(TaskState.CREATED)
    }

    /**
     * 设置任务状态（线程安全）
     *
     * 使用同步保证线程安全，状态未变化时不做任何处理
     * @param newState 新状态
     */
    protected  fun setState(newState: TaskState,error: Throwable? = null) {
            synchronized(lock) {
                val oldState = _state.get()
                if (oldState == newState) return
                _state.set(newState)
            }
    }

    /**
     * 判断任务是否已完成（成功、失败、超时或取消）
     */
    fun isCompleted(): Boolean {
        return state == TaskState.SUCCESS || state == TaskState.FAILED || state == TaskState.TIMEOUT || state == TaskState.CANCELLED
    }

    fun isRunning(): Boolean {
        return state == TaskState.RUNNING
    }

    fun isTimeout(): Boolean {
        return state == TaskState.TIMEOUT
    }

    fun isCancelled(): Boolean {
        return state == TaskState.CANCELLED
    }

    /**
     * 取消任务（仅当状态为CREATED或RUNNING时生效）
     */
    override fun cancel() {
        synchronized(lock) {
            if (state == TaskState.RUNNING || state == TaskState.CREATED) {
                setCancelled()
            }
        }
    }
}

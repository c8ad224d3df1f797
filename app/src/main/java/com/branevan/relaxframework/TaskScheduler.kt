/*
 * Batches posted tasks and runs them on the next zero-delay timer or animation frame. post queues
 * a task and, when no timer is pending, arms a timer and, if none is pending, a frame request.
 * Both flush and onFrame drain the queue in order and clear dispatchHandle, so a later post arms
 * both again. onFrame cancels a pending timer before draining and then runs the frame callbacks
 * with the frame timestamp.
 */
package com.branevan.relaxframework

import java.lang.ref.WeakReference

open class TaskScheduler {
    companion object {
        private var instance: TaskScheduler? = null
        /**
         * Creates the shared instance on the first call and returns the same one afterwards.
         */
        fun getInstance(): TaskScheduler {
            if (TaskScheduler.instance == null) {
                TaskScheduler.instance = TaskScheduler()
            }
            return TaskScheduler.instance!!
        }
    }

    private var pendingTasks: ArrayList<() -> Unit> = arrayListOf<() -> Unit>()
    private var dispatchHandle: Any? = null
    private var frameHandle: Long? = null
    private var frameCallbacks: ArrayList<(Long) -> Unit> = arrayListOf<(Long) -> Unit>()
    /**
     * <p>调度声明会在eventloop中执行</p>
     */
    private fun requestDispatch() {
        // The weak reference means the timer callback does nothing if the scheduler has been
        // collected.
        val reference = WeakReference(this)
        dispatchHandle = setTimer({
            reference.get()?.flush()
        }, 0)
    }

    private fun requestFrame() {
        val reference = WeakReference(this)
        frameHandle = requestAnimationFrame { timestamp ->
            reference.get()?.onFrame(timestamp)
        }
    }

    private fun drainTasks() {
        while (pendingTasks.size > 0) {
            // Tasks posted while draining join the list and run in this same loop.
            val task = pendingTasks.removeAt(0)
            task()
        }
        // Clearing this lets the next post arm a fresh timer.
        dispatchHandle = null
    }
    /**
     * <p>在当前事件循环，执行所有的声明任务</p>
     */
    open fun flush() {
        drainTasks()
        if (frameCallbacks.size == 0) {
            frameHandle?.let {
                cancelAnimationFrame(it)
                frameHandle = null
            }
        }
    }

    open fun onFrame(timestamp: Long) {
        // Cancelling the timer keeps its flush from firing again after this drain.
        dispatchHandle?.let {
            clearTimer(it)
        }
        drainTasks()
        runFrameCallbacks(timestamp)
    }

    private fun runFrameCallbacks(timestamp: Long){
        frameHandle = null
        val tasks = frameCallbacks
        frameCallbacks = arrayListOf<(Long) -> Unit>()
        tasks.forEach { task -> task(timestamp) }
    }
    /**
     * <p>将声明添加到事件循环执行队列</p>
     * @param task 声明任务
     */
    open fun post(task:() -> Unit){
        pendingTasks.add(task)
        if (dispatchHandle == null){
            requestDispatch()
            if (frameHandle == null){
                requestFrame()
            }
        }
    }
}

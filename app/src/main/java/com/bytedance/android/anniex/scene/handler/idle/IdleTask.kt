package com.bytedance.android.anniex.scene.handler.idle

import java.util.UUID

/*
*  Represents a unit of work for idle-time scheduling.
*  Carries metadata: task ID, priority, timeout, grouping, tagging, and parallel execution flag.
*  Provides a timeout deadline calculation and comparable priority ordering.
*  Defines an abstract execute(context: T) method for subclasses to implement actual work.
* */

abstract class IdleTask<T> private constructor(
    val taskId: String,
    val taskType: TaskType,
    val group: String?,
    val tag: String?,
    val priority: Int,
    private val timeoutMs: Long,
    val intervalMs: Long,
    val isParallel: Boolean,
    val context: T,
) : Comparable<IdleTask<T>> {

    abstract fun execute(context: T)

    /**
     * Measured from object creation (build), not from enqueue. For example, timeoutMs 5000 gives a
     * deadline 5 s after build. Zero or negative means no deadline, and the task never times out.
     */
    val deadline = if (timeoutMs > 0) System.currentTimeMillis() + timeoutMs else null

    // Higher priority comes first in the queue
    override fun compareTo(other: IdleTask<T>) = other.priority.compareTo(this.priority)

    class Builder<T> {
        fun setPriority(priority: Int) = apply {
            this.priority = priority
        }

        fun setIntervalMs(intervalMs: Long) =
            apply { this.intervalMs = intervalMs }

        fun setTimeoutMs(timeoutMs: Long) =
            apply { this.timeoutMs = timeoutMs }

        fun setGroup(group: String) = apply { this.group = group }

        fun setContext(context: T) = apply { this.context = context }

        fun setTag(tag: String) = apply { this.tag = tag }

        fun setRunner(r: (T) -> Unit) = apply { this.runner = r }

        fun setParallel(parallel: Boolean) = apply { this.isParallel = parallel }

        var priority: Int = 0
        var intervalMs: Long = 0
        private var timeoutMs: Long = 0
        var group: String? = null
        var tag: String? = null
        var isParallel: Boolean = false
        private var context: T? = null
        // If build() runs without setRunner, execute throws when the task runs. The queue catches
        // this and reports FAILED.
        lateinit var runner: (T) -> Unit

        fun build(taskType: TaskType): IdleTask<T> {
            // Every build gets a fresh id, so the duplicate check in enqueue only rejects
            // re-enqueuing the same instance.
            val taskId = UUID.randomUUID().toString()
            return object : IdleTask<T>(
                taskId = taskId,
                taskType = taskType,
                group = group,
                tag = tag,
                priority = priority,
                timeoutMs = timeoutMs,
                intervalMs = intervalMs,
                isParallel = isParallel,
                context = context as T
            ) {
                // Receives the context passed by the queue (the task's own context), not the
                // builder field.
                override fun execute(context: T) {
                    runner(context)
                }
            }
        }
    }
}

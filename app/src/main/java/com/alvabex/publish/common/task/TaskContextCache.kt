/*
 * Process-wide task contexts keyed by id; takeContext removes what it returns, so each context is
 * handed out once, cast unchecked to T.
 */
package com.alvabex.publish.common.task

object TaskContextCache {

    private val contexts: MutableMap<Long, TaskContext<*>> = LinkedHashMap()

    fun <T> takeContext(taskId: Long): TaskContext<T>? {
        val remove = contexts.remove(taskId)
        return if (remove is TaskContext<*>) {
            remove as TaskContext<T>
        } else {
            null
        }
    }

}

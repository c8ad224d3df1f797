/*
 * Singly linked node holding a task and the node after it.
 */
package com.alvabex.publish.common.task

internal class TaskNode<T> {
    lateinit var task: Task<T>
    var next: TaskNode<T>? = null
}

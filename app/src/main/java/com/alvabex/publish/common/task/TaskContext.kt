/*
 * Holds a task's id, state and model. Equal contexts need the same id, the same ExecuteState
 * instance (it has identity equals) and equal models; hashCode uses taskId alone, which stays
 * consistent with that.
 */
package com.alvabex.publish.common.task

class TaskContext<out T> constructor(
    val taskId: Long,
    var executeState: ExecuteState = ExecuteState(),
    var model: @UnsafeVariance T
) {

    override fun hashCode(): Int {
        return taskId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TaskContext<*>) {
            return false
        }
        return if (taskId != other.taskId) {
            false
        } else if (executeState != other.executeState) {
            false
        } else {
            model == other.model
        }
    }
}

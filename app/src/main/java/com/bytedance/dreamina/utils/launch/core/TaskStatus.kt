/*
 * Lifecycle states of a launch task; COMPLETE carries the throwable, if any.
 */
package com.bytedance.dreamina.utils.launch.core

sealed class TaskStatus {
    object INIT : TaskStatus()
    object PENDING : TaskStatus()
    object RUNNING : TaskStatus()

    /**
     * Being private, throwable is visible outside only through toString, equals and hashCode.
     */
    data class COMPLETE(private var throwable: Throwable?) : TaskStatus() {
        override fun toString(): String {
            return "COMPLETE(throwable=$throwable)"
        }
    }
}

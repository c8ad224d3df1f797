/*
 * Host timer and frame operations the scheduler calls; each request returns an id that the
 * matching cancel or clear method takes.
 */
package com.branevan.relaxreact.shared

interface SchedulerBridge {
    fun requestFrameCommit(callback: (time: Long) -> Unit): Long
    fun clearInterval(id: Long)
    fun setTimeout(callback: () -> Unit, timeout: Int): Long
    fun clearTimeout(id: Long)
    fun requestFrame(callback: (time: Long) -> Unit): Long
    fun cancelAnimationFrame(id: Long)
}

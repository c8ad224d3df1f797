/*
 * Callback contract for observers of idle-task status changes, selected by task type.
 */
package com.bytedance.android.anniex.scene.handler.idle

interface TaskStatusListener {
    fun onStatusChanged(
        taskType: TaskType,
        taskId: String,
        group: String?,
        tag: String?,
        status: TaskStatus
    )
}

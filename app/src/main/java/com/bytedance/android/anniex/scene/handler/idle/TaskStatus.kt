package com.bytedance.android.anniex.scene.handler.idle

/**
 * An idle task's state: queued, then running, then one of the three terminal states.
 */
enum class TaskStatus {
    QUEUED,
    RUNNING,
    SUCCESS,
    FAILED,
    TIMEOUT,
}

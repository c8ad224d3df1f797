package com.bytedance.android.anniex.scene.handler.idle

/**
 * The kinds of idle work, one per job that IdleTaskQueue runs and reports.
 */
enum class TaskType {
    CLEAR_NOT_HOT_USAGE_CACHE,
    NEXT_THRESHOLD_PREDICT,
}

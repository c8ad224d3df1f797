package com.mimenix.core.popmanager.bean

/**
 * The stage a pop task is in: loading its content, or showing. PopShowTrigger reads it to tell
 * whether a task is still loading or already on screen.
 */
enum class PopTaskState {
    STATE_LOADING,
    STATE_SHOWING
}

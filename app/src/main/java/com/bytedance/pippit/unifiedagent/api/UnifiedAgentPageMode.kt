package com.bytedance.pippit.unifiedagent.api

/**
 * Whether the Unified Agent page starts a new thread or resumes an existing one. It travels in the
 * page config JSON by [value].
 */
enum class UnifiedAgentPageMode(val value: String) {
    NEW_THREAD("new_thread"),
    RESUME_THREAD("resume_thread");

    companion object {
        /** The mode with this value; NEW_THREAD for null or an unknown value. */
        fun fromValue(value: String?): UnifiedAgentPageMode = values().firstOrNull { it.value == value } ?: NEW_THREAD
    }
}

package com.bytedance.pippit.inputbox.model

/**
 * Where the agent mode switch was reached from.
 */
enum class AgentModeEntry {
    NONE,
    TOOLBAR,
    SETTINGS
}

package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentExitSource {
    UNKNOWN,
    CLOSE_BUTTON,
    SYSTEM_BACK,
    PAGE_BACK_ACTION;

    /** The name the bridge events and reports carry, e.g. "system_back". */
    val value: String
        get() = name.lowercase(java.util.Locale.ROOT)
}

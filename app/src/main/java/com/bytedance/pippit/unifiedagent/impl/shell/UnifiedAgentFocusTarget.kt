package com.bytedance.pippit.unifiedagent.impl.shell

/** What holds input focus on the Unified Agent page: nothing, the native input, or another view. */
enum class UnifiedAgentFocusTarget {
    CLEARED,
    NATIVE_INPUT,
    EXTERNAL_FOCUS,
}

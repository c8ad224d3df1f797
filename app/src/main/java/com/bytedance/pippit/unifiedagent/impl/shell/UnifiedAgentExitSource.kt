package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentExitSource {
    UNKNOWN,
    CLOSE_BUTTON,
    SYSTEM_BACK,
    PAGE_BACK_ACTION,
}

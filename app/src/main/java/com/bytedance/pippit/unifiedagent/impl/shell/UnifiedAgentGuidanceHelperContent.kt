package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentGuidanceHelperContent {
    NONE,
    PAUSED,
    CREATION_TIP,
    STATIC,
}

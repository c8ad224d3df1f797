package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentGuidancePauseReason {
    MANUAL,
    STOP,
    PREPARATION,
    DISPATCH,
    GUIDANCE,
}

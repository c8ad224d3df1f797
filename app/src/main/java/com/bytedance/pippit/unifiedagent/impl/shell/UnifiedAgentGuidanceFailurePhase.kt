package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentGuidanceFailurePhase {
    PREPARATION,
    DISPATCH,
    GUIDANCE,
}

package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentGuidanceItemState {
    WAITING,
    EDITING,
    PREPARING,
    DISPATCHING,
    FAILED,
}

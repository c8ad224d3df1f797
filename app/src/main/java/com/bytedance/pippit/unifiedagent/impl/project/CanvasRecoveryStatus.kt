package com.bytedance.pippit.unifiedagent.impl.project

enum class CanvasRecoveryStatus {
    QUERYING,
    CANCELING,
    NOT_FOUND,
    SCOPE_INVALID,
    UNAVAILABLE,
}

package com.bytedance.pippit.unifiedagent.impl.direct

enum class DirectGenerationPhase {
    QUEUEING,
    PROCESSING,
    SUCCESS,
    FAILED,
    CANCELED,
}

package com.bytedance.pippit.unifiedagent.impl.project

enum class CanvasSubmissionOutcome {
    ACCEPTED,
    CANCELED,
    NOT_FOUND,
    UNAVAILABLE,
}

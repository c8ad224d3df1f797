package com.bytedance.pippit.unifiedagent.impl.asset

/** Which workspace folder a file path sits in: the user's uploads, generated results, or neither. */
enum class UnifiedAgentWorkspaceSource {
    USER_UPLOAD,
    GENERATED,
    UNKNOWN,
}

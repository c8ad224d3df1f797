package com.bytedance.pippit.unifiedagent.impl.artifact

enum class UnifiedAgentArtifactGridAction {
    SAVE_ALL,
    ADD_TO_CHAT,
    BATCH_TO_VIDEO,
    MERGE_VIDEO,
    GENERATE_VIDEO,
}

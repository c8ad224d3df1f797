package com.bytedance.pippit.unifiedagent.impl.artifact

/** Where a previewed artifact comes from. */
enum class UnifiedAgentPreviewSource {
    GENERATED_ARTIFACT,
    USER_MATERIAL,
    DIRECT_GENERATION,
}

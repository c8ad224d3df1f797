package com.bytedance.pippit.unifiedagent.impl.asset

/** Where the audio preview was opened from; a direct generation result also offers editing its request. */
enum class UnifiedAgentAudioPreviewScene {
    CONVERSATION,
    DIRECT_RESULT,
}

package com.bytedance.pippit.unifiedagent.impl.asset

/** The asset page's type filter tabs. */
enum class UnifiedAgentAssetTab {
    ALL,
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
}

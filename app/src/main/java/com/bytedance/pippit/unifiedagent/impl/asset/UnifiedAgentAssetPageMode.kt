package com.bytedance.pippit.unifiedagent.impl.asset

enum class UnifiedAgentAssetPageMode {
    ASSET,
    FOLDER,
}

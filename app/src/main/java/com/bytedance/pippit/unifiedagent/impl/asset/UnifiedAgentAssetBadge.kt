package com.bytedance.pippit.unifiedagent.impl.asset

enum class UnifiedAgentAssetBadge {
    GENERATED,
    REFERENCE,
}

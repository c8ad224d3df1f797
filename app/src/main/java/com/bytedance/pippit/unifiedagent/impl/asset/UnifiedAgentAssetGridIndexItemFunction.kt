package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * 按 index 取 contentType。
 */
internal val UnifiedAgentAssetGridIndexItemFunction =
    { contentType: (UnifiedAgentAssetItem) -> Any?, items: List<UnifiedAgentAssetItem> ->
        { index: Int -> contentType(items[index]) }
    }

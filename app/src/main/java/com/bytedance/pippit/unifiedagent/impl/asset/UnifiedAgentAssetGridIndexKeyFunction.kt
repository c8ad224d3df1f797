package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * lazy grid 侧统一走“按 index 取 key”。
 */
internal val UnifiedAgentAssetGridIndexKeyFunction =
    { keyOf: (UnifiedAgentAssetItem) -> Any, items: List<UnifiedAgentAssetItem> ->
        { index: Int -> keyOf(items[index]) }
    }

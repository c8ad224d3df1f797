/*
 * Passes a single asset item straight to the given selection callback.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * 资产网格 LaunchedEffect 中回调单项的转发帧。
 */
internal fun unifiedAgentAssetGridEffect(
    onSelect: (UnifiedAgentAssetItem) -> Unit,
    item: UnifiedAgentAssetItem,
) {
    onSelect(item)
}

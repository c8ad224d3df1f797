/*
 * One flattened tree row: an asset item with its depth and expand state.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

data class UnifiedAgentAssetTreeRow(
    val item: UnifiedAgentAssetItem,
    val depth: Int,
    val isExpanded: Boolean,
    val hasChildren: Boolean
)

package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * 资产网格“单项长按动作”的独立转发帧。
 */
internal val UnifiedAgentAssetGridLongClickAction =
    { onLongClick: (UnifiedAgentAssetItem) -> Unit, item: UnifiedAgentAssetItem ->
        { onLongClick(item) }
    }

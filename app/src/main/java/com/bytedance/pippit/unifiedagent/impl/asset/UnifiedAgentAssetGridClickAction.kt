package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * 资产网格“单项点击动作”的独立转发帧。
 */
internal val UnifiedAgentAssetGridClickAction =
    { onClick: (UnifiedAgentAssetItem) -> Unit, item: UnifiedAgentAssetItem -> { onClick(item) } }

package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * 为 lazy grid 提供稳定 key。
 */
public object UnifiedAgentAssetGridKeyFunction : Function1<UnifiedAgentAssetItem, Any> {
    /**
     * Compose requires unique grid keys, so duplicate stableId values throw.
     */
    override fun invoke(it: UnifiedAgentAssetItem): Any = it.stableId
}

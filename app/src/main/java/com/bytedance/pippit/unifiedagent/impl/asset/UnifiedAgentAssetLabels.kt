/*
 * Maps asset tabs, item types and sources to display text; each branch looks up a string resource
 * through getString, except one fixed literal.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.mimenix.core.utils.getString

/**
 * The when has no else branch, so a new tab constant won't compile until it gets a label here; the
 * same holds below.
 */
fun UnifiedAgentAssetTab.toTabLabel(): String {
    return when (this) {
        UnifiedAgentAssetTab.ALL -> getString(R.string.unified_agent_asset_tab_all)
        UnifiedAgentAssetTab.IMAGE -> getString(R.string.unified_agent_asset_image)
        UnifiedAgentAssetTab.VIDEO -> getString(R.string.unified_agent_asset_video)
        UnifiedAgentAssetTab.AUDIO -> getString(R.string.unified_agent_asset_audio)
        UnifiedAgentAssetTab.DOCUMENT -> getString(R.string.unified_agent_asset_document)
    }
}

fun UnifiedAgentAssetItem.toItemLabel(): String {
    return when (itemType) {
        UnifiedAgentAssetItemType.FOLDER -> getString(R.string.unified_agent_asset_folder)
        UnifiedAgentAssetItemType.IMAGE -> getString(R.string.unified_agent_asset_image)
        UnifiedAgentAssetItemType.VIDEO -> getString(R.string.unified_agent_asset_video)
        UnifiedAgentAssetItemType.AUDIO -> getString(R.string.unified_agent_asset_audio)
        UnifiedAgentAssetItemType.DOCUMENT -> getString(R.string.unified_agent_asset_document)
        // OTHER returns a literal rather than a resource, so it reads "FILE" in every locale.
        UnifiedAgentAssetItemType.OTHER -> "FILE"
    }
}

/**
 * Sources use their own resource keys, while tabs and item types share the media-kind strings.
 */
fun UnifiedAgentAssetSource.toSourceLabel(): String {
    return when (this) {
        UnifiedAgentAssetSource.WORKS -> getString(R.string.unified_agent_asset_source_works)
        UnifiedAgentAssetSource.HISTORY_UPLOAD -> getString(R.string.unified_agent_asset_source_history_upload)
    }
}

/*
 * Holds the optional AgentAsset from an asset creation, null by default.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset

data class CreateAssetResult(
    val agentAsset: AgentAsset? = null,
)

/*
 * Pairs an asset id with its AgentAsset; private resIds still count in equals, hashCode and copy.
 */
package com.bytedance.dreamina.albumapi.model

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset

data class AssetDataWrapper(
    val assetId: String,
    val asset: AgentAsset,
    private val resIds: List<String>
)

/*
 * Creates an asset from a source URL with an optional capture type, and fetches an asset by its
 * id.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.storyimpl.creation.CreateAssetResult

interface IAssetRepository {

    suspend fun createAsset(sourceURL: String, captureType: Int?): CreateAssetResult

    suspend fun fetchAsset(assetId: String): AgentAsset?
}

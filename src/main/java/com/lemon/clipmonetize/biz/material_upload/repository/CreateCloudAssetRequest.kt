/*
 * Holds an asset's id, type, source and optional workspace id, serialized by kotlinx.serialization
 * under snake_case JSON keys.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * workspaceId defaults to null, so with the default Json settings (encodeDefaults off) an unset
 * workspace id is left out of the output.
 */
@Serializable
data class CreateCloudAssetRequest(
    @SerialName("asset_id")
    val assetId: String,
    @SerialName("asset_type")
    val assetType: AssetType,
    @SerialName("asset_source")
    val assetSource: AssetSourceType,
    @SerialName("workspace_id")
    val workspaceId: String? = null,
)

/*
 * Decodes a server reply whose asset_id field becomes assetId, via kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudAssetFromServerResponse(
    @SerialName("asset_id")
    val assetId: String
)

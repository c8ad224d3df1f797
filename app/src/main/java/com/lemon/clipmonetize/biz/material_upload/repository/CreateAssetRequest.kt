/*
 * Carries a source id and integer source and asset types, encoded by kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded keys come from SerialName, not the Kotlin property names.
 */
@Serializable
data class CreateAssetRequest(

    @SerialName("asset_source_id")
    val assetSourceId: String,

    @SerialName("asset_source_type")
    val assetSourceType: Int,

    @SerialName("asset_type")
    val assetType: Int
)

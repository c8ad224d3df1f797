/*
 * Holds one material transfer's state, decoded from JSON with snake_case keys.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.lemon.clipmonetize.infra.utils.System
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When transfer_time is absent, decoding fills it by calling System.currentTimeMillis() at that
 * moment.
 */
@Serializable
data class TransferMaterialData(
    @SerialName("transfer_id") val transferId: String,
    @SerialName("asset_id") val assetId: String,
    @SerialName("access_url") val accessUrl: String? = null,
    val status: Int,
    @SerialName("transfer_time") val transferTime: Long = System.currentTimeMillis(),
)

/*
 * Holds one asset record read or written with kotlinx.serialization under snake_case names; only
 * the asset id is required.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields that can be null default to null, so input without those keys still decodes.
 */
@Serializable
data class LorriRenAsset(

    @SerialName("asset_id")
    val assetId: String,

    @SerialName("lorriren_id")
    val lorrirenId: String? = null,

    @SerialName("access_url")
    val accessUrl: String? = null,

    @SerialName("create_time")
    val createTime: Long? = null,
)

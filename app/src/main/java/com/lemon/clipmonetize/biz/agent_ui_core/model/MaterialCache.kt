package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 素材缓存信息
 */
@Serializable
data class MaterialCache(
    /** 素材资产 ID */
    @SerialName("asset_id") val assetId: String? = null,
    /** 素材描述 */
    val description: String? = null,
)

package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.ImageMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 图片信息
 */
@Serializable
data class BizImageInfo(
    @SerialName("asset_id") val assetId: String? = null,
    val name: String? = null,
    val uri: String? = null,
    val url: String? = null,
    val caption: String? = null,
    val metadata: ImageMetadata? = null,
)

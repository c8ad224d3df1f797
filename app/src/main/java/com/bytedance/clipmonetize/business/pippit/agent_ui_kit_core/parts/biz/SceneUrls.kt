package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Preview and output URLs for a scene.
 */
@Serializable
data class SceneUrls(
    @SerialName("big_logo") val bigLogo: String? = null,
    @SerialName("preview_low") val previewLow: String? = null,
    @SerialName("preview_medium") val previewMedium: String? = null,
    @SerialName("preview_high") val previewHigh: String? = null,
    val download: String? = null,
    @SerialName("share_with_watermark") val shareWithWatermark: String? = null,
    @SerialName("share_without_watermark") val shareWithoutWatermark: String? = null
)

package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 媒体资源。
 */
@Serializable
data class MediaAsset(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val size: Long? = null,
    @SerialName("mime_type") val mimeType: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    val description: String? = null,
    var selected: Boolean? = false
)

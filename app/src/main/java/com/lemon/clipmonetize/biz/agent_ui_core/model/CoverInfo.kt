package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 封面信息
 */
@Serializable
data class CoverInfo(
    @SerialName("cover_url")
    val coverUrl: String? = null,
    @SerialName("cover_preview_url")
    val coverPreviewUrl: String? = null,
    @SerialName("cover_preview_key")
    val coverPreviewKey: String? = null
)

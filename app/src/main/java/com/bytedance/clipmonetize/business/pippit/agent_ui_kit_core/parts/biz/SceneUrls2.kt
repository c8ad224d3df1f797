/*
 * Serializable holder for a scene's original and preview URLs.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing JSON keys still decode.
 */
@Serializable
data class SceneUrls2(
    @SerialName("origin_url")
    val originUrl: String? = null,
    @SerialName("preview_720p")
    val preview720p: String? = null,
    @SerialName("preview_1080p")
    val preview1080p: String? = null
)

package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 播放信息
 */
@Serializable
data class VideoPlayerInfo(
    @SerialName("play_url")
    val playUrl: String? = null,
    @SerialName("play_url_key")
    val playUrlKey: String? = null,
    @SerialName("encrypt_key")
    val encryptKey: String? = null,
    val iv: String? = null,
)

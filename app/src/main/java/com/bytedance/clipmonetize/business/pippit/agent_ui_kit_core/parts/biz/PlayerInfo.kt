/*
 * Holds playback details for a media item, decoded with kotlinx.serialization, with three
 * snake_case keys mapped onto camelCase properties.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing.
 */
@Serializable
data class PlayerInfo(
    val duration: Long? = null,
    val bitrate: Long? = null,
    val fps: Int? = null,
    @SerialName("play_url_key")
    val playUrlKey: String? = null,
    @SerialName("encrypt_key")
    val encryptKey: String? = null,
    val iv: String? = null,
)

/*
 * Holds one video asset's identifiers, links, cover images, metadata and player info as a
 * serializable value, mapping snake_case JSON keys to camelCase properties.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class BizVideoInfo(
    @SerialName("asset_id")
    val assetId: String? = null,
    val uri: String? = null,
    val url: String? = null,
    val description: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("cover_preview_url") val coverPreviewUrl: String? = null,
    @SerialName("cover_preview_key") val coverPreviewKey: String? = null,
    val metadata: BizVideoMetadata? = null,
    @SerialName("player_info") val playerInfo: BizPlayerInfo? = null,
)

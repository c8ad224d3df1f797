/*
 * Serializable uploaded-video record with asset id, metadata, URLs, cover preview key and player
 * info; each field defaults to null, so absent keys still decode.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class UploadVideo(
    val assetId: String? = null,
    val metadata: VideoMetadata? = null,
    val url: String? = null,
    val coverUrl: String? = null,
    val coverPreviewUrl: String? = null,
    val coverPreviewKey: String? = null,
    val playerInfo: PlayerInfo? = null,
)

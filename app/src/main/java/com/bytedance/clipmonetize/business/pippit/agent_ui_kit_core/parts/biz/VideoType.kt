/*
 * Holds a video payload that kotlinx.serialization decodes from JSON, with @SerialName mapping
 * snake_case keys to camelCase properties. Every property is nullable and defaults to null, so a
 * key missing from the input leaves that field null instead of failing decoding. The
 * render_task_status, package_id and render_rsp_map values are kept as untyped JsonElement, which
 * leaves reading their structure to callers.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class VideoType(
    val url: String? = null,
    @SerialName("preview_url")
    val previewUrl: String? = null,
    @SerialName("cover_url")
    val coverUrl: String? = null,
    val metadata: VideoMeta? = null,
    val id: String? = null,
    @SerialName("player_info")
    val playerInfo: VideoPlayerInfo? = null,
    @SerialName("render_task_id")
    val renderTaskId: String? = null,
    @SerialName("music_meta")
    val musicMeta: MusicMeta? = null,
    @SerialName("render_task_status")
    val renderTaskStatus: JsonElement? = null,
    @SerialName("draft_key")
    val draftKey: String? = null,
    @SerialName("package_id")
    val packageId: JsonElement? = null,
    @SerialName("render_rsp_map")
    val renderRspMap: Map<String, JsonElement>? = null,
    @SerialName("download_url")
    val downloadUrl: String? = null,
    @SerialName("asset_id")
    val assetId: String? = null,
    val uri: String? = null,
    val caption: String? = null,
    val vid: String? = null,
    val ratio: Float? = null,
    val title: String? = null,
    val duration: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    @SerialName("cover_preview_url")
    val coverPreviewUrl: String? = null,
    @SerialName("cover_preview_key")
    val coverPreviewKey: String? = null,
    @SerialName("preview_url_v2")
    val previewUrlV2: String? = null,
    val extra: VideoTypeExtra? = null,
)

/*
 * Gson model for the video part of a remote creative. It holds several alternative URLs, optional
 * player info and a nested metadata object. Every property is nullable and defaults to null, so
 * keys missing from the JSON stay null.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

/**
 * The top-level duration, width and height are Doubles and sit beside the nested metadata's own
 * width, height and duration_ms values.
 */
data class HomepageRemoteCreativeVideo(
    @SerializedName("url") val url: String? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("cover_preview_url") val coverPreviewUrl: String? = null,
    @SerializedName("player_info") val playerInfo: HomepageRemoteCreativePlayerInfo? = null,
    @SerializedName("preview_url_v2") val previewUrlV2: String? = null,
    @SerializedName("metadata") val metadata: HomepageRemoteCreativeVideoMetadata? = null,
    @SerializedName("duration") val duration: Double? = null,
    @SerializedName("width") val width: Double? = null,
    @SerializedName("height") val height: Double? = null,
)

/*
 * Holds the details of one stored asset, decoded from JSON by kotlinx.serialization: identifiers,
 * checksum, format, size, dimensions, download and cover locations, duration, and optional
 * previews at five resolutions.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The preview properties default to null, so a payload without those keys still decodes, while
 * every other property has no default and must be present.
 */
@Serializable
data class GetAssetDetailData(
    @SerialName("asset_id") val assetId: String,
    val md5: String,
    val format: String,
    val size: Long,
    val width: Long,
    val height: Long,
    @SerialName("download_url") val downloadUrl: String,
    val mime: String,
    @SerialName("cover_url") val coverUrl: String,
    @SerialName("cover_key") val coverKey: String,
    @SerialName("duration_ms") val durationMs: Long,
    @SerialName("preview_200p") val preview200p: GetAssetDetailPreview? = null,
    @SerialName("preview_360p") val preview360p: GetAssetDetailPreview? = null,
    @SerialName("preview_480p") val preview480p: GetAssetDetailPreview? = null,
    @SerialName("preview_720p") val preview720p: GetAssetDetailPreview? = null,
    @SerialName("preview_1080p") val preview1080p: GetAssetDetailPreview? = null,
)

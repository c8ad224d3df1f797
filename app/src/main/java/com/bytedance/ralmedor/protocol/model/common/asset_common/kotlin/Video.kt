package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys mix snake_case and PascalCase (DraftKey, PackageID and the *AssetID keys), and
 * each must match exactly. Every field defaults to null, so an absent key stays null. Elements of
 * spriteInfo come back as Gson's generic maps, lists and strings, with numbers as Double. equals
 * and hashCode still compare every field even though toString hides them.
 */
data class Video(
	@SerializedName("download_url") val downloadUrl: String? = null,	// Download URL
	@SerializedName("name") val name: String? = null,	// Video Name
	@SerializedName("cover_url") val coverUrl: String? = null,	// Cover URL
	@SerializedName("preview_url") val previewUrl: String? = null,	// Preview URL
	@SerializedName("render_task_id") val renderTaskID: String? = null,	// Render Task ID
	@SerializedName("metadata") val metadata: VideoMetadata? = null,	// Metadata
	@SerializedName("caption") val caption: String? = null,	// Caption
	@SerializedName("vid") val vID: String? = null,	// VID
	@SerializedName("asset_id") val assetID: String? = null,	// Asset ID
	@SerializedName("render_rsp_map") val renderRspMap: Map<String, String>? = null,	// Render Response Map
	@SerializedName("DraftKey") val draftKey: String? = null,	// Draft Key
	@SerializedName("PackageID") val packageID: String? = null,	// Package ID
	@SerializedName("internal_url") val internalUrl: String? = null,	// Internal URL
	@SerializedName("origin_preview_url") val originPreviewUrl: String? = null,	// Origin Preview URL
	@SerializedName("sprite_info") val spriteInfo: List<Any>? = null,	// Sprite Info
	@SerializedName("origin_cover_url") val originCoverUrl: String? = null,	// Origin Cover URL
	@SerializedName("max_bitrate") val maxBitrate: Long? = null,	// Max Bitrate
	@SerializedName("encrypt_preview_url") val encryptPreviewUrl: EncryptUrl? = null,	// Encrypt Preview URL
	@SerializedName("origin_url") val originUrl: String? = null,	// Origin URL
	@SerializedName("no_watermark_video_url") val noWaterVideoUrl: VideoUrl? = null,	// No Watermark Video URL
	@SerializedName("PreviewAssetID") val previewAssetID: String? = null,	// Preview Asset ID
	@SerializedName("DownloadAssetID") val downloadAssetID: String? = null,	// Download Asset ID
	@SerializedName("OriginAssetID") val originAssetID: String? = null	// Origin Asset ID
) : Serializable {

	// Only the class name, so field values never show up in logs
	override fun toString(): String = javaClass.name
}

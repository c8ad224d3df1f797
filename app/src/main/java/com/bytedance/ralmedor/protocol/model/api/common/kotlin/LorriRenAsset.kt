/*
 * Describes one asset as a Gson-mapped, Serializable value. It carries identity and file metadata,
 * download and cover references, and optional preview entries at fixed image and video
 * resolutions, plus a sprite frame. Each JSON key maps to a camelCase property through
 * SerializedName, and nested objects are read into their own types.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a null default, so Kotlin also emits a no-argument constructor.
 * Gson can use it, which means any key absent from the JSON leaves its property null instead of
 * failing. Equality, hashCode and copy come from the data class and cover all constructor
 * properties.
 */
data class LorriRenAsset(
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("md5")
    val mD5: String? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("size")
    val size: Long? = null,
    @SerializedName("width")
    val width: Long? = null,
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("download_url")
    val downloadURL: String? = null,
    @SerializedName("mime")
    val mime: String? = null,
    @SerializedName("duration_ms")
    val durationMs: Int? = null,
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("cover_key")
    val coverKey: String? = null,
    @SerializedName("preview_200p")
    val preview200P: AssetImageInfo? = null,
    @SerializedName("preview_360p")
    val preview360P: AssetImageInfo? = null,
    @SerializedName("preview_480p")
    val preview480P: AssetImageInfo? = null,
    @SerializedName("preview_720p")
    val preview720P: AssetImageInfo? = null,
    @SerializedName("preview_1080p")
    val preview1080P: AssetImageInfo? = null,
    @SerializedName("preview_video_360p")
    val previewVideo360P: AssetVideoInfo? = null,
    @SerializedName("preview_video_480p")
    val previewVideo480P: AssetVideoInfo? = null,
    @SerializedName("preview_video_720p")
    val previewVideo720P: AssetVideoInfo? = null,
    @SerializedName("asset_name")
    val assetName: String? = null,
    @SerializedName("sprite_frame")
    val spriteFrame: SpriteFrameInfo? = null,
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}

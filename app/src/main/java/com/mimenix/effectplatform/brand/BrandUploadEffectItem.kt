/*
 * Gson model for one uploaded brand effect: shared common_data plus nullable typed payloads, with
 * sticker and image sharing one type and audio and video sharing another.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys (commonAttr, audio, image), so renames must
 * keep the SerializedName values; missing common data points to the shared Empty instance.
 */
data class BrandUploadEffectItem(
    @SerializedName("common_data")
    val commonAttr: BrandUploadCommonData = BrandUploadCommonData.Empty,
    @SerializedName("sticker")
    val sticker: BrandUploadImageInfo? = null,
    @SerializedName("audio_effect")
    val audio: BrandUploadVideoAudio? = null,
    @SerializedName("video")
    val video: BrandUploadVideoAudio? = null,
    @SerializedName("image_info")
    val image: BrandUploadImageInfo? = null,
    @SerializedName("font")
    val font: BrandUploadFont? = null,
    @SerializedName("text_preset")
    val textPreset: BrandUploadTextPreset? = null
)

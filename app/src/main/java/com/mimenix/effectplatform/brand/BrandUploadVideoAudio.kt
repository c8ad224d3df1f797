/*
 * Gson model for uploaded video or audio: id, duration and size, all kept as strings.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadVideoAudio(
    @SerializedName("video_id")
    val id: String = "",
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("size")
    val size: String = "",
)

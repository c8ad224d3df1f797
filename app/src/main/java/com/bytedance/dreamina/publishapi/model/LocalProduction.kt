/*
 * Describes locally stored media as a production, holding its file path, pixel size, duration and
 * media type.
 */
package com.bytedance.dreamina.publishapi.model

import com.google.gson.annotations.SerializedName
import com.mimenix.core.image.MediaType

/**
 * Every parameter has a default, so Gson can build an instance through the no-arg constructor and
 * keep these defaults for missing keys.
 */
data class LocalProduction(
    @SerializedName("video_path") val videoPath: String = "",
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("duration") val duration: Long = 0L,
    @SerializedName("type")
    val type: MediaType = MediaType.VIDEO
) : BaseProduction()

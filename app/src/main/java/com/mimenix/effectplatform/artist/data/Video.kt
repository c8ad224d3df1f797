package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

/**
 * An effect's video: the original, its transcoded versions by definition (held in tabIcon), the
 * size type and the duration.
 */
data class Video(
    @SerializedName("origin_video")
    val originVideo: OriginVideo = OriginVideo(),
    @SerializedName("transcoded_video")
    val tabIcon: Map<String, OriginVideo> = emptyMap(),
    @SerializedName("video_size_type")
    val videoSizeType: Int = 0,
    @SerializedName("duration")
    val duration: Long = 0
) {
    companion object {
        @JvmField
        val emptyVideo = Video()
    }
}

/*
 * Holds one video record as Gson maps it: an original file, a transcoded file, a thumbnail, a size
 * type, two durations and an id. Every property has a default, so the class also gets a
 * no-argument constructor.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanVideo(
    @SerializedName("origin_video") val originVideo: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptySingleVideo(),
    @SerializedName("transcoded_video") val transcodedVideo: DigitalHumanTranscodeVideo = DigitalHumanTranscodeVideo.getEmptyTranscodeVideo(),
    @SerializedName("video_size_type") val videoSizeType: Long = 0L,
    @SerializedName("duration") val duration: Long = 0L,
    @SerializedName("thumb") val thumb: DigitalHumanThumb = DigitalHumanThumb.getEmptyThumb(),
    @SerializedName("duration_ms") val durationMs: Long = 0L,
    @SerializedName("video_id") val videoId: String = ""
) {

    companion object {

        /**
         * Built once with the companion; since every property is val, callers of getEmpty can
         * share it without reassigning its fields.
         */
        private val EmptyDigitalHumanVideo = DigitalHumanVideo()

        fun getEmpty(): DigitalHumanVideo = EmptyDigitalHumanVideo
    }
}

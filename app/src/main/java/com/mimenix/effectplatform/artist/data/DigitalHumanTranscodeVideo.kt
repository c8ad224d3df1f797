/*
 * Maps the per-resolution renditions from JSON through Gson, with each defaulting to the shared
 * empty single video. transcodeVideo then picks one rendition, and the companion keeps one shared
 * empty instance.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanTranscodeVideo(
    @SerializedName("1080p") val video1080: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptySingleVideo(),
    @SerializedName("720p") val video720: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptySingleVideo(),
    @SerializedName("540p") val video540: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptySingleVideo(),
    @SerializedName("480p") val video480: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptySingleVideo(),
    @SerializedName("360p") val video360: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptySingleVideo(),
) {

    // Highest resolution with a non-empty URL, falling back to 480p.
    val transcodeVideo: DigitalHumanSingleVideo
        get() = when {
            // This is recomputed on each access and is not part of equals or toString. Example:
            // with an empty 1080p URL and a set 720p URL, 720p is returned. If 1080p, 720p and
            // 540p are all empty, video480 is returned even when its own URL is empty. video360 is
            // never returned.
            video1080.videoUrl.isNotEmpty() -> video1080
            video720.videoUrl.isNotEmpty() -> video720
            video540.videoUrl.isNotEmpty() -> video540
            else -> video480
        }

    companion object {
        @JvmField
        val EmptyDigitalHumanTransCodedVideo: DigitalHumanTranscodeVideo
        /**
         * Built once at companion initialization. All five of its fields hold the same shared
         * empty single video instance.
         */
        init {
            EmptyDigitalHumanTransCodedVideo = DigitalHumanTranscodeVideo()
        }
        fun getEmptyTranscodeVideo(): DigitalHumanTranscodeVideo {
            return EmptyDigitalHumanTransCodedVideo
        }
    }
}

/*
 * Maps a set of digital human videos keyed by resolution, "1080p" through "360p", for
 * serialization; a key missing from the input gets an empty single video.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DigitalHumanTranscodeVideo(
    @SerialName("1080p")val video1080: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptyDigitalHumanSingleVideo(),
    @SerialName("720p")val video720: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptyDigitalHumanSingleVideo(),
    @SerialName("540p")val video540: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptyDigitalHumanSingleVideo(),
    @SerialName("480p")val video480: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptyDigitalHumanSingleVideo(),
    @SerialName("360p")val video360: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptyDigitalHumanSingleVideo(),
)  {
    companion object {
        /**
         * Built once with every resolution at its default, and exposed to Java as a static field.
         */
        @JvmField
        val EmptyDigitalHumanTransCodedVideo = DigitalHumanTranscodeVideo()

        /**
         * Hands back that shared instance on each call.
         */
        fun getEmpty(): DigitalHumanTranscodeVideo {
            return EmptyDigitalHumanTransCodedVideo
        }
    }
}

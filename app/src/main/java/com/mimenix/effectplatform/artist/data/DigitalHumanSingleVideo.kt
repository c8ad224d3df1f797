/*
 * Holds one video rendition read from JSON through Gson. Every field has a default, so Kotlin also
 * emits a no-argument constructor and absent keys keep empty values.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanSingleVideo(
        @SerializedName("video_url") val videoUrl: String = "",
        @SerializedName("format") val format: String = "",
        @SerializedName("definition") val definition: String = "",
        @SerializedName("height") val height: Long = 0,
        @SerializedName("width") val width: Long = 0,
        @SerializedName("size") val size: Long = 0,
) {

    companion object {
        @JvmField
        val EmptyDigitalHumanSingleVideo: DigitalHumanSingleVideo
        init {
            EmptyDigitalHumanSingleVideo = DigitalHumanSingleVideo()
        }
        /**
         * Returns that same shared instance on every call.
         */
        fun getEmptySingleVideo(): DigitalHumanSingleVideo {
            return EmptyDigitalHumanSingleVideo
        }
    }
}

/*
 * Models one video rendition received as JSON, mapping snake_case keys onto properties. Every
 * field has an empty-string or zero default, so missing keys still decode. A shared all-default
 * instance serves as a placeholder.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DigitalHumanSingleVideo(
    @SerialName("video_url")
    val videoUrl: String = "",
    @SerialName("format")
    val format: String = "",
    @SerialName("definition")
    val definition: String = "",
    @SerialName("height")
    val height: Long = 0L,
    @SerialName("width")
    val width: Long = 0L,
    @SerialName("size")
    val size: Long = 0L,
) {
    companion object {
        private val EmptyDigitalHumanSingleVideo = DigitalHumanSingleVideo()

        /**
         * Returns the same cached instance on every call rather than allocating a new one.
         */
        fun getEmptyDigitalHumanSingleVideo(): DigitalHumanSingleVideo {
            return EmptyDigitalHumanSingleVideo
        }
    }
}

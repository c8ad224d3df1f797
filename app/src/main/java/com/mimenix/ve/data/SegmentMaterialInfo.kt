/*
 * Serializable snapshot of a segment's media source, saved under snake_case JSON keys. It carries
 * the media fields plus an optional add source and a mutable record time.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SegmentMaterialInfo(
    @SerialName("path") override val path: String = "",
    @SerialName("album_name") override val albumName: String = "",
    @SerialName("is_videocut_media") override val isVideoCutMedia: Boolean = false,
    @SerialName("add_source") val addSource: String? = null,
    @SerialName("record_time") var recordTime: Long = 0L,
) : IJianYingMedia {
    companion object {
        /**
         * Copies path, album name and video-cut flag from any media, while record time defaults to
         * zero and add source to null.
         */
        fun fromMedia(media: IJianYingMedia, recordTime: Long = 0L, addSource: String? = null) =
            SegmentMaterialInfo(media.path, media.albumName, media.isVideoCutMedia, addSource, recordTime)
    }
}

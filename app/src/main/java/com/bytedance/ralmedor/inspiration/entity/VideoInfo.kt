/*
 * Serializable, Gson-mapped copy of a protocol VideoInfo that carries the URL and its metadata.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoInfo(
    @SerializedName("url")
    val uRL: String? = null,
    @SerializedName("meta")
    val meta: VideoMeta? = null,
) : Serializable {

    companion object {

        fun fromMaterial(videoInfo: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.VideoInfo?): VideoInfo? {
            // A null source yields null rather than an empty instance, and meta goes through
            // VideoMeta.fromMaterial.
            if (videoInfo == null) return null

            return VideoInfo(
                uRL = videoInfo.uRL,
                meta = VideoMeta.fromMaterial(videoInfo.meta)
            )
        }
    }
}

/*
 * Holds one video record that Gson reads from JSON, with each property bound to a snake_case key
 * through @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null instead of failing. Serializable lets instances go through
 * Java serialization.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 * transcodedVideo maps string keys to VideoInfo entries. The data class's equals and hashCode
 * still compare all sixteen fields, even though toString is shortened.
 */
data class EffectVideo(
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("origin_video")
    val originVideo: VideoInfo? = null,
    @SerializedName("transcoded_video")
    val transcodedVideo: Map<String, VideoInfo>? = null,
    @SerializedName("video_size_type")
    val videoSizeType: Int? = null,
    @SerializedName("cover_uri")
    val coverUri: String? = null,
    @SerializedName("transcode_status")
    val transcodeStatus: Long? = null,
    @SerializedName("duration_ms")
    val durationMs: Long? = null,
    @SerializedName("thumb")
    val thumb: Thumb? = null,
    @SerializedName("watermark_type")
    val watermarkType: Int? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("duration_info")
    val durationInfo: String? = null,
    @SerializedName("volume_info")
    val volumeInfo: VolumeInfo? = null,
    @SerializedName("vda_status")
    val vdaStatus: Int? = null,
    @SerializedName("video_model")
    val videoModel: String? = null,
    @SerializedName("has_audio")
    val hasAudio: Boolean? = null
) : Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
